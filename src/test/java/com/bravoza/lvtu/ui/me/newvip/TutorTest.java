/*
 * Exercises the tutor certification, pushed-user and commission screens against the test backend.
 * The certification screen is opened with an identifyLevel extra, and the tiers it lists depend on
 * that level. Paying goes through a PayDialog whose password grid sends the order, and the test
 * then checks the new level and balance on the server record. The filter test picks a chip in a
 * sheet and waits for the query to carry its type. The total helper reads the price label by its
 * place next to the pay button.
 */
package com.bravoza.lvtu.ui.me.newvip;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.homepage.activity.PaySuccessActivity;
import com.bravoza.lvtu.ui.me.Me;
import com.bravoza.lvtu.ui.me.myWallet.dialog.PayDialog;
import com.bravoza.lvtu.ui.me.newvip.activity.DaoShiRenZhenActivity;
import com.bravoza.lvtu.ui.me.newvip.activity.YongHuGuanLiActivity;
import com.bravoza.lvtu.ui.me.newvip.activity.YongJinMingXiActivity;
import com.google.gson.JsonObject;
import com.jungly.gridpasswordview.GridPasswordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** Tutor screens: certification paid from the balance (tiers above my level), the pushed-user filter, commission rows. */
@RunWith(RobolectricTestRunner.class)
public class TutorTest {

    @Test
    public void certificationIsPaidFromTheBalance() {
        BackendServer server = TestApp.backend();
        // The user has pay password 123456 and 300 in the balance, enough for the 298
        // certification.
        String kid = Me.login(server, "payPassword", "123456");
        server.setBalance(kid, 300);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DaoShiRenZhenActivity.class).putExtra("identifyLevel", 10);
        DaoShiRenZhenActivity a = Robolectric.buildActivity(DaoShiRenZhenActivity.class, open).setup().get();
        assertEquals("¥298.0", Me.text(a, R.id.tv_price));
        // The pay button is pressed only once the screen's balance data has loaded.
        TestApp.waitFor(() -> a.getTiXianBean() != null);
        Me.click(a, R.id.mc_true);
        // The PayDialog appears asynchronously after the pay button is pressed.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayDialog);
        GridPasswordView psw = ShadowDialog.getLatestDialog().findViewById(R.id.pswView);
        ((EditText) psw.getChildAt(0)).setText("123456");
        // Filling the six digits is the only step before this check, so the full password alone
        // pays and opens the success screen.
        assertEquals(PaySuccessActivity.class.getName(), Me.started().getComponent().getClassName());
        assertEquals("20", server.lastReceived("/support/userBailOrder/createTutorIdentifyOrder").param("identifyType"));
        assertEquals(20, Me.record(server, "users", kid).get("identifyLevel").getAsInt());
        // From level 10 the order is for tier 20, and 300 − 298 leaves 2 in the balance.
        assertEquals(2, Me.record(server, "users", kid).get("accountBalance").getAsInt());
    }

    @Test
    public void pushedUsersAreFilteredByType() {
        BackendServer server = TestApp.backend();
        Me.login(server);
        YongHuGuanLiActivity a = Robolectric.buildActivity(YongHuGuanLiActivity.class).setup().get();
        // The first unfiltered query is awaited before the filter sheet is opened.
        TestApp.waitFor(() -> server.lastReceived("/support/tutor/queryTutorPushUser") != null);
        Me.click(a.getTitleView().getRightImageView());
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        // chip_2 is the choice the test expects to be sent as pushUserType "10".
        sheet.findViewById(R.id.chip_2).performClick();
        Me.click(sheet.findViewById(R.id.mc_true));
        TestApp.waitFor(() -> "10".equals(server.lastReceived("/support/tutor/queryTutorPushUser").param("pushUserType")));
    }

    @Test
    public void commissionRowIsSigned() {
        BackendServer server = TestApp.backend();
        String kid = Me.login(server);
        JsonObject bill = new JsonObject();
        bill.addProperty("userKid", kid);
        // An inType of 10 is what the row shows with a plus sign, so "3.00" is displayed as
        // "+3.00".
        bill.addProperty("inType", 10);
        bill.addProperty("tradeMoney", "3.00");
        bill.addProperty("tradeDesc", "认证佣金");
        server.insert("bills", bill);
        YongJinMingXiActivity a = Robolectric.buildActivity(YongJinMingXiActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        Me.rows(list, 1);
        assertEquals("+3.00", ((TextView) Me.row(list, 0).findViewById(R.id.tv_money)).getText().toString());
    }

    /** The total at the bottom, beside the pay button. */
    private static String total(DaoShiRenZhenActivity a) {
        // The total is the first child of the pay button's parent, so changing the order of that
        // row changes what this reads.
        return ((TextView) ((ViewGroup) a.findViewById(R.id.mc_true).getParent()).getChildAt(0)).getText().toString();
    }

    /**
     * Opens the certification screen as if the user were at the given level.
     */
    private static DaoShiRenZhenActivity certification(int level) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DaoShiRenZhenActivity.class).putExtra("identifyLevel", level);
        return Robolectric.buildActivity(DaoShiRenZhenActivity.class, open).setup().get();
    }

    @Test
    public void onlyTiersAboveMyLevelAreOffered() {
        BackendServer server = TestApp.backend();
        Me.login(server, "identifyLevel", 20);
        DaoShiRenZhenActivity a = certification(20);
        RecyclerView tiers = a.findViewById(R.id.recyclerView);
        // At level 20, only the two higher tiers are listed; the first is preselected with 4980.0,
        // and choosing row 1 switches the total to 20000.0.
        assertEquals(2, tiers.getAdapter().getItemCount());
        assertEquals("¥4980.0", total(a));
        Me.click(Me.row(tiers, 1));
        assertEquals("¥20000.0", total(a));

        DaoShiRenZhenActivity top = certification(40);
        // At level 40 there is nothing to buy, so the list is empty.
        assertEquals(0, ((RecyclerView) top.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        Me.click(top, R.id.mc_true);
        // The time given here lets any request from the pay press arrive before asserting that no
        // order was created.
        TestApp.settle(300);
        assertEquals(null, server.lastReceived("/support/userBailOrder/createTutorIdentifyOrder"));
    }
}
