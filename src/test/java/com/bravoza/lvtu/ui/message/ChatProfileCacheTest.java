/*
 * Checks that chat profile lookups answer at once and then fill in from the backend
 * asynchronously. Until a request returns, a nickname reads back as the kid itself and a group
 * picture as the empty string; after that, the cached value changes. Each test seeds one backend
 * record, reads it once, then polls until the cache shows the fetched value.
 */
package com.bravoza.lvtu.ui.message;

import static org.junit.Assert.assertEquals;

import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.cache.GroupCache;
import com.hyphenate.easeui.utils.EaseUserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Chat nicknames and group pictures are fetched on a miss and served from the cache after. */
@RunWith(RobolectricTestRunner.class)
public class ChatProfileCacheTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestApp.backend();
    }

    @Test
    public void nicknameIsFetchedOnceThenCached() {
        Fixture.record(server, "users", "kid", "k9", "nickname", "Zed");

        // On a miss the nickname falls back to the kid, so the first read gives "k9", not the
        // seeded "Zed".
        assertEquals("k9", EaseUserUtils.getUserInfo("k9").getNickname());
        TestApp.waitFor(() -> "Zed".equals(EaseUserUtils.getUserInfo("k9").getNickname()));
        assertEquals("k9", server.lastReceived("/user/baseInfo/queryNickname").param("kids"));
    }

    @Test
    public void groupPictureIsFetchedOnceThenCached() {
        Fixture.record(server, "groups", "groupId", "g7", "groupImage", "pics/g7.png");

        assertEquals("", GroupCache.INSTANCE.getGroupBean("g7").getGroupImage());
        TestApp.waitFor(() -> server.lastReceived("/support/groupChat/queryGroupImageList") != null);
        // Group ids are sent as a JSON array, so the one missed id goes out as ["g7"].
        assertEquals("[\"g7\"]", server.lastReceived("/support/groupChat/queryGroupImageList").params.get("groupIds").toString());
        TestApp.waitFor(() -> "pics/g7.png".equals(GroupCache.INSTANCE.getGroupBean("g7").getGroupImage()));
    }
}
