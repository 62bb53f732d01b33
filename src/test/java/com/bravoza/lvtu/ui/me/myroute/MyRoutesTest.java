/*
 * Tests the "my routes" screen against a test backend. Each test logs in, seeds routes with a
 * chosen status through a helper, opens the screen and waits for the adapter data. A second helper
 * taps a named action in a row's action sheet. The tests cover paging and the status tabs, opening
 * a route, editing, deleting, taking a route down and putting it up again, promoting it, and the
 * draft badge that leads to the drafts screen.
 */
package com.bravoza.lvtu.ui.me.myroute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.homepage.activity.XiangQing2Activity;
import com.bravoza.lvtu.ui.me.hongbao.activity.TuiGuangZhiFuActivity;
import com.bravoza.lvtu.ui.me.myroute.activity.CaoGaoActivity;
import com.bravoza.lvtu.ui.me.myroute.activity.MyRoute2Activity;
import com.bravoza.lvtu.ui.me.myroute.bean.MyRouteBean;
import com.bravoza.lvtu.ui.me.publishRoute.activity.FabuLuxianActivity;
import com.bravoza.lvtu.ui.me.settings.MeSession;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendServer;

/** My routes by status with paging, detail, edit, delete, take down / put up, promote, draft badge. */
@RunWith(RobolectricTestRunner.class)
public class MyRoutesTest {
    private BackendServer server;
    private String userKid;

    @Before
    public void setUp() {
        server = TestApp.backend();
        userKid = MeSession.login(server, "13800000012");
    }

    /**
     * Seeds one route with two travel days for the logged-in user. It returns the kid the backend
     * gave the route, so tests can match intents and requests to it.
     */
    private String route(String title, int statu) {
        JsonObject line = new JsonObject();
        line.addProperty("userKid", userKid);
        line.addProperty("lineTitle", title);
        line.addProperty("lineStatu", statu);
        line.addProperty("travelDays", 2);
        line.addProperty("publishTime", "2024-04-02");
        return server.insert("lines", line);
    }

    /**
     * Reads the adapter's data rather than the views, so the count includes rows that are not laid
     * out.
     */
    private static List<MyRouteBean.DataBean.EntitiesBean> rows(MyRoute2Activity a) {
        return a.getAdapter().getData();
    }

    private static MyRoute2Activity open() {
        return Robolectric.buildActivity(MyRoute2Activity.class).setup().get();
    }

    /** Opens a row's action sheet and taps the named action. */
    private static void action(MyRoute2Activity a, int row, String name) {
        DraftsTest.rows(a, R.id.recyclerView).getChildAt(row).findViewById(R.id.iv_more).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's list is laid out before the search so its children exist. The first TextView
        // whose text equals the name is clicked.
        RecyclerView items = MeSession.laidOut(sheet.findViewById(R.id.recyclerView));
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            if (item instanceof TextView && ((TextView) item).getText().toString().equals(name)) {
                item.performClick();
                return;
            }
        }
        // A missing action fails the test here instead of leaving a later wait to time out.
        throw new AssertionError("no action " + name);
    }

    @Test
    public void routesArePagedAndFilteredByTab() {
        // Routes 1 to 5 get status 30 and routes 6 to 15 get status 20, so fifteen are shown on
        // the all tab.
        for (int i = 1; i <= 15; i++) route("路线" + i, i <= 5 ? 30 : 20);
        route("草稿", 70); // drafts have their own list, not 全部
        MyRoute2Activity a = open();
        // The first page holds ten routes.
        TestApp.waitFor(() -> rows(a).size() == 10);
        // Scrolling to position 10 moves past the first page, and the second page brings the
        // remaining five.
        DraftsTest.rows(a, R.id.recyclerView).scrollToPosition(10);
        DraftsTest.rows(a, R.id.recyclerView);
        TestApp.waitFor(() -> rows(a).size() == 15);
        // Fifteen routes take two pages, so the last request asked for page 2.
        assertEquals("2", server.lastReceived("/line/newLine/queryMyLine").param("pageNumber"));
        // The seeded draft with status 70 must not appear among the loaded rows.
        assertTrue(rows(a).stream().noneMatch(r -> r.getLineStatu() == 70));
        TextView status = DraftsTest.rows(a, R.id.recyclerView).getChildAt(0).findViewById(R.id.tv_day);
        // The day label is built from travelDays 2 as "行程 2天".
        assertEquals("行程 2天", status.getText().toString());

        TabLayout tabs = a.findViewById(R.id.tabLayout);
        // Tab 3 filters on status 30, so only the five routes with that status are listed.
        tabs.getTabAt(3).select();
        TestApp.waitFor(() -> rows(a).size() == 5);
        assertEquals("30", server.lastReceived("/line/newLine/queryMyLine").param("lineStatu"));
    }

    @Test
    public void aRowOpensTheRouteDetail() {
        String kid = route("西湖", 20);
        MyRoute2Activity a = open();
        TestApp.waitFor(() -> rows(a).size() == 1);
        // A plain row click opens the route detail with that row's kid.
        DraftsTest.rows(a, R.id.recyclerView).getChildAt(0).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(XiangQing2Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals(kid, detail.getStringExtra("lineKid"));
    }

    @Test
    public void editOpensThePublishScreenOnTheRoute() {
        String kid = route("西湖", 10);
        MyRoute2Activity a = open();
        TestApp.waitFor(() -> rows(a).size() == 1);
        action(a, 0, "编辑");
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(FabuLuxianActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(kid, edit.getStringExtra("lineKid"));
    }

    @Test
    public void deleteRemovesTheRoute() {
        route("西湖", 10);
        route("黄山", 10);
        MyRoute2Activity a = open();
        TestApp.waitFor(() -> rows(a).size() == 2);
        // The first row's kid is kept so the wait can tell the deleted route apart from the one
        // that is left.
        String gone = rows(a).get(0).getKid();
        action(a, 0, "删除");
        TestApp.waitFor(() -> rows(a).size() == 1 && !rows(a).get(0).getKid().equals(gone));
        assertEquals(gone, server.lastReceived("/line/newLine/deleteLine").param("lineKid"));
    }

    @Test
    public void takeDownAndPutBackUp() {
        route("西湖", 20);
        MyRoute2Activity a = open();
        TestApp.waitFor(() -> rows(a).size() == 1);
        action(a, 0, "下架");
        // Taking a route down sets status 30, and the reloaded row shows "已下架".
        TestApp.waitFor(() -> rows(a).size() == 1 && rows(a).get(0).getLineStatu() == 30);
        TextView status = DraftsTest.rows(a, R.id.recyclerView).getChildAt(0).findViewById(R.id.tv_status);
        assertEquals("已下架", status.getText().toString());
        action(a, 0, "上架");
        TestApp.waitFor(() -> rows(a).size() == 1 && rows(a).get(0).getLineStatu() == 20);
        // The last request to cancelLine comes from putting the route back up and carries status
        // 20.
        assertEquals("20", server.lastReceived("/line/newLine/cancelLine").param("lineStatu"));
    }

    @Test
    public void promoteOpensThePromotionPayment() {
        String kid = route("西湖", 20);
        MyRoute2Activity a = open();
        TestApp.waitFor(() -> rows(a).size() == 1);
        action(a, 0, "推广");
        Intent promote = shadowOf(a).getNextStartedActivity();
        assertEquals(TuiGuangZhiFuActivity.class.getName(), promote.getComponent().getClassName());
        assertEquals(kid, promote.getStringExtra("resourceKid"));
        // A promoted route is sent with resource type "20", the same route type used in the
        // envelope tests.
        assertEquals("20", promote.getStringExtra("resourceType"));
    }

    @Test
    public void draftCountIsShownAndOpensTheDrafts() {
        route("草稿一", 70);
        route("草稿二", 70);
        route("草稿三", 70);
        MyRoute2Activity a = open();
        TextView red = a.findViewById(R.id.red);
        // The badge becomes visible only once the draft count has loaded. Three seeded drafts give
        // "3".
        TestApp.waitFor(() -> red.getVisibility() == View.VISIBLE);
        assertEquals("3", red.getText().toString());
        // Tapping the drafts entry opens the drafts screen.
        MeSession.click(a, R.id.tv_cao_gao);
        assertEquals(CaoGaoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
