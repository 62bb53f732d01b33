/*
 * Drives a peer's chat details screen against the backend server after signing in as u1 and
 * seeding the remark u1 gave u2. setUp opens the screen for u2. Each test then clicks views, fills
 * the shared text dialog, and waits on the views or on the requests and records the server keeps.
 * The screen sends its start-up queries asynchronously, so tests that depend on them poll with
 * TestApp.waitFor before acting.
 */
package com.bravoza.lvtu.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.find.activity.GeRenXiangQing2Activity;
import com.bravoza.lvtu.ui.find.activity.JuBaoActivity;
import com.bravoza.lvtu.ui.message.activity.ChatXiangQingActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The chat details of a peer: remark name, blacklist switch, report and profile. */
@RunWith(RobolectricTestRunner.class)
public class ChatXiangQingActivityTest {
    private BackendServer server;
    private ChatXiangQingActivity screen;

    @Before
    public void setUp() throws Exception {
        server = TestApp.backend();
        Fixture.signIn(server, "13900000001");
        // Seeds the remark from the signed-in user u1 to the peer u2; the screen should show it in
        // place of the nickname.
        Fixture.record(server, "remarks", "userKid", "u1", "toUserKid", "u2", "remarkName", "Boss");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatXiangQingActivity.class).putExtra("id", "u2");
        screen = Robolectric.buildActivity(ChatXiangQingActivity.class, intent).setup().get();
    }

    @Test
    public void showsNicknameAndRemarkThenRenames() {
        TextView name = screen.findViewById(R.id.tv_name);
        // The remark arrives after an asynchronous query, so the name view is polled. Its hint
        // keeps the peer's nickname from the seed data.
        TestApp.waitFor(() -> "Boss".equals(name.getText().toString()));
        assertEquals("旅行者小王", name.getHint().toString());

        // ll_1 opens the remark dialog. et_price is the dialog's text field and mc_true its
        // confirm button, the same ids the group dialogs use.
        screen.findViewById(R.id.ll_1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_price)).setText("Pal");
        dialog.findViewById(R.id.mc_true).performClick();

        TestApp.waitFor(() -> "Pal".equals(name.getText().toString()));
        // The new remark reaches the backend as the remarkName parameter of setRemarkName.
        assertEquals("Pal", server.lastReceived("/support/chat/setRemarkName").param("remarkName"));
    }

    @Test
    public void blocksThePeer() {
        Switch black = screen.findViewById(R.id.sw_black);
        // Both start-up queries have answered before the switch is touched, so their replies
        // cannot land after the change below and reset the switch.
        TestApp.waitFor(() -> server.lastReceived("/user/userBlacklist/isBlackUser") != null);
        TestApp.waitFor(() -> server.lastReceived("/support/chat/queryRemarkName") != null);
        assertFalse(black.isChecked());
        black.setChecked(true);

        // Turning the switch on stores exactly one blacklist record, whose blacklistUserKid is the
        // peer u2.
        TestApp.waitFor(() -> server.records("blacklist").size() == 1);
        assertEquals("u2", server.records("blacklist").get(0).get("blacklistUserKid").getAsString());
        // The chat blacklist follows (both ways): my own messages to the peer now fail.
        TestApp.waitFor(() -> {
            EMMessage m = EMMessage.createTxtSendMessage("hi", "u2");
            EMClient.getInstance().chatManager().sendMessage(m);
            // The chat blacklist is applied asynchronously, so a fresh message is sent on each
            // poll until one to u2 ends with status FAIL.
            return m.status() == EMMessage.Status.FAIL;
        });
    }

    @Test
    public void reportAndProfileOpen() {
        // The title's right text opens the report screen with the peer's kid and type "id".
        // Fixture.started consumes each started intent, so the next call sees the profile screen,
        // not the report again.
        screen.getTitleView().getRightTextView().performClick();
        Intent report = Fixture.started();
        assertEquals(JuBaoActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("u2", report.getStringExtra("kid"));
        assertEquals("id", report.getStringExtra("type"));
        screen.findViewById(R.id.tv_inter).performClick();
        Intent profile = Fixture.started();
        assertEquals(GeRenXiangQing2Activity.class.getName(), profile.getComponent().getClassName());
        assertEquals("u2", profile.getStringExtra("kid"));
    }

    @Test
    public void blankRemarkIsRefused() {
        TestApp.waitFor(() -> server.lastReceived("/support/chat/queryRemarkName") != null);
        screen.findViewById(R.id.ll_1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_price)).setText("  ");
        dialog.findViewById(R.id.mc_true).performClick();

        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast());
        // A spaces-only name is refused with a toast. The dialog stays open for another try, and
        // no setRemarkName request is sent.
        assertTrue(dialog.isShowing());
        assertNull(server.lastReceived("/support/chat/setRemarkName"));
    }

    @Test
    public void ownProfileHasNoRemarkOrBlacklistRows() {
        TestApp.waitFor(() -> server.lastReceived("/support/chat/queryRemarkName") != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatXiangQingActivity.class).putExtra("id", "u1");
        ChatXiangQingActivity own = Robolectric.buildActivity(ChatXiangQingActivity.class, intent).setup().get();
        // For the signed-in user's own kid, both the remark row ll_1 and the blacklist row ll_2
        // are hidden. The screen still sends the three queries below for u1.
        assertEquals(View.GONE, own.findViewById(R.id.ll_1).getVisibility());
        assertEquals(View.GONE, own.findViewById(R.id.ll_2).getVisibility());
        // the peer screen of setUp may still be asking: look for the own profile's requests among all
        TestApp.waitFor(() -> server.received().stream().anyMatch(r -> r.path.equals("/user/userBlacklist/isBlackUser") && "u1".equals(r.param("blacklistUserKid"))));
        TestApp.waitFor(() -> server.received().stream().anyMatch(r -> r.path.equals("/support/chat/queryRemarkName") && "u1".equals(r.param("toUserKid"))));
        TestApp.waitFor(() -> server.received().stream().anyMatch(r -> r.path.equals("/user/baseInfo/queryUserHomePage") && "u1".equals(r.param("kid"))));
        // The home page query for oneself carries no focusUserkid parameter.
        assertNull(server.received().stream().filter(r -> r.path.equals("/user/baseInfo/queryUserHomePage") && "u1".equals(r.param("kid")))
                .findFirst().get().param("focusUserkid"));
        // Gives the requests still pending from both screens time to finish before the test ends.
        TestApp.settle(300);
    }
}
