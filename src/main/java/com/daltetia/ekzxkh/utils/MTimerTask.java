/*
 * Countdown timer built on java.util.Timer that ticks every 100 ms and reports through
 * TimerTaskListener. create sets the count; start schedules the ticks; pause cancels the Timer and
 * the task but keeps the count; stop also resets the count to the full duration. Listener calls
 * run on the Timer's background thread.
 */
package com.daltetia.ekzxkh.utils;

import java.util.Timer;
import java.util.TimerTask;

public class MTimerTask {
    private long current;
    private Timer timer;
    private TimerTask task;
    private int seconds;
    private TimerTaskListener listener;

    private boolean isRunning = false;

    public interface TimerTaskListener {
        abstract void onStop();

        abstract void currentPosition(long current);
    }

    private MTimerTask() {
    }

    public static MTimerTask create(int seconds, TimerTaskListener listener) {
        MTimerTask timerTask = new MTimerTask();
        timerTask.listener = listener;
        timerTask.seconds = seconds;

        // counted in 100 ms ticks
        timerTask.current = seconds * 10;
        return timerTask;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void start() {
        isRunning = true;
        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {
                    // With a null listener a tick does nothing and current is not decremented, so
                    // the countdown never ends.
                    if (listener != null) {

                        current--;

                        // Reports only whole seconds, in milliseconds. With seconds = 3 the count
                        // goes 30, 29, ..., so the reports are 2000, 1000 and then 0, and the full
                        // 3000 is never reported.
                        if ((current % 10) == 0) {
                            listener.currentPosition(current * 100);
                        }
                        if (current <= 0) {
                            listener.onStop();
                            // Calling stop from inside the task cancels its own Timer and resets
                            // current, so a later start counts the full duration again.
                            stop();
                        }

                    }


                }
            };
        }
        // After pause both fields are null, so start builds a new task and Timer. While running,
        // start only sets the flag. The zero delay makes the first decrement happen at once.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(task, 0, 100);
        }

    }

    public void pause() {
        isRunning = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    public void stop() {
        pause();
        current = seconds * 10;
    }
}
