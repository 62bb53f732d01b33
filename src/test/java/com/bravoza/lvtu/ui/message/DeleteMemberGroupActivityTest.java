/*
 * Signs in as u1, creates a chat group with u2 and u3, and opens the delete-member screen for it.
 * Checking a member row updates the count shown in the title's right text. Tapping that text
 * removes the checked members and closes the screen. It also asks the backend to rebuild the group
 * picture from the members who remain.
 */
package com.bravoza.lvtu.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.message.activity.DeleteMemberGroupActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import backend.BackendServer;

/** The owner removes chosen members; the group picture is rebuilt from who is left. */
@RunWith(RobolectricTestRunner.class)
public class DeleteMemberGroupActivityTest {
    private BackendServer server;
    private EMGroup group;

    @Before
    public void setUp() throws Exception {
        server = TestApp.backend();
        Fixture.signIn(server, "13900000001");
        // The creator u1 owns the group. The two members passed here are the ones the delete list
        // shows, hence the wait for two rows.
        group = EMClient.getInstance().groupManager().createGroup("Trip", "", new String[]{"u2", "u3"}, "", new EMGroupOptions());
    }

    @Test
    public void removesTheCheckedMember() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeleteMemberGroupActivity.class).putExtra("id", group.getGroupId());
        DeleteMemberGroupActivity screen = Robolectric.buildActivity(DeleteMemberGroupActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        TestApp.waitFor(() -> Rows.count(list) == 2);

        ((CheckBox) Rows.row(list, 0).findViewById(R.id.cb)).setChecked(true);
        // The title's right text carries the number of checked rows in parentheses: one checked
        // box gives 1.
        assertEquals("删除(1)", screen.getTitleView().getRightTextView().getText().toString());
        screen.getTitleView().getRightTextView().performClick();

        TestApp.waitFor(screen::isFinishing);
        // Row 0 is u2, so after the removal only u3 is left as a member on the chat server.
        assertEquals(Arrays.asList("u3"), EMClient.getInstance().groupManager().getGroupFromServer(group.getGroupId()).getMembers());
        BackendServer.Received sent = server.lastReceived("/support/groupChat/createGroupChatImage");
        assertEquals(group.getGroupId(), sent.param("groupId"));
        // The picture request lists the owner first, then the remaining member: u1 and u3, without
        // the removed u2.
        assertEquals("[\"u1\",\"u3\"]", sent.params.get("userKids").toString());
        // The rebuild leaves a single group record on the backend.
        assertTrue(server.records("groups").size() == 1);
    }
}
