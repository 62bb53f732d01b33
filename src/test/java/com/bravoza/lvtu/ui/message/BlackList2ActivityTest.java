/*
 * Tests the blacklist screen. Blocked users are listed under letter headers. Removing one deletes
 * the backend record, drops the row and its header when emptied, and lifts the chat client's
 * block. setUp signs in the user whose blacklist records use userKid u2, with Bob (k2) blocked
 * both in the backend and in the chat client.
 */
package com.bravoza.lvtu.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.message.activity.BlackList2Activity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The blacklist grouped by initial, and unblocking a user. */
@RunWith(RobolectricTestRunner.class)
public class BlackList2ActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.backend();
        Fixture.record(server, "users", "kid", "k2", "nickname", "Bob");
        Fixture.signIn(server, "13900000002");
        Fixture.record(server, "blacklist", "userKid", "u2", "blacklistUserKid", "k2");
        // The chat client's own block list is seeded too, so the first test can show that removal
        // clears it.
        EMClient.getInstance().contactManager().addUserToBlackList("k2", true);
    }

    @Test
    public void listsBlockedUsersByLetterAndUnblocks() {
        BlackList2Activity screen = Robolectric.buildActivity(BlackList2Activity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        TestApp.waitFor(() -> Rows.count(list) == 2);
        assertEquals("B", Rows.text(list, 0, R.id.tv_title));
        assertEquals("Bob", Rows.text(list, 1, R.id.tv_name));

        Rows.row(list, 1).findViewById(R.id.tv_remove).performClick();

        // Removing the only entry also drops its header, leaving zero rows.
        TestApp.waitFor(() -> Rows.count(list) == 0);
        BackendServer.Received sent = server.lastReceived("/user/userBlacklist/removeBlankList");
        assertEquals("u2", sent.param("userKid"));
        assertEquals("k2", sent.param("blacklistUserKid"));
        assertEquals(0, server.records("blacklist").size());
        // Bob's messages reach the user again once the chat blacklist no longer holds him.
        EMClient.getInstance().sendMessageAs("k2", EMMessage.createTxtSendMessage("hi", "u2"));
        assertNotNull(EMClient.getInstance().chatManager().getConversation("k2"));
    }

    @Test
    public void removingTheLastTwoLeavesTheThirdListed() {
        // Amy and Ann share header A and Bob has B, giving five rows with Bob last at position 4.
        Fixture.record(server, "users", "kid", "k3", "nickname", "Amy");
        Fixture.record(server, "users", "kid", "k4", "nickname", "Ann");
        Fixture.record(server, "blacklist", "userKid", "u2", "blacklistUserKid", "k3");
        Fixture.record(server, "blacklist", "userKid", "u2", "blacklistUserKid", "k4");
        BlackList2Activity screen = Robolectric.buildActivity(BlackList2Activity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        TestApp.waitFor(() -> Rows.count(list) == 5);
        assertEquals("Bob", Rows.text(list, 4, R.id.tv_name));
        Rows.row(list, 4).findViewById(R.id.tv_remove).performClick();
        // With Bob gone his header goes too, leaving A and two names in three rows.
        TestApp.waitFor(() -> Rows.count(list) == 3);
        // The name at row 1 is kept and row 2 is removed next, so the one remaining name must be
        // the kept one.
        String third = Rows.text(list, 1, R.id.tv_name);
        Rows.row(list, 2).findViewById(R.id.tv_remove).performClick();
        TestApp.waitFor(() -> server.records("blacklist").size() == 1);
        // settle gives any pending list update time to land before the rows are counted.
        TestApp.settle(200);
        // Header A stays while one A name remains.
        assertEquals(2, Rows.count(list));
        assertEquals("A", Rows.text(list, 0, R.id.tv_title));
        assertEquals(third, Rows.text(list, 1, R.id.tv_name));
    }
}
