/*
 * Checks the footmark screens against a test backend. A helper logs a user in, stores one footmark
 * for route l1 and starts the newer footmark screen. Two tests read that screen's list, where a
 * day heading comes before the route it holds, and then either tap the route or clear everything
 * from the title bar. A third test reuses the same seeding, closes the newer screen and checks the
 * older list-based screen on the same record.
 */
package com.bravoza.lvtu.ui.me.footmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.homepage.activity.PreviewActivity;
import com.bravoza.lvtu.ui.homepage.activity.XiangQing2Activity;
import com.bravoza.lvtu.ui.me.Me;
import com.bravoza.lvtu.ui.me.footmark.activity.MyFootmark2Activity;
import com.bravoza.lvtu.ui.me.footmark.activity.MyFootmarkActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Footmarks: grouped by day, a route opens; clearing them. */
@RunWith(RobolectricTestRunner.class)
public class FootmarkTest {

    /**
     * Seeds exactly one footmark for the logged-in user, so each list built from it holds one day
     * row and one route row. The record must be stored before the activity is built, because
     * setup() runs the screen's create, start and resume steps.
     */
    private MyFootmark2Activity open(BackendServer server) {
        String kid = Me.login(server);
        JsonObject mark = new JsonObject();
        mark.addProperty("userKid", kid);
        mark.addProperty("lineKid", "l1");
        // The day heading "2024-01-01" asserted in the tests is the date part of this timestamp.
        mark.addProperty("createTime", "2024-01-01 10:00:00");
        server.insert("footmarks", mark);
        return Robolectric.buildActivity(MyFootmark2Activity.class).setup().get();
    }

    @Test
    public void footmarksAreGroupedByDayAndOpenTheRoute() {
        BackendServer server = TestApp.backend();
        MyFootmark2Activity a = open(server);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        Me.rows(list, 2);
        assertEquals("2024-01-01", ((TextView) Me.row(list, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("故宫长城三日游", ((TextView) Me.row(list, 1).findViewById(R.id.tv_title)).getText().toString());
        // Both rows are tapped in order, and the intent read next must be the route detail for l1.
        Me.click(Me.row(list, 0));
        Me.click(Me.row(list, 1));
        Intent route = Me.started();
        assertEquals(XiangQing2Activity.class.getName(), route.getComponent().getClassName());
        assertEquals("l1", route.getStringExtra("lineKid"));
    }

    @Test
    public void footmarksAreCleared() {
        BackendServer server = TestApp.backend();
        MyFootmark2Activity a = open(server);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        Me.rows(list, 2);
        // The right text in the title bar is the clear action. The test then waits for the adapter
        // to empty and checks that the backend table is empty too.
        Me.click(a.getTitleView().findViewById(R.id.mRightTextView));
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(server.records("footmarks").isEmpty());
    }

    /** The older footmark screen, started by its host, lists the day and the route; the route opens the old preview. */
    @Test
    public void olderScreenListsDaysAndOpensThePreview() {
        BackendServer server = TestApp.backend();
        // Only the seeding matters here. The newer screen is finished so that the older one is the
        // activity under test.
        open(server).finish();
        MyFootmarkActivity a = Robolectric.buildActivity(MyFootmarkActivity.class).setup().get();
        ListView list = a.findViewById(R.id.footmark_listview01);
        // The adapter is set asynchronously, so the wait checks for null before counting. The two
        // items are the day and the route.
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("2024-01-01", list.getAdapter().getItem(0));
        // Position 1 is the route, because position 0 holds the plain date string.
        shadowOf(list).performItemClick(1);
        Intent preview = Me.started();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("l1", preview.getStringExtra("intent_kid_play"));
    }
}
