/*
 * Tests the messages tab of the main screen after signing in as u1. It covers the reminder badges
 * filled from queryReminderCount, the conversation list fed by messages other users send through
 * the chat client, and the friend picker behind the new-chat button. openTab() builds the main
 * screen, taps the tab, and waits for both the badge views and the first count query. controller
 * is kept so tests can pause and resume the screen, which makes it query again.
 */
package com.bravoza.lvtu.ui.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.LoadActivity;
import com.bravoza.lvtu.ui.homepage.activity.FirstPageActivity2;
import com.bravoza.lvtu.ui.message.activity.AddGroupListActivity;
import com.bravoza.lvtu.ui.message.activity.ChatActivity;
import com.bravoza.lvtu.ui.message.activity.Follower2Activity;
import com.bravoza.lvtu.utils.LoginManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.pelvalor.qlibrary.net.HttpManager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import backend.BackendServer;

/** The messages tab of the main screen: reminder badges, conversations (after a restart too, groups apart), new chat. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {
    private BackendServer server;
    private FirstPageActivity2 main;
    private ActivityController<FirstPageActivity2> controller;

    @Before
    public void setUp() throws Exception {
        server = TestApp.backend();
        Fixture.signIn(server, "13900000001");
    }

    /** The main screen with its messages tab tapped. */
    private void openTab() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        controller = Robolectric.buildActivity(FirstPageActivity2.class).setup();
        main = controller.get();
        main.findViewById(R.id.message_layout).performClick();
        // red1 exists only once the tab's views are in place, so this single wait covers both the
        // layout and the first count query.
        TestApp.waitFor(() -> main.findViewById(R.id.red1) != null && server.lastReceived("/support/messageReminder/queryReminderCount") != null);
    }

    @Test
    public void badgesShowUnreadReminders() {
        // Three followers, twelve comments and one visitor are seeded for u1. red1 shows 3, red3
        // shows 12 and red4 shows 1, while red2 stays hidden with nothing behind it.
        for (String fan : new String[]{"u2", "u3", "k1"}) Fixture.record(server, "focus", "userKid", fan, "focusUserKid", "u1");
        for (int i = 0; i < 12; i++) Fixture.record(server, "comments", "userKid", "u2", "toUserKid", "u1", "commentContent", "c" + i);
        Fixture.record(server, "visitors", "userKid", "u1", "visitorKid", "u2");
        openTab();
        TestApp.waitFor(() -> main.findViewById(R.id.red1).getVisibility() == View.VISIBLE);
        assertEquals("3", ((TextView) main.findViewById(R.id.red1)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.red2).getVisibility());
        assertEquals("12", ((TextView) main.findViewById(R.id.red3)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.red4)).getText().toString());

        // iv_1 opens the follower list and resets that badge's count on the backend; the reset
        // request carries reminderType "10".
        main.findViewById(R.id.iv_1).performClick();
        assertEquals(Follower2Activity.class.getName(), Fixture.started().getComponent().getClassName());
        TestApp.waitFor(() -> server.lastReceived("/support/messageReminder/resetReminderCount") != null);
        assertEquals("10", server.lastReceived("/support/messageReminder/resetReminderCount").param("reminderType"));
    }

    @Test
    public void badgesKeepTheirCountWhenTheQueryFails() {
        String path = "/support/messageReminder/queryReminderCount";
        Fixture.record(server, "focus", "userKid", "u2", "focusUserKid", "u1");
        openTab();
        TextView red1 = main.findViewById(R.id.red1);
        TestApp.waitFor(() -> "1".equals(red1.getText().toString()));
        Fixture.record(server, "focus", "userKid", "u3", "focusUserKid", "u1");
        // The second follower added above would raise the badge to 2 if the next query succeeded,
        // so making it fail with code 500 shows that a failed query keeps the old count. The
        // number of queries counted here lets the wait below recognise the new one.
        server.failNext(path, "500", "busy");
        long asked = server.received().stream().filter(r -> r.path.equals(path)).count();
        // Pausing and resuming the main screen sends the count query again.
        controller.pause().resume();
        TestApp.waitFor(() -> server.received().stream().filter(r -> r.path.equals(path)).count() > asked);
        // Lets the failed response be handled before the badge is read.
        TestApp.settle(300);
        assertEquals("1", red1.getText().toString());
    }

    @Test
    public void incomingMessageShowsItsConversation() {
        openTab();
        // sendMessageAs delivers a message from u2 to u1, which gives the list exactly one
        // conversation.
        EMClient.getInstance().sendMessageAs("u2", EMMessage.createTxtSendMessage("hi", "u1"));
        // The conversation ListView is the first child of the im_fragment container.
        ListView conversations = (ListView) ((android.view.ViewGroup) main.findViewById(R.id.im_fragment)).getChildAt(0);
        TestApp.waitFor(() -> conversations.getAdapter().getCount() == 1);
        conversations.performItemClick(null, 0, 0);
        Intent chat = Fixture.started();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen opens with chatType 1 and the sender's kid u2 as userId.
        assertEquals(1, chat.getIntExtra("chatType", 0));
        assertEquals("u2", chat.getStringExtra("userId"));
    }

    /** A kept login outlives the process: started again from the splash, the user gets and sends messages. */
    @Test
    public void chatLoginSurvivesARestart() throws Exception {
        // A new process: the memory of the app and of the chat service is gone, the device's storage stays.
        EMClient.getInstance().reset();
        // Setting LoginManager's static userInfo to null through reflection drops the in-memory
        // login, so it must come back from storage.
        Field cached = LoginManager.class.getDeclaredField("userInfo");
        cached.setAccessible(true);
        cached.set(null, null);
        // Running the application's start-up again rebuilds its state, and the base URL is then
        // pointed back at this backend server so requests keep reaching it.
        RuntimeEnvironment.getApplication().onCreate();
        HttpManager2.INSTANCE.setBaseUrl(server.baseUrl());
        // With the kept login found, the splash screen goes straight on to the main screen.
        Robolectric.buildActivity(LoadActivity.class).setup();
        assertEquals(FirstPageActivity2.class.getName(), Fixture.started().getComponent().getClassName());
        openTab();

        EMClient.getInstance().sendMessageAs("u2", EMMessage.createTxtSendMessage("还在吗", "u1"));
        ListView conversations = (ListView) ((android.view.ViewGroup) main.findViewById(R.id.im_fragment)).getChildAt(0);
        TestApp.waitFor(() -> conversations.getAdapter().getCount() == 1);
        conversations.performItemClick(null, 0, 0);
        // The chat screen is built from the started intent; its input and send views are found by
        // tag inside the container.
        View chat = Robolectric.buildActivity(ChatActivity.class, Fixture.started()).setup().get().findViewById(R.id.container);
        ((EditText) chat.findViewWithTag("ease_chat_input")).setText("在的");
        chat.findViewWithTag("ease_chat_send").performClick();
        // Reading u2's side of the conversation shows the reply really left u1 and arrived.
        EMConversation theirs = EMClient.getInstance().runAs("u2", () -> EMClient.getInstance().chatManager().getConversation("u1"));
        assertEquals("在的", ((EMTextMessageBody) theirs.getLastMessage().getBody()).getMessage());
    }

    /** A new group of two friends holds only its own messages; the private chat with one of them stays apart. */
    @Test
    public void newGroupStaysApartFromAFriendsChat() throws Exception {
        // Each record call returns the new user's kid. The mutual focus records below make both
        // users friends of u1.
        String ann = Fixture.record(server, "users", "nickname", "Ann");
        String bob = Fixture.record(server, "users", "nickname", "Bob");
        for (String friend : new String[]{ann, bob}) {
            Fixture.record(server, "focus", "userKid", "u1", "focusUserKid", friend);
            Fixture.record(server, "focus", "userKid", friend, "focusUserKid", "u1");
        }
        // One friend's private message before the tab opens gives u1 one conversation to keep
        // apart from the group.
        EMClient.getInstance().sendMessageAs(ann, EMMessage.createTxtSendMessage("私聊：只给你看", "u1"));
        openTab();
        main.findViewById(R.id.layer2).performClick();
        AddGroupListActivity picker = Robolectric.buildActivity(AddGroupListActivity.class, Fixture.started()).setup().get();
        RecyclerView friends = picker.findViewById(R.id.recyclerView);
        // The picker lists four rows, and checking rows 1 and 3 picks the two friends.
        TestApp.waitFor(() -> Rows.count(friends) == 4);
        for (int row : new int[]{1, 3}) ((CheckBox) Rows.row(friends, row).findViewById(R.id.cb)).setChecked(true);
        // Confirming the picker creates the group and starts its chat screen.
        picker.getTitleView().getRightTextView().performClick();

        ChatActivity group = Robolectric.buildActivity(ChatActivity.class, Fixture.started()).setup().get();
        ListView messages = ((EaseChatFragment) group.getSupportFragmentManager().findFragmentById(R.id.container)).messageList;
        // Waits for the first message, then settles so any later arrival would be counted. Only
        // the welcome message may be there, which shows the earlier private message did not leak
        // into the group.
        TestApp.waitFor(() -> messages.getAdapter().getCount() > 0);
        TestApp.settle(300);
        assertEquals(1, messages.getAdapter().getCount());
        assertEquals("大家好,欢迎大家加群", ((EMTextMessageBody) ((EMMessage) messages.getAdapter().getItem(0)).getBody()).getMessage());

        // Resuming the main screen refreshes its list: the private chat and the new group make two
        // conversations.
        controller.pause().resume();
        ListView conversations = (ListView) ((android.view.ViewGroup) main.findViewById(R.id.im_fragment)).getChildAt(0);
        TestApp.waitFor(() -> conversations.getAdapter().getCount() == 2);
    }

    @Test
    public void newChatOpensTheFriendPicker() {
        openTab();
        main.findViewById(R.id.layer2).performClick();
        assertEquals(AddGroupListActivity.class.getName(), Fixture.started().getComponent().getClassName());
    }
}
