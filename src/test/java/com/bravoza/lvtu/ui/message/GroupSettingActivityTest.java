/*
 * Exercises the group settings screen, its text and confirm dialogs, and the member grids that
 * lead to other screens, for a group u1 creates with three members. open() builds the screen and
 * waits until the grid has rows, since members load asynchronously. enter() fills and confirms
 * whichever text dialog opened last, and muted() reads the block flag back from the chat server.
 * Tests that need a different owner or more members change the group before calling open().
 */
package com.bravoza.lvtu.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.find.activity.GeRenXiangQing2Activity;
import com.bravoza.lvtu.ui.find.activity.JuBaoActivity;
import com.bravoza.lvtu.ui.message.activity.AddGroupListActivity;
import com.bravoza.lvtu.ui.message.activity.ChatXiangQingActivity;
import com.bravoza.lvtu.ui.message.activity.DeleteMemberGroupActivity;
import com.bravoza.lvtu.ui.message.activity.GroupMemberAllActivity;
import com.bravoza.lvtu.ui.message.activity.GroupSettingActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** The group settings screen, its dialogs and the member grids. */
@RunWith(RobolectricTestRunner.class)
public class GroupSettingActivityTest {
    private BackendServer server;
    private EMGroup group;

    @Before
    public void setUp() throws Exception {
        server = TestApp.backend();
        Fixture.signIn(server, "13900000001");
        // Owner u1 plus three members makes four people in the group.
        group = EMClient.getInstance().groupManager().createGroup("Trip", "Beijing", new String[]{"u2", "u3", "u4"}, "", new EMGroupOptions());
    }

    private GroupSettingActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupSettingActivity.class).putExtra("id", group.getGroupId());
        GroupSettingActivity screen = Robolectric.buildActivity(GroupSettingActivity.class, intent).setup().get();
        // Grid rows appear only after an asynchronous load, so every test starts from a filled
        // grid.
        TestApp.waitFor(() -> Rows.count(screen.findViewById(R.id.recyclerView)) > 0);
        return screen;
    }

    private boolean muted() {
        try {
            return EMClient.getInstance().groupManager().getGroupFromServer(group.getGroupId()).isMsgBlocked();
        } catch (Exception e) {
            // Turns the checked exception into a test failure, so muted() can serve as a waitFor
            // condition without a throws clause.
            throw new AssertionError(e);
        }
    }

    /**
     * Shared by the name and description edits: both open a dialog with the et_price field and the
     * mc_true confirm button.
     */
    private static void enter(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_price)).setText(text);
        dialog.findViewById(R.id.mc_true).performClick();
    }

    @Test
    public void showsTheGroupToItsOwner() {
        GroupSettingActivity screen = open();
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // Six cells: the four people (u1, u2, u3, u4) plus two action cells, which a later test
        // finds at positions 4 and 5.
        assertEquals(6, Rows.count(grid));
        // The owner's cell comes first, and its name ends with the owner marker.
        assertTrue(Rows.text(grid, 0, R.id.tv_name).endsWith("(群主)"));
        assertEquals("Trip", ((TextView) screen.findViewById(R.id.tv_groupName)).getText().toString());
        assertEquals("Beijing", ((TextView) screen.findViewById(R.id.tv_groupName2)).getText().toString());
        // switch1 is the mute switch, and a freshly created group is not blocked.
        assertFalse(((Switch) screen.findViewById(R.id.switch1)).isChecked());
        // tv_exit2 is the owner's dissolve button; a plain member gets tv_exit instead, as
        // memberLeavesTheGroup shows.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_exit2).getVisibility());
    }

    @Test
    public void ownerRenamesAndDescribesTheGroup() throws Exception {
        GroupSettingActivity screen = open();
        // ll_1 edits the name and ll_3 the description, each through the shared dialog. Once the
        // views update, the group read back from the server holds both values.
        screen.findViewById(R.id.ll_1).performClick();
        enter("Hike");
        TextView name = screen.findViewById(R.id.tv_groupName);
        TestApp.waitFor(() -> "Hike".equals(name.getText().toString()));
        screen.findViewById(R.id.ll_3).performClick();
        enter("Great Wall");
        TextView desc = screen.findViewById(R.id.tv_groupName2);
        TestApp.waitFor(() -> "Great Wall".equals(desc.getText().toString()));
        EMGroup now = EMClient.getInstance().groupManager().getGroupFromServer(group.getGroupId());
        assertEquals("Hike", now.getGroupName());
        assertEquals("Great Wall", now.getDescription());
    }

    @Test
    public void mutesTheGroup() throws Exception {
        GroupSettingActivity screen = open();
        ((Switch) screen.findViewById(R.id.switch1)).setChecked(true);
        // Checking the switch blocks the group's messages on the chat server, which muted() polls
        // for.
        TestApp.waitFor(() -> muted());
    }

    @Test
    public void ownerDissolvesTheGroup() throws Exception {
        GroupSettingActivity screen = open();
        screen.findViewById(R.id.tv_exit2).performClick();
        // positive_btn confirms the prompt. The screen then finishes with RESULT_OK, and u1 has no
        // joined groups left.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();
        TestApp.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(EMClient.getInstance().groupManager().getJoinedGroupsFromServer().isEmpty());
    }

    @Test
    public void memberLeavesTheGroup() throws Exception {
        // u2 creates a group with u1 as a plain member. Reassigning group makes open() show this
        // group instead of the one from setUp.
        EMGroup other = EMClient.getInstance().runAs("u2", () ->
                EMClient.getInstance().groupManager().createGroup("Theirs", "", new String[]{"u1"}, "", new EMGroupOptions()));
        group = other;
        GroupSettingActivity screen = open();
        // A plain member cannot rename the group, so ll_1 is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_1).getVisibility());
        screen.findViewById(R.id.tv_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();
        TestApp.waitFor(screen::isFinishing);
        assertFalse(EMClient.getInstance().groupManager().getGroupFromServer(other.getGroupId()).getMembers().contains("u1"));
    }

    @Test
    public void reportAndMemberCellsOpenTheirScreens() {
        GroupSettingActivity screen = open();
        screen.getTitleView().getRightTextView().performClick();
        Intent report = Fixture.started();
        assertEquals(JuBaoActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(group.getGroupId(), report.getStringExtra("kid"));
        assertEquals("id", report.getStringExtra("type"));

        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // Cell 1 is the member u2 and opens that member's chat details. Cells 4 and 5 come after
        // the four people and open the add-member and delete-member screens.
        Rows.row(grid, 1).findViewById(R.id.iv_pic).performClick();
        assertEquals(ChatXiangQingActivity.class.getName(), Fixture.started().getComponent().getClassName());
        Rows.row(grid, 4).findViewById(R.id.iv_pic).performClick();
        assertEquals(AddGroupListActivity.class.getName(), Fixture.started().getComponent().getClassName());
        Rows.row(grid, 5).findViewById(R.id.iv_pic).performClick();
        assertEquals(DeleteMemberGroupActivity.class.getName(), Fixture.started().getComponent().getClassName());
    }

    @Test
    public void allMembersAreListed() throws Exception {
        // Adding 22 members to the four existing people gives 26 in all.
        String[] more = new String[22];
        for (int i = 0; i < more.length; i++) more[i] = "m" + i;
        EMClient.getInstance().groupManager().addUsersToGroup(group.getGroupId(), more);
        GroupSettingActivity screen = open();
        // With 26 people, the settings grid shows only 10 cells; tv_more leads to the full list.
        assertEquals(10, Rows.count(screen.findViewById(R.id.recyclerView)));
        screen.findViewById(R.id.tv_more).performClick();
        Intent all = Fixture.started();
        assertEquals(GroupMemberAllActivity.class.getName(), all.getComponent().getClassName());

        GroupMemberAllActivity members = Robolectric.buildActivity(GroupMemberAllActivity.class, all).setup().get();
        RecyclerView grid = members.findViewById(R.id.recyclerView);
        // The full list has 28 cells for 26 people, while the title counts just the 26 people.
        TestApp.waitFor(() -> Rows.count(grid) == 28);
        assertEquals("群成员(26)", members.getTitleView().getTextView().getText().toString());
        // In the full list a member cell opens the public profile screen, not the chat details.
        Rows.row(grid, 3).findViewById(R.id.iv_pic).performClick();
        Intent profile = Fixture.started();
        assertEquals(GeRenXiangQing2Activity.class.getName(), profile.getComponent().getClassName());
    }
}
