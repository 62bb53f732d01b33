/*
 * Walks each login route against a backend made fresh before each test: the hub's agreement check,
 * password login, SMS code sign-up, skip, the one-key screen, password reset, and WeChat login
 * with phone binding. Screens are opened through LoginUi. nextStarted reads the intent a screen
 * started, follow launches that intent, and tearDown closes every opened screen. Results are
 * checked through toasts, the next started screens, the session in LoginManager and the backend's
 * users store.
 */
package com.bravoza.lvtu.ui.login;

import static com.bravoza.lvtu.ui.login.LoginUi.enterCode;
import static com.bravoza.lvtu.ui.login.LoginUi.follow;
import static com.bravoza.lvtu.ui.login.LoginUi.nextStarted;
import static com.bravoza.lvtu.ui.login.LoginUi.open;
import static com.bravoza.lvtu.ui.login.LoginUi.tapAgain;
import static com.bravoza.lvtu.ui.login.LoginUi.tick;
import static com.bravoza.lvtu.ui.login.LoginUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.homepage.activity.FirstPageActivity2;
import com.bravoza.lvtu.ui.login.activity.ForgetPassWordActivity;
import com.bravoza.lvtu.ui.login.activity.Login2Activity;
import com.bravoza.lvtu.ui.login.activity.NewLoginActivity;
import com.bravoza.lvtu.ui.login.activity.OneKeyLoginActivity;
import com.bravoza.lvtu.ui.login.activity.Register2Activity;
import com.bravoza.lvtu.ui.login.activity.ResetPassWordActivity;
import com.bravoza.lvtu.ui.login.activity.WeChartBindTelActivity;
import com.bravoza.lvtu.ui.login.activity.YanZenMaActivity;
import com.bravoza.lvtu.utils.LoginManager;
import com.bravoza.lvtu.wxapi.WXEntryActivity;
import com.bravoza.lvtu.wxapi.WxApiHelper;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;

import backend.BackendServer;

/** The login hub and every way in (password, SMS code, WeChat), skip, forgotten password, new phone. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendServer server;

    @Before
    public void setUp() {
        // The user lookup and every lastCode call read from this server.
        server = TestApp.backend();
    }

    @org.junit.After
    public void tearDown() {
        // closeAll ends the screens the helpers opened, so none carry into the next test.
        LoginUi.closeAll();
    }

    /**
     * A linear scan of the users store for this phone; records without a phone are skipped, and
     * null means no such user.
     */
    private JsonObject user(String phone) {
        for (JsonObject u : server.records("users")) if (u.has("phone") && phone.equals(u.get("phone").getAsString())) return u;
        return null;
    }

    /** Every login card first asks for the ticked agreement. */
    @Test
    public void hubNeedsTheAgreementTicked() {
        NewLoginActivity hub = open(NewLoginActivity.class);
        // With the agreement unticked, the card only shows a toast and starts nothing.
        hub.findViewById(R.id.cv_tel_2).performClick();
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(hub).getNextStartedActivity());

        tick(hub, R.id.select_btn);
        tapAgain(hub, R.id.cv_tel_2);
        assertEquals(Login2Activity.class.getName(), nextStarted(hub).getComponent().getClassName());
    }

    /** Phone and password open the main screen and keep the session; errors show the server's message. */
    @Test
    public void passwordLogin() {
        Login2Activity login = open(Login2Activity.class);
        tick(login, R.id.select_btn);
        // On this screen identifying_code submits the login; with no phone it stops at the phone
        // check.
        login.findViewById(R.id.identifying_code).performClick();
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.mobile_edit, "13900000001");
        type(login, R.id.mobile_edit_2, "wrong");
        tapAgain(login, R.id.identifying_code);
        // The server rejects the wrong password and its message is shown; the screen stays open
        // for another try.
        TestApp.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        type(login, R.id.mobile_edit_2, "123456");
        tapAgain(login, R.id.identifying_code);
        TestApp.waitFor(login::isFinishing);
        assertEquals(FirstPageActivity2.class.getName(), nextStarted(login).getComponent().getClassName());
        // The session token kept in LoginManager is the one the backend stores for this user.
        assertEquals(user("13900000001").get("accessToken").getAsString(), LoginManager.INSTANCE.getUserInfo().getAccessToken());
    }

    /** A code is sent to the phone; typing it signs a new user up and in; a wrong code can be retyped. */
    @Test
    public void smsCodeLogin() {
        Register2Activity signUp = open(Register2Activity.class);
        signUp.findViewById(R.id.identifying_code).performClick();
        // Sign-up checks the agreement before it checks the phone.
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());
        tick(signUp, R.id.select_btn);
        type(signUp, R.id.mobile_edit, "13800000000");
        tapAgain(signUp, R.id.identifying_code);
        Intent toCode = nextStarted(signUp);
        // The code screen is started with TYPE 1 in the sign-up flow.
        assertEquals(1, toCode.getIntExtra("TYPE", 0));

        YanZenMaActivity code = follow(YanZenMaActivity.class, toCode);
        // The code screen opens with its identifying_code button disabled.
        assertFalse(code.findViewById(R.id.identifying_code).isEnabled());
        String sent = server.lastCode("13800000000");
        // The wrong code is any code other than the one sent: 111111 if 000000 was sent, otherwise
        // 000000.
        enterCode(code, R.id.verificationCodeInput, sent.equals("000000") ? "111111" : "000000");
        TestApp.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the error the input is enabled again, so the code can be retyped.
        assertTrue(code.findViewById(R.id.verificationCodeInput).isEnabled());

        enterCode(code, R.id.verificationCodeInput, sent);
        TestApp.waitFor(code::isFinishing);
        assertEquals(FirstPageActivity2.class.getName(), nextStarted(code).getComponent().getClassName());
        assertEquals("13800000000", LoginManager.INSTANCE.getUserInfo().getPhone());
        // The code login also created a user record for the new phone.
        assertNotNull(user("13800000000"));
    }

    /** Skipping opens the main screen and keeps the sign-up screen below it. */
    @Test
    public void skipOpensTheMainScreen() {
        Register2Activity signUp = open(Register2Activity.class);
        signUp.findViewById(R.id.skip_btn).performClick();
        assertEquals(FirstPageActivity2.class.getName(), nextStarted(signUp).getComponent().getClassName());
        // Skip starts the main screen without finishing the sign-up screen.
        assertFalse(signUp.isFinishing());
    }

    /** The one-key screen's phone card leads to the SMS sign-up screen. */
    @Test
    public void oneKeyScreenLeadsToSmsSignUp() {
        OneKeyLoginActivity oneKey = open(OneKeyLoginActivity.class);
        oneKey.findViewById(R.id.cv_tel).performClick();
        assertEquals(Register2Activity.class.getName(), nextStarted(oneKey).getComponent().getClassName());
    }

    /** Phone, code, a new password twice, then the password login screen; the new password works. */
    @Test
    public void forgottenPassword() {
        ForgetPassWordActivity forgot = open(ForgetPassWordActivity.class);
        type(forgot, R.id.mobile_edit, "13900000001");
        forgot.findViewById(R.id.identifying_code).performClick();
        // The reset goes through the same code screen, and a correct code leads on to the reset
        // screen.
        YanZenMaActivity code = follow(YanZenMaActivity.class, nextStarted(forgot));
        enterCode(code, R.id.verificationCodeInput, server.lastCode("13900000001"));
        ResetPassWordActivity reset = follow(ResetPassWordActivity.class, nextStarted(code));

        type(reset, R.id.mobile_edit, "abc123");
        type(reset, R.id.mobile_edit_2, "abc124");
        reset.findViewById(R.id.identifying_code).performClick();
        // The two password fields differ by one character, so the mismatch toast shows and nothing
        // starts.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.mobile_edit_2, "abc123");
        tapAgain(reset, R.id.identifying_code);
        assertEquals(Login2Activity.class.getName(), nextStarted(reset).getComponent().getClassName());
        // The reset reached the backend: the stored password is the new one.
        assertEquals("abc123", user("13900000001").get("password").getAsString());
    }

    /** A new WeChat account binds a phone by code; the next WeChat login goes straight in. */
    @Test
    public void weChatLoginBindsAPhoneFirst() {
        NewLoginActivity hub = open(NewLoginActivity.class);
        // Keeps the real API so the proxy can forward every call to it.
        IWXAPI sdk = WxApiHelper.api;
        // A dynamic proxy over IWXAPI records each SendAuth.Req passed to sendReq and forwards all
        // calls to the real API. This gives the test the state the app sent while the SDK keeps
        // its own behaviour.
        WxApiHelper.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class}, (proxy, method, args) -> {
            if (method.getName().equals("sendReq")) sentToWeChat = (SendAuth.Req) args[0];
            return method.invoke(sdk, args);
        });
        tick(hub, R.id.select_btn);
        hub.findViewById(R.id.cv_wx).performClick();
        // Delivers auth code abc with the recorded state. The backend's openid for it, openid-abc,
        // belongs to no user yet, so the bind-phone screen opens.
        answerWeChat("abc");
        Intent toBind = nextStarted(hub);
        assertEquals("openid-abc", toBind.getStringExtra("openId"));

        WeChartBindTelActivity bind = follow(WeChartBindTelActivity.class, toBind);
        type(bind, R.id.mobile_edit, "13800000000");
        bind.findViewById(R.id.identifying_code).performClick();
        YanZenMaActivity code = follow(YanZenMaActivity.class, nextStarted(bind));
        // Here the code is sent asynchronously, so the test waits until the backend holds one for
        // the phone.
        TestApp.waitFor(() -> server.lastCode("13800000000") != null);
        enterCode(code, R.id.verificationCodeInput, server.lastCode("13800000000"));
        TestApp.waitFor(code::isFinishing);
        // Verifying the code bound the WeChat openId to the new phone's user.
        assertEquals("openid-abc", user("13800000000").get("openId").getAsString());

        // A second WeChat login with the same auth code now finds the bound user and goes straight
        // to the main screen as that phone.
        NewLoginActivity again = open(NewLoginActivity.class);
        tick(again, R.id.select_btn);
        again.findViewById(R.id.cv_wx).performClick();
        answerWeChat("abc");
        TestApp.waitFor(again::isFinishing);
        assertEquals(FirstPageActivity2.class.getName(), nextStarted(again).getComponent().getClassName());
        assertEquals("13800000000", LoginManager.INSTANCE.getUserInfo().getPhone());
    }

    /** The last login request that the app sent to WeChat. */
    private static SendAuth.Req sentToWeChat;

    /** WeChat hands its answer, with the request's state, to the app's entry screen. */
    private static void answerWeChat(String authCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = authCode;
        // The response copies the state of the last request sent, so a login tap must have set
        // sentToWeChat through the proxy before this call.
        resp.state = sentToWeChat.state;
        // A fresh entry screen is opened for each answer and gets the response directly through
        // onResp.
        open(WXEntryActivity.class).onResp(resp);
    }
}
