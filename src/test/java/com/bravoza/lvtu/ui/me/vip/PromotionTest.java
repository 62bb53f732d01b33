/*
 * Covers the tutor promotion screens: the level page with its upgrade hint and FAQ link, and the
 * list of invited users with its chat button. Invited users are seeded as user records whose
 * tutorKid is the logged-in user's kid. They are inserted before the screen is built so its first
 * load lists them.
 */
package com.bravoza.lvtu.ui.me.vip;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.me.Me;
import com.bravoza.lvtu.ui.me.vip.activity.ChangJianWenTiActivity;
import com.bravoza.lvtu.ui.me.vip.activity.DaoShiXinXiActivity;
import com.bravoza.lvtu.ui.me.vip.activity.YiYaoQingActivity;
import com.bravoza.lvtu.ui.message.activity.ChatActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Old promotion screens: level and hint, the FAQ page, invited users and a chat with one. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

    @Test
    public void levelAndUpgradeHintAreShownAndFaqOpens() {
        BackendServer server = TestApp.backend();
        // With tutorLevel 23 and the four invitees seeded below, the page is expected to show
        // level D2 and a hint that seven people are needed to reach D3.
        String kid = Me.login(server, "tutorLevel", 23);
        for (int i = 0; i < 4; i++) {
            JsonObject invited = new JsonObject();
            invited.addProperty("tutorKid", kid);
            server.insert("users", invited);
        }
        DaoShiXinXiActivity a = Robolectric.buildActivity(DaoShiXinXiActivity.class).setup().get();
        TestApp.waitFor(() -> Me.text(a, R.id.tv_level).equals("等级:D2"));
        assertEquals("需要7个人可升级到D3,尊享更多福利", Me.text(a, R.id.tv_hint));
        Me.click(a, R.id.tv_question);
        // The FAQ page is built from the intent the tap actually started, so the title check
        // covers the page the app launches.
        Intent faq = Me.started();
        ChangJianWenTiActivity page = Robolectric.buildActivity(ChangJianWenTiActivity.class, faq).setup().get();
        assertEquals("常见问题", page.getTitleView().getTextView().getText().toString());
    }

    @Test
    public void invitedUserIsListedAndChatOpens() {
        BackendServer server = TestApp.backend();
        String kid = Me.login(server);
        JsonObject invited = new JsonObject();
        invited.addProperty("tutorKid", kid);
        invited.addProperty("nickname", "Bo");
        String bo = server.insert("users", invited);
        YiYaoQingActivity a = Robolectric.buildActivity(YiYaoQingActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // One invitee gives two rows: a letter header B taken from the nickname Bo, then Bo's own
        // row.
        Me.rows(list, 2);
        assertEquals("B", ((TextView) Me.row(list, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Bo", ((TextView) Me.row(list, 1).findViewById(R.id.tv_name)).getText().toString());
        Me.click(Me.row(list, 1).findViewById(R.id.iv_message));
        Intent chat = Me.started();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is keyed by the record id that insert returned for Bo.
        assertEquals(bo, chat.getStringExtra("userId"));
    }
}
