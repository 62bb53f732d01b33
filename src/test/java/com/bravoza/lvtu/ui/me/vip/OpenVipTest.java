/*
 * Exercises claiming the free month card by tapping the same image on the VIP landing page three
 * times. The first tap is refused for too few invites. The second is granted once three users name
 * this user as tutor. The third is refused by toast because the card was already claimed. The
 * latest dialog is captured before each later tap, so each wait ends only when a different dialog,
 * or the toast, appears.
 */
package com.bravoza.lvtu.ui.me.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.widget.TextView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.me.Me;
import com.bravoza.lvtu.ui.me.vip.activity.OpenVIPActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The free month card is claimed from the VIP landing page, once, after enough invites. */
@RunWith(RobolectricTestRunner.class)
public class OpenVipTest {

    /**
     * Title text of the most recent dialog. This text tells the invite-friends dialog apart from
     * the claim dialog.
     */
    private static String dialogTitle() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_yaoqing)).getText().toString();
    }

    @Test
    public void monthCardIsClaimedOnceAfterEnoughInvites() {
        BackendServer server = TestApp.backend();
        String kid = Me.login(server);
        OpenVIPActivity a = Robolectric.buildActivity(OpenVIPActivity.class).setup().get();
        Me.click(a, R.id.iv_1);
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_yaoqing) != null);
        assertEquals("立即邀请好友", dialogTitle());
        // The claim request sends the user's kid under the parameter name tutouKid.
        assertEquals(kid, server.lastReceived("/support/member/newUserReceiveMonthCard").param("tutouKid"));

        // three users bound this user as their tutor: the seed's number of invites
        for (int i = 0; i < 3; i++) {
            JsonObject invited = new JsonObject();
            invited.addProperty("tutorKid", kid);
            server.insert("users", invited);
        }
        // Kept so the wait below can tell a new dialog from the refusal dialog that is still the
        // latest.
        Dialog refused = ShadowDialog.getLatestDialog();
        Me.click(a, R.id.iv_1);
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != refused);
        assertEquals("立即领取月卡", dialogTitle());
        // A granted claim is expected to set memberLevel to 1 on the user's record.
        assertEquals(1, Me.record(server, "users", kid).get("memberLevel").getAsInt());

        Dialog granted = ShadowDialog.getLatestDialog();
        Me.click(a, R.id.iv_1);
        TestApp.waitFor(() -> "您已领取过月卡".equals(ShadowToast.getTextOfLatestToast()));
        // The third tap shows only the toast and no new dialog, so the granted dialog is still the
        // latest one.
        assertSame(granted, ShadowDialog.getLatestDialog());
    }
}
