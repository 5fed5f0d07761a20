/*
 * Gives every test its own StubServer, points the app's BaseConfig at it and binds BLEService,
 * then offers helpers that drive the app through Robolectric as a user would: opening the
 * activities the app asked to start, logging in through the real login screen, tapping shown texts
 * and reading what the screen shows. Asynchronous work is drained by settle, which alternates
 * between waiting for ApiManager to go idle and idling the main looper. The other waits (wait,
 * show, pause, until) all end in settle. Activity starts queue up in the shadow application and
 * are taken one at a time by started and next, so a test must follow the starts in the order the
 * app makes them.
 */
package com.daltetia.ekzxkh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daltetia.ekzxkh.frg.FraLogin;
import com.daltetia.ekzxkh.frg.FrgExHome;
import com.daltetia.ekzxkh.service.BLEService;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.ApiManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.Db;
import stubserver.StubServer;

/** Starts the server stand-in with fresh data for each test and walks the app as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Created anew before each test and stopped after it, so every test begins from the server's
     * fresh data; tests read and check its db directly.
     */
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(0);
        // BaseConfig holds the address statically, so it is set again on every test; otherwise the
        // app would keep calling a server that an earlier test stopped.
        BaseConfig.setUri(server.url());
        // No thermometer is attached: the app binds the real BLEService, which Robolectric's Bluetooth shadows back.
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not run a service on bindService by itself; registering the binder from
        // a real onBind gives the app's bind a working BLEService.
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
        // Runs several rounds because a reply can post work that sends another request, and a
        // looper task can start a new request; each round waits out the requests in flight, then
        // runs what their replies posted. Chains longer than twenty rounds are left unfinished.
        for (int i = 0; i < 20; i++) {
            ApiManager.awaitIdle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected void wait(int ms) {
        // Advances the looper's fake clock, so posts delayed by up to ms run without real time
        // passing; settle then drains the requests they start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        settle();
    }

    /** Lets replies arrive, then the screen lay them out. */
    protected void show() {
        settle();
        // 100 ms of looper time lets delayed layout and refresh posts run after the replies.
        wait(100);
    }

    /** Lets real time pass for the image loader, timer and payment SDK threads, then runs what they posted. */
    protected void pause(int ms) {
        try {
            // A real sleep, because threads other than the main looper do not follow Robolectric's
            // fake clock.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interrupt becomes a test failure instead of being swallowed.
            throw new AssertionError(e);
        }
        settle();
    }

    /** Waits (up to 2 s) for work the app does on its own threads. */
    protected void until(BooleanSupplier done) {
        // 100 rounds of 20 ms give the 2 s limit. On timeout it returns quietly, so the caller's
        // next assertion is what reports the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) pause(20);
    }

    /** Opens the activity that the app started last, as Android would. */
    protected Activity next() {
        // started() removes the intent from the queue, so each start is opened once; a start the
        // test did not consume before is still queued here.
        Intent intent = started();
        if (intent == null) throw new AssertionError("no activity was started");
        // setup() drives create, start, post-create, resume and visible, so the activity is laid
        // out as on a real start and reads the same intent with its extras.
        Activity a = (Activity) Robolectric.buildActivity(intentClass(intent), intent).setup().get();
        settle();
        return a;
    }

    /** Opens the activity that the app started last and lets it lay out. */
    protected Activity nextShown() {
        Activity a = next();
        show();
        return a;
    }

    /** Takes the next activity start the app asked for, or null. */
    protected static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> intentClass(Intent intent) {
        try {
            // Needs an explicit component, because the class to build comes from the intent's
            // component name.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The launcher, as the home screen starts it. */
    protected Activity launch() {
        // Uses the manifest's launcher intent, so the test starts whichever activity the manifest
        // marks as main.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity a = (Activity) Robolectric.buildActivity(intentClass(intent), intent).setup().get();
        settle();
        return a;
    }

    /** Launches the app and opens the page that the loading screen goes on to after its second. */
    protected Activity launched() {
        launch();
        // One second of looper time fires the loading screen's delayed start; next() throws if
        // that start never happened.
        wait(1000);
        return next();
    }

    /** Opens frg in TitleAct as Helper.startActivity does. */
    protected Activity open(Class<?> frg) {
        return open(frg, TitleAct.class);
    }

    /** Opens host (hosting frg when not null) with the extras given as name/value pairs, as Helper.startActivity does. */
    protected Activity open(Class<?> frg, Class<? extends Activity> host, Object... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), host);
        // The host reads className to pick the fragment, and page() reads the same extra back.
        if (frg != null) i.putExtra("className", frg.getName());
        // Extras come as name/value pairs, and k + 1 < length drops a trailing name that has no
        // value. Example: ("id", "s1", "mengdian_type", 1.0) puts the String "s1" and the Double
        // 1.0 as Serializable extras.
        for (int k = 0; k + 1 < extras.length; k += 2) {
            Object v = extras[k + 1];
            // null goes through the Serializable overload, so the key is still present with a null
            // value; values that are not Serializable are stored as their toString().
            if (v == null || v instanceof Serializable) i.putExtra(String.valueOf(extras[k]), (Serializable) v);
            else i.putExtra(String.valueOf(extras[k]), v.toString());
        }
        Activity a = Robolectric.buildActivity(host, i).setup().get();
        settle();
        return a;
    }

    /** Logs account in on the real login screen and checks that the app took it as user id; the page the login starts is left unopened. */
    protected void signIn(String account, String id) {
        Activity a = open(FraLogin.class);
        type(a, R.id.et_username, account);
        // Every account is logged in with this fixed password, so each seeded account must accept
        // it.
        type(a, R.id.et_pwd, "123456");
        a.findViewById(R.id.btn_login).performClick();
        settle();
        // F.UserId is set by the login reply, which settle has waited for.
        assertEquals(id, F.UserId);
    }

    /** Logs account in (as user id) through the real login screen and drops the pages the login starts. */
    protected void login(String account, String id) {
        signIn(account, id);
        // Clearing the queue keeps the login's own starts from being picked up by the test's later
        // next() or started() calls.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Logs the seeded user u1 in through the real login screen and drops the pages the login starts. */
    protected void login() {
        login("13800000000", "u1");
    }

    /** Logs u1 in, opens the home screen as the login does and taps its bottom tab i. */
    protected Activity homeTab(int i) {
        login();
        // The home screen is opened directly in IndexAct, because login() dropped the start that
        // the login made.
        Activity home = open(FrgExHome.class, IndexAct.class);
        tab(home, i);
        return home;
    }

    /** Taps bottom tab i of the home screen. */
    protected void tab(Activity home, int i) {
        ((ViewGroup) ((ViewGroup) fragment(home, FrgExHome.class).mSlidingFragment.getView()).getChildAt(1)).getChildAt(i).performClick();
        // The tab bar is taken as the second child of mSlidingFragment's root view, and tab i as
        // its child i, so tabs count from 0.
        settle();
    }

    /**
     * Sets the text directly, so no key or IME events fire; only text watchers see the change.
     */
    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The class name of the page (fragment) that the activity hosts. */
    protected static String page(Activity a) {
        // Null for an activity opened without a className extra.
        return a.getIntent().getStringExtra("className");
    }

    /** The page of class c that the activity shows, searched through nested pages. */
    protected static <T extends Fragment> T fragment(Activity a, Class<T> c) {
        // Starts from the activity's top-level support fragments and throws instead of returning
        // null, so a test fails at the lookup itself.
        T f = fragment(((FragmentActivity) a).getSupportFragmentManager().getFragments(), c);
        if (f == null) throw new AssertionError("no " + c.getSimpleName());
        return f;
    }

    /**
     * Depth first in list order: a fragment is tested before its children, and the first match
     * wins.
     */
    private static <T extends Fragment> T fragment(List<Fragment> l, Class<T> c) {
        for (Fragment f : l) {
            if (c.isInstance(f)) return c.cast(f);
            // getChildFragmentManager throws for a fragment that has no host, so such fragments
            // are skipped instead of searched.
            T s = f.getHost() == null ? null : fragment(f.getChildFragmentManager().getFragments(), c);
            if (s != null) return s;
        }
        return null;
    }

    protected static String toast() {
        // Returns the latest toast of the whole test, so it can still show an earlier message when
        // the last action showed none.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The content of the popup window shown last. */
    protected static View popup() {
        // Fails with "no popup" when no popup window was shown.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", p);
        return p.getContentView();
    }

    /** Answers the photo picker that the app started with the given image. */
    protected void pickPhoto(Activity a, byte[] image) {
        // Consumes the app's pending startActivityForResult; the app must have asked for one, or
        // reading .intent throws.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        Uri uri = Uri.parse("content://media/photo1");
        // The fixed content URI streams the given bytes, so the app reads the image through its
        // ContentResolver as it would from a gallery.
        shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(image));
        // receiveResult matches the original request, so onActivityResult gets that request's
        // code.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        settle();
    }

    protected Db.Rec rec(String table, String id) {
        return server.db.get(table, id);
    }

    protected static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Every text the activity shows, in order. */
    protected static List<String> texts(Activity a) {
        return texts(decor(a));
    }

    /** Every shown text below the view, in order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree, so its children are never visited;
        // only the visibility flags count, not size or position on screen.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped. Buttons and edit texts are TextViews, so they count too, and
        // the list follows depth-first layout order.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Taps a shown text as a user would: the nearest view up from it that listens to clicks; then lets the app answer. */
    protected void click(View root, String text) {
        // When a text is shown more than once, only the first match in depth-first order is
        // tapped.
        View v = find(root, text);
        if (v == null) throw new AssertionError("\"" + text + "\" not shown in " + texts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // The walk up stops at the root, so if no view above listens for clicks, the tap lands on
        // the topmost view and does nothing.
        v.performClick();
        settle();
    }

    protected void click(Activity a, String text) {
        click(decor(a), text);
    }

    /** The shown view below v whose text is text, or null. */
    protected static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // Whole-text exact match, with no trimming and no substring search.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** The first view of class c below v (showing text, if given), shown or not; null if none. */
    protected static <T extends View> T find(View v, Class<T> c, String... text) {
        // Unlike the text search, visibility is ignored here. When a text is given, the class must
        // be a TextView or the cast fails, and only text[0] is compared.
        if (c.isInstance(v) && (text.length == 0 || ((TextView) v).getText().toString().equals(text[0]))) return c.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), c, text);
            if (t != null) return t;
        }
        return null;
    }
}
