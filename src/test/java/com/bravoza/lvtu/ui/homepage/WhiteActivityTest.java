/*
 * Checks the link entry screen. Each test builds an ACTION_VIEW intent from a route link and runs
 * the screen through setup. The screen then hands the route on to the detail screen and finishes.
 * When the link also carries a kid, that value is sent to the backend as the inviter, and the
 * first test waits until the user record stores it as tutorKid.
 */
package com.bravoza.lvtu.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.homepage.activity.WhiteActivity;
import com.bravoza.lvtu.ui.homepage.activity.XiangQing2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** A shared route link opens the route in the app and binds the inviter; a link without inviter just opens. */
@RunWith(RobolectricTestRunner.class)
public class WhiteActivityTest {

    /**
     * Launches the screen the way a browser would, with only the action and the parsed link, so
     * all input comes from the link's query.
     */
    private WhiteActivity open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        return Robolectric.buildActivity(WhiteActivity.class, view).setup().get();
    }

    @Test
    public void routeLinkOpensTheRouteAndBindsTheInviter() throws Exception {
        BackendServer server = TestApp.backend();
        HomepageUi.login(server, "13900000002");
        // the link carries the sharer's kid (导游小李, extension number 888888)
        WhiteActivity a = open("https://m.routeshare.example/route?password=l1&kid=u1");
        // The link's password value l1 comes out as the lineKid extra of the route screen.
        Intent route = shadowOf(a).getNextStartedActivity();
        assertEquals(XiangQing2Activity.class.getName(), route.getComponent().getClassName());
        assertEquals("l1", route.getStringExtra("lineKid"));
        // The forward and the finish happen during setup, with no waiting.
        assertTrue(a.isFinishing());
        // The inviter request is asynchronous, so the test waits for it before reading its
        // parameter.
        TestApp.waitFor(() -> server.lastReceived("/support/tutor/addExtend") != null);
        assertEquals("u1", server.lastReceived("/support/tutor/addExtend").param("tutorExtensionNumber"));
        // Waits until the users store shows u2 with tutorKid u1, so the binding was applied and
        // not only received.
        TestApp.waitFor(() -> server.records("users").stream().anyMatch(u -> u.get("kid").getAsString().equals("u2")
                && u.has("tutorKid") && u.get("tutorKid").getAsString().equals("u1")));
    }

    @Test
    public void linkWithoutInviterStillCloses() {
        // No login here: the link has no kid, and the screen must still forward and finish.
        TestApp.backend();
        WhiteActivity a = open("https://m.routeshare.example/route?password=l1");
        assertEquals(XiangQing2Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
