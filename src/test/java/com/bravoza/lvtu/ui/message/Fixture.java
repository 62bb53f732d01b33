package com.bravoza.lvtu.ui.message;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.login.bean.UserInfo;
import com.bravoza.lvtu.utils.LoginManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/** Test data of the message screens: a signed-in seed user and records for the backend stand-in. */
final class Fixture {
    private Fixture() {
    }

    /** Signs a seed user in as the login screens leave it: the backend session (token) and the chat login. */
    static UserInfo signIn(BackendServer server, String phone) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/user/baseInfo/loginByPassword").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"phone\":\"" + phone + "\",\"password\":\"123456\"}").getBytes(StandardCharsets.UTF_8));
        }
        Gson gson = new Gson();
        JsonObject answer = gson.fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
        UserInfo user = gson.fromJson(answer.get("data"), UserInfo.class);
        LoginManager.INSTANCE.setUserInfo(user);
        EMClient.getInstance().loginWithToken(user.getKid(), user.getUserSig(), null);
        return user;
    }

    /** Stores a record built from name/value pairs, e.g. record(server, "focus", "userKid", "u2", "focusUserKid", "u1"); answers its kid. */
    static String record(BackendServer server, String collection, Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], new Gson().toJsonTree(pairs[i + 1]));
        return server.insert(collection, o);
    }

    /** The next screen the app started (waits for it). */
    static Intent started() {
        TestApp.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
