/*
 * Drives the account screens against a stub server and its Db. Each test opens a page, types into
 * fields and clicks, then checks which page opened, the toast, the signed-in user in F and the
 * stored rows. settle() follows every click that sends a request. Input checks are asserted right
 * after the click, so they raise their toast before any request goes out.
 */
package com.daltetia.ekzxkh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;

import com.daltetia.ekzxkh.frg.FraBangDing;
import com.daltetia.ekzxkh.frg.FraForgetPwd;
import com.daltetia.ekzxkh.frg.FraLogin;
import com.daltetia.ekzxkh.frg.FraRegister;
import com.daltetia.ekzxkh.frg.FrgExHome;
import com.daltetia.ekzxkh.frg.FrgExSet;
import com.framewidget.view.Headlayout;
import com.mdx.framework.server.api.ApiManager;

import org.junit.Test;

import stubserver.Db;

/** Start / login / account: password, third-party sign-in, binding, registering, reset and logout. */
public class AccountTest extends AppTestBase {
    static final String PWD_MD5 = "e10adc3949ba59abbe56e057f20f883e"; // md5("123456"), as seeded

    /**
     * Looks up a row of the "user" table by id through rec.
     */
    private Db.Rec user(String id) {
        return rec("user", id);
    }

    @Test
    public void passwordLoginOpensHomeAsTheUser() {
        Activity login = open(FraLogin.class);
        type(login, R.id.et_username, "13800000000");
        type(login, R.id.et_pwd, "123456");
        login.findViewById(R.id.btn_login).performClick();
        settle();
        // next() is the activity the login page started; it must be home, and the login page must
        // be finishing.
        Activity home = next();
        assertEquals(FrgExHome.class.getName(), page(home));
        assertTrue(login.isFinishing());
        assertEquals("u1", F.UserId);
        assertEquals("小明妈妈", F.mUser.nickName);
        // A successful login leaves u1 with a non-empty verify in the Db.
        assertTrue(!user("u1").s("verify").isEmpty());
    }

    @Test
    public void loginChecksInputAndShowsServerRefusal() {
        // Checks run in order: an empty user name, then an empty password, each toasted at once.
        // Only the wrong password reaches the server, after which no page starts and F.UserId
        // stays "".
        Activity login = open(FraLogin.class);
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入用户名", toast());
        type(login, R.id.et_username, "13800000000");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入密码", toast());
        type(login, R.id.et_pwd, "654321");
        login.findViewById(R.id.btn_login).performClick();
        settle();
        assertEquals("用户名或密码错误", toast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", F.UserId);
    }

    @Test
    public void qqSignInOfABoundAccountOpensHome() {
        // Seeds an oauth row of type 1 that binds openId "qq-user" to u3 before the QQ button is
        // tapped.
        server.db.add("oauth", "type", 1, "openId", "qq-user", "userId", "u3");
        Activity login = open(FraLogin.class);
        login.findViewById(R.id.iv_qq).performClick();
        settle();
        assertEquals(FrgExHome.class.getName(), page(next()));
        assertEquals("u3", F.UserId);
        // The sign-in also stores "qq-user-token" on that oauth row.
        assertEquals("qq-user-token", server.db.one("oauth", "openId", "qq-user").s("token"));
    }

    /** Signs in with WeChat as a new user and binds phone on the page that opens. */
    private Activity weixinThenBind(String phone) {
        Activity login = open(FraLogin.class);
        login.findViewById(R.id.iv_weixin).performClick();
        settle();
        Activity bind = next();
        assertEquals(FraBangDing.class.getName(), page(bind));
        type(bind, R.id.et_phone, phone);
        // The code is read from the stub server only after the get-code request has settled.
        bind.findViewById(R.id.btn_get_code).performClick();
        settle();
        type(bind, R.id.et_code, server.smsCode(phone));
        type(bind, R.id.et_pwd, "123456");
        type(bind, R.id.et_repwd, "123456");
        ((CheckBox) bind.findViewById(R.id.cb_read)).setChecked(true);
        bind.findViewById(R.id.btn_register).performClick();
        settle();
        return bind;
    }

    @Test
    public void weixinSignInOfNewUserBindsPhone() {
        weixinThenBind("13600000000");
        assertEquals(FrgExHome.class.getName(), page(next()));
        // The new user is found through the oauth row of type "3" with openId "weixin-user".
        Db.Rec u = user(server.db.one("oauth", "type", "3", "openId", "weixin-user").s("userId"));
        assertEquals("13600000000", u.s("account"));
        assertEquals(PWD_MD5, u.s("password"));
        assertEquals(u.id(), F.UserId);
        // ApiManager.autoParams must carry the same verify that the Db stored for the new user.
        assertEquals(u.s("verify"), ApiManager.autoParams.get("verify"));
    }

    @Test
    public void bindingARegisteredPhoneIsRefused() {
        // 13700000000 already belongs to an account, so binding is refused: the page stays open
        // and the new user's account stays "".
        Activity bind = weixinThenBind("13700000000");
        assertEquals("该手机号已注册", toast());
        assertFalse(bind.isFinishing());
        assertEquals("", user(server.db.one("oauth", "type", "3", "openId", "weixin-user").s("userId")).s("account"));
    }

    @Test
    public void registerWithSmsCodeOpensHome() {
        Activity login = open(FraLogin.class);
        ((Headlayout) login.findViewById(R.id.head)).mTextView_right.performClick();
        Activity reg = next();
        assertEquals(FraRegister.class.getName(), page(reg));
        type(reg, R.id.et_phone, "13600000000");
        reg.findViewById(R.id.btn_get_code).performClick();
        settle();
        type(reg, R.id.et_code, server.smsCode("13600000000"));
        type(reg, R.id.et_pwd, "123456");
        type(reg, R.id.et_repwd, "123456");
        // The et_yqm value ends up as the new user's inviteCode.
        type(reg, R.id.et_yqm, "u1");
        ((CheckBox) reg.findViewById(R.id.cb_read)).setChecked(true);
        reg.findViewById(R.id.btn_register).performClick();
        settle();
        assertEquals(FrgExHome.class.getName(), page(next()));
        Db.Rec u = server.db.one("user", "account", "13600000000");
        assertEquals(PWD_MD5, u.s("password"));
        assertEquals("u1", u.s("inviteCode"));
        assertEquals(u.id(), F.UserId);
    }

    @Test
    public void registerChecksPhoneCodePasswordsAndAgreement() {
        Activity reg = open(FraRegister.class);
        // Ten digits, so the code request is refused locally. The checks that follow are a missing
        // code, unequal passwords and the unticked agreement. Only the already registered
        // 13800000000 gets a server answer.
        type(reg, R.id.et_phone, "1360000000");
        reg.findViewById(R.id.btn_get_code).performClick();
        assertEquals("手机号码格式错误", toast());
        reg.findViewById(R.id.btn_register).performClick();
        assertEquals("请输入获取的验证码", toast());
        type(reg, R.id.et_code, "111111");
        type(reg, R.id.et_pwd, "123456");
        type(reg, R.id.et_repwd, "123457");
        reg.findViewById(R.id.btn_register).performClick();
        assertEquals("两次输入的密码不一致", toast());
        type(reg, R.id.et_repwd, "123456");
        reg.findViewById(R.id.btn_register).performClick();
        assertEquals("请选择“我已阅读软件许可协议”", toast());
        ((CheckBox) reg.findViewById(R.id.cb_read)).setChecked(true);
        type(reg, R.id.et_phone, "13800000000");
        reg.findViewById(R.id.btn_register).performClick();
        settle();
        assertEquals("该手机号已注册", toast());
        assertNull(shadowOf(reg).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordIsResetWithSmsCode() {
        Activity login = open(FraLogin.class);
        login.findViewById(R.id.tv_forget).performClick();
        Activity pwd = next();
        assertEquals(FraForgetPwd.class.getName(), page(pwd));
        type(pwd, R.id.et_phone, "13800000000");
        pwd.findViewById(R.id.btn_get_code).performClick();
        settle();
        type(pwd, R.id.et_code, server.smsCode("13800000000"));
        type(pwd, R.id.et_pwd, "654321");
        type(pwd, R.id.et_repwd, "654321");
        pwd.findViewById(R.id.btn_submit).performClick();
        settle();
        // The reset page finishes, and u1's stored password no longer equals PWD_MD5.
        assertTrue(pwd.isFinishing());
        assertEquals("c3a5d5e3db1f84500ea96e43e1d80fe1", user("u1").s("password"));
    }

    @Test
    public void resetRefusesUnknownPhoneAndWrongCode() {
        Activity pwd = open(FraForgetPwd.class);
        // An unregistered phone is refused at the code request. After that, a wrong code is
        // refused at submit, and the page stays open with the password unchanged.
        type(pwd, R.id.et_phone, "13600000000");
        pwd.findViewById(R.id.btn_get_code).performClick();
        settle();
        assertEquals("该手机号未注册", toast());
        type(pwd, R.id.et_phone, "13800000000");
        type(pwd, R.id.et_code, "000000");
        type(pwd, R.id.et_pwd, "654321");
        type(pwd, R.id.et_repwd, "654321");
        pwd.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("验证码错误", toast());
        assertTrue(!pwd.isFinishing());
        assertEquals(PWD_MD5, user("u1").s("password"));
    }

    @Test
    public void logoutClearsLoginAndAsksToLogIn() {
        // After login(), the logout click finishes the settings page, empties F.UserId and u1's
        // stored verify, and sends the user to the login page.
        login();
        Activity set = open(FrgExSet.class);
        set.findViewById(R.id.clk_mTextView_tch).performClick();
        settle();
        assertTrue(set.isFinishing());
        assertEquals("", F.UserId);
        assertEquals("", user("u1").s("verify"));
        assertEquals("请先登录", toast());
        assertEquals(FraLogin.class.getName(), page(next()));
    }

    @Test
    public void staleLoginIsClearedWhenServerRefusesIt() {
        login();
        // With the stored verify blanked, merely opening the settings page, with no click, clears
        // the login and opens the login page.
        user("u1").set("verify", "");
        open(FrgExSet.class);
        assertEquals("", F.UserId);
        assertEquals("请先登录", toast());
        assertEquals(FraLogin.class.getName(), page(next()));
    }
}
