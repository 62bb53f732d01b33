/*
 * Tests the mutual-follow picker. With no groupId extra, checking one friend opens a one-to-one
 * chat and checking two creates a chat group. With a groupId extra, the checked friends are
 * invited into that group. setUp seeds Ann (k1) and Bob (k2), each following and followed by u1,
 * so the list shows a letter header above each name: four rows in all. Results are read back from
 * the chat SDK's group and chat managers, the backend's received requests, and the intents the
 * screen starts.
 */
package com.bravoza.lvtu.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.homepage.activity.FirstPageActivity2;
import com.bravoza.lvtu.ui.message.activity.AddGroupListActivity;
import com.bravoza.lvtu.ui.message.activity.ChatActivity;
import com.bravoza.lvtu.ui.message.activity.MyGroupActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/** Picking mutual follows to chat with, to make a group or to invite into one; my groups. */
@RunWith(RobolectricTestRunner.class)
public class AddGroupListActivityTest {
    /**
     * Set in setUp and used by the tests to seed records, serve files and read received requests.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.backend();
        Fixture.signIn(server, "13900000001");
        // Each user gets a record whose avatar URL points under the backend's /files path. Each
        // also gets focus records in both directions, so the pair counts as a mutual follow with
        // u1.
        for (String[] u : new String[][]{{"k1", "Ann"}, {"k2", "Bob"}}) {
            Fixture.record(server, "users", "kid", u[0], "nickname", u[1], "image", server.baseUrl() + "/files/" + u[0] + ".png");
            Fixture.record(server, "focus", "userKid", "u1", "focusUserKid", u[0]);
            Fixture.record(server, "focus", "userKid", u[0], "focusUserKid", "u1");
        }
    }

    /**
     * Retargets the given intent at the picker, so callers supply only extras such as groupId.
     */
    private AddGroupListActivity open(Intent intent) {
        return Robolectric.buildActivity(AddGroupListActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), AddGroupListActivity.class)).setup().get();
    }

    /**
     * Waits until the list shows the expected row count, headers included, before returning it.
     */
    private RecyclerView list(AddGroupListActivity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        TestApp.waitFor(() -> Rows.count(list) == rows);
        return list;
    }

    /**
     * Selection is made through the row's checkbox. The title's right text then shows the count,
     * e.g. 完成(1) after one check.
     */
    private void check(RecyclerView list, int position) {
        ((CheckBox) Rows.row(list, position).findViewById(R.id.cb)).setChecked(true);
    }

    @Test
    public void mutualFollowsByLetterAndSearch() {
        AddGroupListActivity screen = open(new Intent());
        // Four rows: header A, Ann, header B, Bob.
        RecyclerView list = list(screen, 4);
        assertEquals("A", Rows.text(list, 0, R.id.tv_title));
        assertEquals("Ann", Rows.text(list, 1, R.id.tv_name));
        assertEquals("B", Rows.text(list, 2, R.id.tv_title));

        EditText search = screen.findViewById(R.id.et_search);
        search.setText("Bo");
        // The search runs on the IME search action. The request carries the typed text as
        // nicknameStr, and the list shrinks to header B and Bob.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        TestApp.waitFor(() -> Rows.count(list) == 2);
        assertEquals("Bob", Rows.text(list, 1, R.id.tv_name));
        assertEquals("Bo", server.lastReceived("/user/userFocus/userFocusEachOtherList").param("nicknameStr"));
    }

    @Test
    public void oneFriendOpensTheChat() {
        AddGroupListActivity screen = open(new Intent());
        // Position 1 is Ann, kid k1.
        check(list(screen, 4), 1);
        assertEquals("完成(1)", screen.getTitleView().getRightTextView().getText().toString());
        screen.getTitleView().getRightTextView().performClick();

        Intent chat = Fixture.started();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // chatType 1 carries a user kid as userId. In the group tests, chatType 2 carries a group
        // id instead.
        assertEquals(1, chat.getIntExtra("chatType", 0));
        assertEquals("k1", chat.getStringExtra("userId"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void twoFriendsMakeAGroup() throws Exception {
        AddGroupListActivity screen = open(new Intent());
        RecyclerView list = list(screen, 4);
        check(list, 1);
        // Positions 1 and 3 are Ann and Bob.
        check(list, 3);
        screen.getTitleView().getRightTextView().performClick();

        Intent chat = Fixture.started();
        List<EMGroup> groups = EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
        // The group name joins the checked nicknames with 、 in list order, and its members are
        // their kids in the same order.
        assertEquals("Ann、Bob", groups.get(0).getGroupName());
        assertEquals(Arrays.asList("k1", "k2"), groups.get(0).getMembers());
        assertEquals(2, chat.getIntExtra("chatType", 0));
        assertEquals(groups.get(0).getGroupId(), chat.getStringExtra("userId"));
        // The group picture request lists u1 ahead of the checked kids.
        assertEquals("[\"u1\",\"k1\",\"k2\"]", server.lastReceived("/support/groupChat/createGroupChatImage").params.get("userKids").toString());
        // A welcome text message is expected to arrive in the new group's conversation.
        TestApp.waitFor(() -> EMClient.getInstance().chatManager().getConversation(groups.get(0).getGroupId()) != null);
        assertEquals("大家好,欢迎大家加群", ((EMTextMessageBody) EMClient.getInstance().chatManager()
                .getConversation(groups.get(0).getGroupId()).getLastMessage().getBody()).getMessage());
    }

    /** The backend makes a new group's picture from its members' avatars; my groups and the conversations show it. */
    @Test
    public void newGroupPictureShows() throws Exception {
        // An 8x8 PNG is served as k1.png, so the avatar URL seeded for k1 returns a real image.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.putFile("k1.png", png.toByteArray());
        AddGroupListActivity screen = open(new Intent());
        RecyclerView list = list(screen, 4);
        check(list, 1);
        check(list, 3);
        screen.getTitleView().getRightTextView().performClick();
        String groupId = Fixture.started().getStringExtra("userId");

        // The main page is opened with both location permissions already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<FirstPageActivity2> main = Robolectric.buildActivity(FirstPageActivity2.class).setup();
        main.get().findViewById(R.id.message_layout).performClick();
        // Tapping the message tab adds the conversation fragment, whose first child is read as the
        // conversation list.
        TestApp.waitFor(() -> main.get().findViewById(R.id.im_fragment) != null);
        ListView conversations = (ListView) ((ViewGroup) main.get().findViewById(R.id.im_fragment)).getChildAt(0);
        TestApp.waitFor(() -> conversations.getAdapter().getCount() == 1);
        // The row's first child is its image. A BitmapDrawable there means the group picture was
        // loaded.
        TestApp.waitFor(() -> ((ImageView) ((ViewGroup) conversations.getChildAt(0)).getChildAt(0)).getDrawable() instanceof BitmapDrawable);
        // The conversation list asks for the pictures of exactly the one new group.
        assertEquals("[\"" + groupId + "\"]", server.lastReceived("/support/groupChat/queryGroupImageList").params.get("groupIds").toString());

        // The picker from the first half of the test is reused to open my groups.
        screen.findViewById(R.id.tv_group).performClick();
        MyGroupActivity groups = Robolectric.buildActivity(MyGroupActivity.class, Fixture.started()).setup().get();
        RecyclerView mine = groups.findViewById(R.id.recyclerView);
        TestApp.waitFor(() -> Rows.count(mine) == 1);
        TestApp.waitFor(() -> ((ImageView) Rows.row(mine, 0).findViewById(R.id.iv_img)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void invitesIntoAnExistingGroup() throws Exception {
        // The group is created with k2 already a member, so only Ann is offered: two rows, header
        // A and Ann.
        EMGroup group = EMClient.getInstance().groupManager().createGroup("Trip", "", new String[]{"k2"}, "", new EMGroupOptions());
        AddGroupListActivity screen = open(new Intent().putExtra("groupId", group.getGroupId()));
        RecyclerView list = list(screen, 2);
        assertEquals("Ann", Rows.text(list, 1, R.id.tv_name));
        check(list, 1);
        screen.getTitleView().getRightTextView().performClick();

        TestApp.waitFor(screen::isFinishing);
        // The invited kid is expected after the existing member.
        assertEquals(Arrays.asList("k2", "k1"), EMClient.getInstance().groupManager().getGroupFromServer(group.getGroupId()).getMembers());
    }

    @Test
    public void myGroupsListedAndOpened() throws Exception {
        EMGroup group = EMClient.getInstance().groupManager().createGroup("Hikers", "", new String[]{"k1"}, "", new EMGroupOptions());
        AddGroupListActivity screen = open(new Intent());
        screen.findViewById(R.id.tv_group).performClick();
        Intent mine = Fixture.started();
        assertEquals(MyGroupActivity.class.getName(), mine.getComponent().getClassName());

        MyGroupActivity groups = Robolectric.buildActivity(MyGroupActivity.class, mine).setup().get();
        RecyclerView list = groups.findViewById(R.id.recyclerView);
        TestApp.waitFor(() -> Rows.count(list) == 1);
        assertEquals("Hikers", Rows.text(list, 0, R.id.tv_name));
        // Tapping a group row opens a group chat, chatType 2, with the group id as userId.
        Rows.row(list, 0).performClick();
        Intent chat = Fixture.started();
        assertEquals(2, chat.getIntExtra("chatType", 0));
        assertEquals(group.getGroupId(), chat.getStringExtra("userId"));
    }
}
