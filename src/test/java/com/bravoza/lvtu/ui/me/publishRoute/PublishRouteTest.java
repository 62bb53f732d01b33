/*
 * Tests the route basics screen: how it handles an unfinished draft and how it saves a new route
 * before opening day planning. The draft helper stores a line with lineStatu 70, a title, a
 * feature text and one tag for the user logged in by setUp. Opening the screen without a lineKid
 * asks whether to resume such a draft, and each button is checked. Opening it with a lineKid fills
 * the form without asking. The last test walks the form checks in order, then follows the save to
 * the day planning intent and the OK result passed back from it.
 */
package com.bravoza.lvtu.ui.me.publishRoute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.me.publishRoute.activity.ChuanJianLuXianActivity;
import com.bravoza.lvtu.ui.me.publishRoute.activity.FabuLuxianActivity;
import com.bravoza.lvtu.ui.me.settings.MeSession;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Resuming or dropping a draft, and the route basics that lead to day planning. */
@RunWith(RobolectricTestRunner.class)
public class PublishRouteTest {
    private BackendServer server;
    private String userKid;

    @Before
    public void setUp() {
        server = TestApp.backend();
        userKid = MeSession.login(server, "13800000007");
    }

    /**
     * Returns the key the server gives the new draft line.
     */
    private String draft(String title) {
        JsonObject line = new JsonObject();
        line.addProperty("userKid", userKid);
        line.addProperty("lineTitle", title);
        line.addProperty("lineFeature", "湖光山色");
        line.addProperty("lineStatu", 70);
        JsonArray flags = new JsonArray();
        flags.add("徒步");
        line.add("flagList", flags);
        return server.insert("lines", line);
    }

    private static String text(FabuLuxianActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static FabuLuxianActivity open(Intent intent) {
        return Robolectric.buildActivity(FabuLuxianActivity.class, intent).setup().get();
    }

    private static Intent publish() {
        return new Intent(RuntimeEnvironment.getApplication(), FabuLuxianActivity.class);
    }

    @Test
    public void anUnfinishedRouteIsOfferedAndCanBeDropped() {
        String kid = draft("西湖一日");
        FabuLuxianActivity a = open(publish());
        // The resume question is asked only after the draft check returns, so the test waits for
        // the dialog.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("检测到您有尚未编辑完成的路线,是否继续编辑?", ((TextView) ask.findViewById(R.id.message)).getText().toString());
        // The negative button deletes the draft, and the test waits until it is gone from the
        // server.
        ask.findViewById(R.id.negative_btn).performClick();
        TestApp.waitFor(() -> server.records("lines").stream().noneMatch(l -> kid.equals(l.get("kid").getAsString())));
        assertEquals(kid, server.lastReceived("/line/newLine/deleteLine").param("lineKid"));
        // After dropping the draft the title field stays empty.
        assertEquals("", text(a, R.id.et_line));
    }

    @Test
    public void anUnfinishedRouteCanBeResumed() {
        draft("西湖一日");
        FabuLuxianActivity a = open(publish());
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();
        assertEquals("西湖一日", text(a, R.id.et_line));
        assertEquals("湖光山色", text(a, R.id.et_msg));
        // Resuming restores the draft's title, its feature text and its one tag.
        assertEquals(1, a.getFaBuAdapter().getData().size());
    }

    @Test
    public void editingAKnownRouteFillsTheFormWithoutAsking() {
        String kid = draft("西湖一日");
        FabuLuxianActivity a = open(publish().putExtra("lineKid", kid));
        TestApp.waitFor(() -> text(a, R.id.et_line).equals("西湖一日"));
        // The draft is loaded by the key passed in, sent as kid.
        assertEquals(kid, server.lastReceived("/line/newLine/queryEditStatusLine").param("kid"));
    }

    @Test
    public void routeBasicsAreSavedAndDayPlanningOpens() {
        FabuLuxianActivity a = open(publish());
        // The screen's own draft query has to finish before the form is filled.
        TestApp.waitFor(() -> server.lastReceived("/line/newLine/queryEditStatusLine") != null);
        ((EditText) a.findViewById(R.id.et_line)).setText("Test");
        a.findViewById(R.id.mc_true).performClick();
        // The form checks the tag before the feature, so a title alone fails with 标签不能为空.
        assertEquals("标签不能为空", ShadowToast.getTextOfLatestToast());

        a.getFaBuAdapter().getFooterLayout().findViewById(R.id.pic).performClick();
        Dialog tag = ShadowDialog.getLatestDialog();
        ((EditText) tag.findViewById(R.id.et_price)).setText("徒步");
        tag.findViewById(R.id.mc_true).performClick();
        assertEquals(1, a.getFaBuAdapter().getData().size());
        a.findViewById(R.id.mc_true).performClick();
        // With a title and one tag, the next missing field is the route feature.
        assertEquals("请输入路线特色", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.et_msg)).setText("湖光山色");
        a.findViewById(R.id.mc_true).performClick();
        // The save finishes after main-thread work, so the looper is run on each poll until the
        // day planning screen has been started.
        TestApp.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return shadowOf(a).peekNextStartedActivity() != null;
        });
        Intent days = shadowOf(a).getNextStartedActivity();
        assertEquals(ChuanJianLuXianActivity.class.getName(), days.getComponent().getClassName());
        String lineKid = days.getStringExtra("lineKid");
        // The line the save created is found by the lineKid passed to day planning.
        JsonObject line = server.records("lines").stream().filter(l -> lineKid.equals(l.get("kid").getAsString())).findFirst().get();
        assertEquals("Test", line.get("lineTitle").getAsString());
        assertEquals("徒步", line.getAsJsonArray("flagList").get(0).getAsString());
        assertEquals(userKid, line.get("userKid").getAsString());
        // The screen keeps the saved line's key for later use.
        assertTrue(a.getLineKid().equals(lineKid));

        // Publishing finished on the day screen closes this screen with OK for its caller.
        shadowOf(a).receiveResult(days, android.app.Activity.RESULT_OK, null);
        // Publishing finished on the day screen closes this screen with OK for its caller.
        assertTrue(a.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}
