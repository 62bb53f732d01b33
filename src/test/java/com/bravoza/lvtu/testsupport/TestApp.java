package com.bravoza.lvtu.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

import com.bravoza.lvtu.utils.LoginManager;
import com.hyphenate.chat.EMClient;
import com.pelvalor.qlibrary.net.HttpManager2;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Shared test support: a fresh backend stand-in with the app pointed at it, and waiting for answers
 * that arrive on the main thread.
 */
public final class TestApp {
    private TestApp() {
    }

    /** Starts a fresh backend stand-in, points the app at it and clears the session left by other tests. */
    public static BackendServer backend() {
        BackendServer server = BackendServer.start();
        HttpManager2.INSTANCE.setBaseUrl(server.baseUrl());
        LoginManager.INSTANCE.setUserInfo(null);
        EMClient.getInstance().reset();
        return server;
    }

    /** Runs the main looper for a while, so answers already on their way are handled. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The menu a screen's action bar shows (null until the bar has one). */
    public static Menu barMenu(Activity activity) {
        ArrayDeque<View> views = new ArrayDeque<>(Collections.singleton(activity.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v instanceof ActionMenuView) return ((ActionMenuView) v).peekMenu();
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views.add(((ViewGroup) v).getChildAt(i));
        }
        return null;
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 10 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
