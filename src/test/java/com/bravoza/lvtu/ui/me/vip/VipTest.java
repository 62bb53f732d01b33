/*
 * Tests the VIP screens: ordering a membership plan, the status page with level progress and due
 * date, and the tabs of the privileges table. Membership state lives in backend members records
 * keyed by userKid. The member helper writes them before each activity is built, so the screen's
 * first load reads them.
 */
package com.bravoza.lvtu.ui.me.vip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.homepage.activity.OrderPay2Activity;
import com.bravoza.lvtu.ui.me.Me;
import com.bravoza.lvtu.ui.me.vip.activity.HuiYuanPayActivity;
import com.bravoza.lvtu.ui.me.vip.activity.VIPStatusActivity;
import com.bravoza.lvtu.ui.me.vip.activity.VIPTableActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** VIP: buying a plan, status and level, the privileges table. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    /**
     * Inserts a members record for kid. Fields come in name-value pairs with String names, and
     * each value is turned into a JSON tree by Gson, so numbers and strings keep their JSON types;
     * for example ("memberLevel", 20) becomes memberLevel: 20.
     */
    private static void member(BackendServer server, String kid, Object... fields) {
        JsonObject m = new JsonObject();
        m.addProperty("userKid", kid);
        for (int i = 0; i < fields.length; i += 2) m.add((String) fields[i], new com.google.gson.Gson().toJsonTree(fields[i + 1]));
        server.insert("members", m);
    }

    @Test
    public void expiredMemberOrdersThePickedPlan() {
        BackendServer server = TestApp.backend();
        // memberStatus 30 is expected to show the expired-membership renewal message.
        member(server, Me.login(server), "memberStatus", 30);
        HuiYuanPayActivity a = Robolectric.buildActivity(HuiYuanPayActivity.class).setup().get();
        TestApp.waitFor(() -> Me.text(a, R.id.tv_status).equals("您的VIP会员已过期，请立即续费"));
        RecyclerView plans = a.findViewById(R.id.recyclerView);
        // The second plan row is picked. Its type "20" is expected to reach the pay intent, the
        // order request's memberType and the stored bail order.
        Me.click(Me.row(plans, 1));
        Me.click(a, R.id.mc_true);
        Intent pay = Me.started();
        assertEquals(OrderPay2Activity.class.getName(), pay.getComponent().getClassName());
        assertEquals("20", pay.getStringExtra("type"));
        assertEquals("20", server.lastReceived("/support/userBailOrder/addUserBailOrder").param("memberType"));
        assertEquals(Me.record(server, "bailOrders", pay.getStringExtra("orderKid")).get("type").getAsString(), "20");
    }

    @Test
    public void statusShowsLevelProgressAndDueDate() {
        BackendServer server = TestApp.backend();
        // Level 20 with 40 points, progressBar 0.35 and status 20 is expected to show Lv.2, a bar
        // progress of 135, the due date, and 60 more points needed for Lv.3.
        member(server, Me.login(server), "memberLevel", 20, "progressBar", 0.35, "memberPoint", 40, "memberStatus", 20, "dueTime", "2025-01-01");
        VIPStatusActivity a = Robolectric.buildActivity(VIPStatusActivity.class).setup().get();
        TestApp.waitFor(() -> Me.text(a, R.id.tv_lv).equals("我的等级:Lv.2"));
        assertEquals(135, ((ProgressBar) a.findViewById(R.id.progressBar)).getProgress());
        assertEquals("您的会员于2025-01-01到期", Me.text(a, R.id.tv_vip_time));
        assertEquals("还需要60个点就可升级Lv.3哦", Me.text(a, R.id.tv_vip_people));
    }

    @Test
    public void thirdTabShowsItsTable() {
        TestApp.backend();
        VIPTableActivity a = Robolectric.buildActivity(VIPTableActivity.class).setup().get();
        // The third child of ll_all is the third tab. Tapping it is expected to swap the image to
        // bg_vip_table_1.
        Me.click(((ViewGroup) a.findViewById(R.id.ll_all)).getChildAt(2));
        ImageView table = a.findViewById(R.id.iv_content);
        // getCreatedFromResId reports which drawable resource the image's drawable was loaded
        // from.
        assertEquals(R.drawable.bg_vip_table_1, shadowOf(table.getDrawable()).getCreatedFromResId());
    }
}
