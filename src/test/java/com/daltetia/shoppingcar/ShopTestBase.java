package com.daltetia.shoppingcar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.daltetia.ekzxkh.AppTestBase;
import com.daltetia.ekzxkh.frg.FraLogin;
import com.mdx.framework.activity.TitleAct;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.Db;

/** Helpers of the mall and order tests: log in, open screens as the app does, find shown views. */
@Config(qualifiers = "h1600dp")
public abstract class ShopTestBase extends AppTestBase {

    /** Logs the seeded user u1 in through the real login screen. */
    protected void login() {
        Activity a = open(TitleAct.class, FraLogin.class);
        ((EditText) a.findViewById(R.id.et_username)).setText("13800000000");
        ((EditText) a.findViewById(R.id.et_pwd)).setText("123456");
        a.findViewById(R.id.btn_login).performClick();
        settle();
        assertEquals("u1", com.daltetia.ekzxkh.F.UserId);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    /** Opens an activity (hosting frg when not null) with the extras given as name/value pairs. */
    protected Activity open(Class<? extends Activity> host, Class<?> frg, Object... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), host);
        if (frg != null) i.putExtra("className", frg.getName());
        for (int k = 0; k < extras.length; k += 2)
            if (extras[k + 1] instanceof Integer) i.putExtra((String) extras[k], (Integer) extras[k + 1]);
            else if (extras[k + 1] instanceof String) i.putExtra((String) extras[k], (String) extras[k + 1]);
            else i.putExtra((String) extras[k], (Serializable) extras[k + 1]);
        Activity a = Robolectric.buildActivity(host, i).setup().get();
        settle();
        return a;
    }

    protected static Fragment frg(Activity a) {
        return ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(0);
    }

    protected static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected Db.Rec rec(String table, String id) {
        return server.db.get(table, id);
    }

    protected Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Clicks the shown view below root whose text is text. */
    protected static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no " + text + " in " + texts(root));
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Waits for work the app does on its own threads (payment SDK stand-ins). */
    protected void until(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
            settle();
        }
    }
}
