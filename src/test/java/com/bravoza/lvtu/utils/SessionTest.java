/*
 * Drives the app's session handling against the in-memory BackendServer under Robolectric. signIn
 * stores a backend user and installs a matching UserInfo in LoginManager, and send posts through
 * HttpManager2 and waits until the backend has logged the request, so each test can read back the
 * headers and params the app really sent. The tests restart the app, guard an action, log out,
 * refuse a token once or raise a chat disconnect, then check LoginManager, the stored preferences,
 * the client's head and which screens were started.
 */
package com.bravoza.lvtu.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.homepage.activity.FirstPageActivity2;
import com.bravoza.lvtu.ui.login.activity.BuQuanActivity;
import com.bravoza.lvtu.ui.login.activity.NewLoginActivity;
import com.bravoza.lvtu.ui.login.bean.UserInfo;
import com.google.gson.JsonObject;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvalor.qlibrary.net.HttpManager2;
import com.pelvalor.qlibrary.net.ResponseData;
import com.pelvalor.qlibrary.net.ResultCallback;
import com.pelvalor.qlibrary.net.request.BaseRequest;
import com.pelvalor.qlibrary.utils.PreferenceStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer;

/** Process start, the kept session and its token, login guard, logout, token refresh, forced logout. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private BackendServer server;
    /**
     * Robolectric's application for this test, used to rerun onCreate and to read activities
     * started from no screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Fetched before each test so signIn and send use the backend TestApp provides.
        server = TestApp.backend();
    }

    /** A user the backend knows, signed in as the login screens leave it. */
    private UserInfo signIn(String phone) {
        // The backend record carries the same accessToken the client will send, so the backend's
        // lookup by accessToken finds this user instead of answering 10004.
        JsonObject user = new JsonObject();
        user.addProperty("phone", phone);
        user.addProperty("accessToken", "at-" + phone);
        user.addProperty("refreshToken", "rt-" + phone);
        UserInfo info = new UserInfo();
        // No kid is given, so insert assigns one and returns it; the client-side UserInfo takes
        // that kid so both sides name the same user.
        info.setKid(server.insert("users", user));
        info.setPhone(phone);
        info.setAccessToken("at-" + phone);
        info.setRefreshToken("rt-" + phone);
        LoginManager.INSTANCE.setUserInfo(info);
        return info;
    }

    private void send(String path) {
        BaseRequest request = HttpManager2.INSTANCE.getJSONPostRequest().setUrl(path);
        // The callback overrides nothing and the answer is ignored; only what the backend received
        // matters to the tests.
        HttpManager2.INSTANCE.doRequest(null, request, new ResultCallback<ResponseData>() {
        });
        // Blocks until the backend has logged a request on this path, so header checks do not race
        // the request.
        TestApp.waitFor(() -> server.lastReceived(path) != null);
    }

    /** A restarted process configures the client, restores the stored user and sends its token again. */
    @Test
    public void restartRestoresTheSession() throws Exception {
        String kid = signIn("13900000003").getKid();
        // A new process: memory is empty, the preferences stay.
        HttpManager2.INSTANCE.removeAllHead();
        // Field.set with a null target reaches a static field; clearing userInfo empties the
        // in-memory session, otherwise getUserInfo below would return the cached object and prove
        // nothing about restoring from preferences.
        Field cached = LoginManager.class.getDeclaredField("userInfo");
        cached.setAccessible(true);
        cached.set(null, null);

        // Reruns application startup on the same Application, as a fresh process would.
        app.onCreate();
        assertTrue(ImageLoader.getInstance().isInited());
        // onCreate points the client at its configured base URL; the next line repoints it so the
        // request below reaches the backend.
        assertEquals("http://api.tourapp.example", HttpManager2.INSTANCE.getBaseUrl());
        HttpManager2.INSTANCE.setBaseUrl(server.baseUrl());
        assertEquals(kid, LoginManager.INSTANCE.getUserInfo().getKid());

        // removeAllHead cleared the head before the restart, so an accessToken here must come from
        // the restored user.
        send("/user/baseInfo/isSetPass");
        BackendServer.Received sent = server.lastReceived("/user/baseInfo/isSetPass");
        assertEquals("at-13900000003", sent.header("accessToken"));
        assertEquals("android", sent.header("deviceType"));
        assertEquals("mobile", sent.header("deviceInfo"));
    }

    /** A guarded action opens the login hub when nobody is signed in, else it runs. */
    @Test
    public void guardedActionNeedsLogin() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // One-element array so the lambda can record that it ran.
        boolean[] ran = {false};
        // Nobody is signed in yet, so checkLogin returns false and must not run the action.
        assertFalse(LoginManager.INSTANCE.checkLogin(screen, () -> { ran[0] = true; return null; }));
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees a
        // different start.
        assertEquals(NewLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ran[0]);

        signIn("13900000003");
        // After signIn the same call returns true and runs the action at once.
        assertTrue(LoginManager.INSTANCE.checkLogin(screen, () -> { ran[0] = true; return null; }));
        assertTrue(ran[0]);
    }

    /** Logout forgets the user and its token header and puts the login hub over the main screen. */
    @Test
    public void logoutClearsTheSession() {
        signIn("13900000003");
        // Gives logout a chat session to end; the wait below checks that it ended.
        EMClient.getInstance().loginWithToken("u", "sig", null);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

        LoginManager.INSTANCE.loginOut(screen);
        // Latest first: the login hub was started on top of the main screen.
        assertEquals(NewLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(FirstPageActivity2.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertNull(LoginManager.INSTANCE.getUserInfo());
        // The user stored under the key UserInfo2 is emptied, so a restart would restore nobody.
        assertEquals("", PreferenceStore.INSTANCE.getString("UserInfo2", ""));
        assertFalse(HttpManager2.INSTANCE.getHead().containsKey("accessToken"));
        TestApp.waitFor(() -> EMClient.getInstance().getCurrentUser() == null);

        // A request after logout carries no accessToken, so the head change reaches real requests.
        send("/user/baseInfo/isSetPass");
        assertNull(server.lastReceived("/user/baseInfo/isSetPass").header("accessToken"));
    }

    /** An expired token is refreshed once and the refused request is sent again with the new one. */
    @Test
    public void expiredTokenIsRefreshedAndTheRequestReplayed() {
        signIn("13900000003");
        // Only the next updateNickName request is answered with code 10004, so the first attempt
        // is refused and a replay gets the normal answer.
        server.failNext("/user/baseInfo/updateNickName", "10004", "登录已失效，请重新登录");
        BuQuanActivity profile = Robolectric.buildActivity(BuQuanActivity.class).setup().get();
        ((EditText) profile.findViewById(R.id.et_nickname)).setText("Tom");
        profile.findViewById(R.id.mc_true).performClick();
        // The screen finishing marks the whole refuse, refresh and replay sequence as done.
        TestApp.waitFor(profile::isFinishing);

        // Keeps only /user/baseInfo/ calls, oldest first, so requests on other paths do not shift
        // the indexes below.
        List<BackendServer.Received> calls = server.received().stream()
                .filter(r -> r.path.startsWith("/user/baseInfo/")).collect(Collectors.toList());
        assertEquals("/user/baseInfo/updateNickName", calls.get(0).path);
        assertEquals("/user/baseInfo/v1/getAccessToken", calls.get(1).path);
        assertEquals("rt-13900000003", calls.get(1).param("refreshToken"));
        assertEquals("/user/baseInfo/updateNickName", calls.get(2).path);
        String fresh = calls.get(2).header("accessToken");
        // The replay carries a new token, and LoginManager now holds that same token.
        assertNotEquals("at-13900000003", fresh);
        assertEquals(fresh, LoginManager.INSTANCE.getUserInfo().getAccessToken());
        // The replay resends the nickname typed before the refusal.
        assertEquals("Tom", calls.get(2).param("nickname"));
    }

    /** The chat service reports a login elsewhere: toast and back to the login hub, signed out. */
    @Test
    public void loginOnAnotherDeviceSignsOut() {
        // Chat setup runs before the disconnect is raised, as the test expects the app to react to
        // it.
        EaseUtil.INSTANCE.init();
        signIn("13900000003");
        EMClient.getInstance().disconnect(EMError.USER_LOGIN_ANOTHER_DEVICE);
        // The toast is awaited rather than read at once, since the reaction completes after the
        // disconnect call returns.
        TestApp.waitFor(() -> "帐号在其他设备登录".equals(ShadowToast.getTextOfLatestToast()));
        // Read from the application, as this test builds no screen to read it from.
        Intent top = shadowOf(app).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), top.getComponent().getClassName());
        assertNull(LoginManager.INSTANCE.getUserInfo());
    }
}
