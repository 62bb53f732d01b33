/*
 * Seeds one work order with status 20 for the logged-in user, switches the history screen to its
 * second tab and follows the order into its detail screen. The list query, the row title and the
 * detail's status text all come from that single record.
 */
package com.bravoza.lvtu.ui.me.gongdan;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.me.Me;
import com.bravoza.lvtu.ui.me.gongdan.activity.DongDanXiangQingActivity;
import com.bravoza.lvtu.ui.me.gongdan.activity.LiShiGongDanActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Work-order history by status tab, and one order's detail. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderHistoryTest {

    @Test
    public void secondTabListsOrdersInProgressAndOpensOne() {
        BackendServer server = TestApp.backend();
        String kid = Me.login(server);
        JsonObject order = new JsonObject();
        order.addProperty("userKid", kid);
        // Status 20 is the value the second tab filters on, and the query parameter is checked
        // below.
        order.addProperty("status", 20);
        order.addProperty("questionDesc", "退款未到账");
        server.insert("workorders", order);
        LiShiGongDanActivity a = Robolectric.buildActivity(LiShiGongDanActivity.class).setup().get();
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        // Selecting the tab triggers a fresh query, so the list is read only after the tab is
        // selected.
        tabs.selectTab(tabs.getTabAt(1));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        Me.rows(list, 1);
        assertEquals("20", server.lastReceived("/workorder/form/queryFormList").param("status"));
        assertEquals("退款未到账", ((TextView) Me.row(list, 0).findViewById(R.id.tv_title)).getText().toString());
        Me.click(Me.row(list, 0));
        Intent detail = Me.started();
        // The detail screen is built from the intent the row click started, so it reads the same
        // order.
        DongDanXiangQingActivity d = Robolectric.buildActivity(DongDanXiangQingActivity.class, detail).setup().get();
        // The detail screen shows status 20 as "处理中".
        TestApp.waitFor(() -> Me.text(d, R.id.tv_status).equals("处理中"));
        assertEquals("退款未到账", Me.text(d, R.id.tv_title));
    }
}
