/*
 * Drives ChatActivity through the chat SDK client as the signed-in user u1. Incoming messages are
 * injected with sendMessageAs from another user, and groups are made through the group manager.
 * Rows are read from the chat fragment's message list after a forced layout. Text messages whose
 * bodies are redEnvelope, shareCard or sysNotice are expected to render as the app's own rows and
 * open their own screens. The group tests check that the screen finishes when its group is
 * destroyed or the user leaves it, and that it stays open for other changes.
 */
package com.bravoza.lvtu.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.find.activity.GeRenXiangQing2Activity;
import com.bravoza.lvtu.ui.find.activity.PinLunActivity;
import com.bravoza.lvtu.ui.me.hongbao.activity.HongBaoXiangQingActivity;
import com.bravoza.lvtu.ui.me.hongbao.activity.MsgZhiFuActivity;
import com.bravoza.lvtu.ui.message.activity.ChatActivity;
import com.bravoza.lvtu.ui.message.activity.ChatXiangQingActivity;
import com.bravoza.lvtu.ui.message.activity.GroupSettingActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.EaseUserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** One-to-one and group chats, and the app's own chat rows (red envelope, card, notice). */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.backend();
        Fixture.signIn(server, "13900000001");
    }

    /**
     * chatType 1 is a one-to-one chat keyed by a user kid, and 2 is a group chat keyed by a group
     * id.
     */
    private ChatActivity open(int chatType, String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chatType", chatType).putExtra("userId", userId);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /**
     * ListView creates child views only during layout, so the list is measured and laid out at
     * 480x4000 pixels before the child is read. getChildAt returns null when no row sits at that
     * position.
     */
    private static View messageRow(ChatActivity screen, int position) {
        ListView list = ((EaseChatFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container)).messageList;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(position);
    }

    /** Taps the toolbar's one menu item (chat details / group settings). */
    private static void openMenu(ChatActivity screen) {
        // The menu is filled after the screen starts, so the test waits for its single item before
        // triggering identifier 0.
        Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
        TestApp.waitFor(() -> menu.size() == 1);
        menu.performIdentifierAction(0, 0);
    }

    /**
     * Text of the last message in the named conversation. The cast fails if that message's body is
     * not text.
     */
    private static String lastText(String conversation) {
        return ((EMTextMessageBody) EMClient.getInstance().chatManager().getConversation(conversation).getLastMessage().getBody()).getMessage();
    }

    @Test
    public void oneToOneChatSendsAndReceives() {
        Fixture.record(server, "users", "kid", "k1", "nickname", "Ann");
        // The first call asks for Ann's info. The wait then polls until the nickname is returned,
        // and only then is the chat opened, so its title can show Ann.
        EaseUserUtils.getUserInfo("k1");
        TestApp.waitFor(() -> "Ann".equals(EaseUserUtils.getUserInfo("k1").getNickname()));
        ChatActivity screen = open(1, "k1");
        assertEquals("Ann", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());

        View chat = screen.findViewById(R.id.container);
        ((EditText) chat.findViewWithTag("ease_chat_input")).setText("hi");
        // Input and send views are found by tag. Sending is expected to store hi as the last
        // message of the k1 conversation.
        chat.findViewWithTag("ease_chat_send").performClick();
        assertEquals("hi", lastText("k1"));
        // A reply from k1 adds a second row at position 1.
        EMClient.getInstance().sendMessageAs("k1", EMMessage.createTxtSendMessage("hello", "u1"));
        TestApp.waitFor(() -> messageRow(screen, 1) != null);

        openMenu(screen);
        Intent details = Fixture.started();
        assertEquals(ChatXiangQingActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("k1", details.getStringExtra("id"));
    }

    @Test
    public void groupChatTitleAndSettings() throws Exception {
        // The creator u1 plus u2 and u3 make three members, hence Hikers(3).
        EMGroup group = EMClient.getInstance().groupManager().createGroup("Hikers", "", new String[]{"u2", "u3"}, "", new EMGroupOptions());
        ChatActivity screen = open(2, group.getGroupId());
        TextView title = screen.findViewById(R.id.tv_title);
        TestApp.waitFor(() -> "Hikers(3)".equals(title.getText().toString()));

        openMenu(screen);
        Intent settings = Fixture.started();
        assertEquals(GroupSettingActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(group.getGroupId(), settings.getStringExtra("id"));
        // Destroying the open group is expected to finish the chat.
        EMClient.getInstance().groupManager().destroyGroup(group.getGroupId());
        TestApp.waitFor(screen::isFinishing);
    }

    @Test
    public void groupChatStaysOpenWhenOtherGroupsOrMembersGo() throws Exception {
        EMGroupManager groups = EMClient.getInstance().groupManager();
        EMGroup mine = groups.createGroup("Hikers", "", new String[]{"u2", "u3"}, "", new EMGroupOptions());
        EMGroup other = groups.createGroup("Cyclists", "", new String[]{"u2"}, "", new EMGroupOptions());
        ChatActivity screen = open(2, mine.getGroupId());
        TestApp.waitFor(() -> "Hikers(3)".equals(((TextView) screen.findViewById(R.id.tv_title)).getText().toString()));
        // Destroying another group and removing one member of this group must not close the chat.
        // settle waits before the check.
        groups.destroyGroup(other.getGroupId());
        groups.removeUserFromGroup(mine.getGroupId(), "u2");
        TestApp.settle(300);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void groupChatClosesWhenILeaveTheGroup() throws Exception {
        // runAs makes u2 the creator, so u1 is only a member and can leave. With u1 added, the
        // group has two members.
        EMGroup theirs = EMClient.getInstance().runAs("u2", () ->
                EMClient.getInstance().groupManager().createGroup("Theirs", "", new String[]{"u1"}, "", new EMGroupOptions()));
        ChatActivity screen = open(2, theirs.getGroupId());
        TestApp.waitFor(() -> "Theirs(2)".equals(((TextView) screen.findViewById(R.id.tv_title)).getText().toString()));
        EMClient.getInstance().groupManager().leaveGroup(theirs.getGroupId());
        TestApp.waitFor(screen::isFinishing);
    }

    @Test
    public void redEnvelopeIsClaimed() throws Exception {
        // Envelope r1 from u2 with count 1 and average money 5. The message carries its kid and
        // the greeting shown in the row.
        Fixture.record(server, "envelopes", "kid", "r1", "userKid", "u2", "resourceKid", "u1", "resourceType", "30",
                "envelopeCount", 1, "averageMoney", 5, "payStatu", 20);
        EMMessage envelope = EMMessage.createTxtSendMessage("redEnvelope", "u1");
        envelope.setAttribute("kid", "r1");
        envelope.setAttribute("textContent", "恭喜");
        EMClient.getInstance().sendMessageAs("u2", envelope);
        ChatActivity screen = open(1, "u2");
        View row = messageRow(screen, 0);
        assertEquals("恭喜", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());

        row.performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Tapping iv_bg in the dialog claims the envelope.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_bg).performClick();

        // After the claim, a notice message with redUserKid u2 is expected last in u2's
        // conversation, and a dialog shows ¥5.0.
        TestApp.waitFor(() -> "notice".equals(lastText("u2")));
        assertEquals("r1", server.lastReceived("/behavior/envelope/receiveRedEnvelope").param("kid"));
        Dialog money = ShadowDialog.getLatestDialog();
        assertEquals("¥5.0", ((TextView) money.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("u2", EMClient.getInstance().chatManager().getConversation("u2").getLastMessage().getStringAttribute("redUserKid", ""));
    }

    @Test
    public void claimedOrTakenEnvelopesAreNotClaimedAgain() {
        // Two envelopes of count 1, each already received: r1 by u1 and r2 by u3.
        for (String[] e : new String[][]{{"r1", "u1"}, {"r2", "u3"}}) {
            Fixture.record(server, "envelopes", "kid", e[0], "userKid", "u2", "resourceKid", "u1", "resourceType", "30",
                    "envelopeCount", 1, "averageMoney", 5, "payStatu", 20);
            Fixture.record(server, "envelopeReceipts", "envelopeKid", e[0], "userKid", e[1], "receiveMoney", 5);
            EMMessage envelope = EMMessage.createTxtSendMessage("redEnvelope", "u1");
            envelope.setAttribute("kid", e[0]);
            EMClient.getInstance().sendMessageAs("u2", envelope);
        }
        ChatActivity screen = open(1, "u2");
        messageRow(screen, 0).performClick();
        Intent details = Fixture.started();
        assertEquals(HongBaoXiangQingActivity.class.getName(), details.getComponent().getClassName());
        // r1, already received by u1, opens the details screen with type 10 instead of a claim.
        assertEquals("r1", details.getStringExtra("resourceKid"));
        assertEquals("10", details.getStringExtra("type"));

        messageRow(screen, 1).performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_xiangqing) != null);
        // r2, taken by someone else, shows a dialog with a details link, and no claim request is
        // sent.
        assertNull(server.lastReceived("/behavior/envelope/receiveRedEnvelope"));
    }

    @Test
    public void cardNoticeAndEnvelopeButtonOpenTheirScreens() {
        // A shareCard message with kid u3 is expected to open u3's profile.
        EMMessage card = EMMessage.createTxtSendMessage("shareCard", "u1");
        card.setAttribute("kid", "u3");
        EMClient.getInstance().sendMessageAs("u2", card);
        EMMessage notice = EMMessage.createTxtSendMessage("sysNotice", "u1");
        // A sysNotice of type 10 with kid d1 is expected to open the comments screen for d1.
        notice.setAttribute("type", 10);
        notice.setAttribute("kid", "d1");
        EMClient.getInstance().sendMessageAs("u2", notice);
        ChatActivity screen = open(1, "u2");

        messageRow(screen, 0).performClick();
        Intent profile = Fixture.started();
        assertEquals(GeRenXiangQing2Activity.class.getName(), profile.getComponent().getClassName());
        assertEquals("u3", profile.getStringExtra("kid"));
        messageRow(screen, 1).performClick();
        Intent comments = Fixture.started();
        assertEquals(PinLunActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("d1", comments.getStringExtra("kid"));
        // The envelope button is found by its tag 红包. In this one-to-one chat it passes the
        // partner u2 as resourceKid with resourceType 30.
        screen.findViewById(R.id.container).findViewWithTag("红包").performClick();
        Intent envelope = Fixture.started();
        assertEquals(MsgZhiFuActivity.class.getName(), envelope.getComponent().getClassName());
        assertEquals("u2", envelope.getStringExtra("resourceKid"));
        assertEquals("30", envelope.getStringExtra("resourceType"));
    }
}
