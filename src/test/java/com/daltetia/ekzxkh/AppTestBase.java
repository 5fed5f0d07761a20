package com.daltetia.ekzxkh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.ekzxkh.service.BLEService;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.ApiManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Starts the server stand-in with fresh data for each test and walks the app as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(0);
        BaseConfig.setUri(server.url());
        // No thermometer is attached: the app binds the real BLEService, which Robolectric's Bluetooth shadows back.
        Application app = RuntimeEnvironment.getApplication();
        ComponentName ble = new ComponentName(app, BLEService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(ble,
                Robolectric.setupService(BLEService.class).onBind(new Intent().setComponent(ble)));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets the replies arrive and the main looper run, until no request is in flight. */
    protected void settle() {
        for (int i = 0; i < 20; i++) {
            ApiManager.awaitIdle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        settle();
    }

    /** Opens the activity that the app started last, as Android would. */
    protected Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity was started");
        Activity a = (Activity) Robolectric.buildActivity(intentClass(intent), intent).setup().get();
        settle();
        return a;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> intentClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The launcher, as the home screen starts it. */
    protected Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity a = (Activity) Robolectric.buildActivity(intentClass(intent), intent).setup().get();
        settle();
        return a;
    }

    /** Every shown text below the view, in order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
