/*
 * Drives the commission detail list and the commission withdrawal screen under Robolectric against
 * the in-process backend. Each test seeds backend records or login fields before building the
 * activity, so the screen's first load already sees that data. The two withdrawal tests open the
 * screen with a money extra of 50.0. They wait for its withdrawal data to load before typing an
 * amount and tapping withdraw.
 */
package com.bravoza.lvtu.ui.me.vip;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.me.Me;
import com.bravoza.lvtu.ui.me.vip.activity.WoDeYongJinActivity;
import com.bravoza.lvtu.ui.me.vip.activity.YongJinMinXiActivity;
import com.google.gson.JsonObject;
import com.jungly.gridpasswordview.GridPasswordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Old commission screens: details, and withdrawing commission to the balance. */
@RunWith(RobolectricTestRunner.class)
public class CommissionTest {

    @Test
    public void withdrawalRowIsNamedAndNegative() {
        BackendServer server = TestApp.backend();
        String kid = Me.login(server);
        // A commission record owned by the logged-in user. Type 20 with money 5.0 is expected to
        // render as a row with the withdrawal title and the amount shown with a minus sign, -5.0.
        JsonObject c = new JsonObject();
        c.addProperty("tutorKid", kid);
        c.addProperty("tradeDetailsType", 20);
        c.addProperty("tradeDetailsMoney", 5.0);
        server.insert("commissions", c);
        YongJinMinXiActivity a = Robolectric.buildActivity(YongJinMinXiActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // One row is expected, since this is the only commission seeded for the user.
        Me.rows(list, 1);
        assertEquals("佣金提现", ((TextView) Me.row(list, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("-5.0", ((TextView) Me.row(list, 0).findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void commissionIsWithdrawnToTheBalance() {
        BackendServer server = TestApp.backend();
        // The user's pay password is 123456 and 50 of commission is available. The same six digits
        // are typed into the password dialog below.
        String kid = Me.login(server, "payPassword", "123456", "cashoutCommission", 50);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WoDeYongJinActivity.class).putExtra("money", 50.0);
        WoDeYongJinActivity a = Robolectric.buildActivity(WoDeYongJinActivity.class, open).setup().get();
        TestApp.waitFor(() -> a.getTiXianBean() != null);
        ((EditText) a.findViewById(R.id.et_money)).setText("20");
        Me.click(a, R.id.tv_tixian);
        // Withdraw opens a dialog holding a password grid. The test types the digits into the
        // grid's first child and makes no further tap, then expects the screen to finish on its
        // own.
        GridPasswordView psw = ShadowDialog.getLatestDialog().findViewById(R.id.pswView);
        ((EditText) psw.getChildAt(0)).setText("123456");
        TestApp.waitFor(a::isFinishing);
        // The request carries the typed amount as text, "20". The user's accountBalance is
        // expected to be 20 afterwards.
        assertEquals("20", server.lastReceived("/support/member/tutorCommissionCashout").param("cashoutMoney"));
        assertEquals(20, Me.record(server, "users", kid).get("accountBalance").getAsInt());
    }

    @Test
    public void aLoneDecimalPointIsAnAmountError() {
        BackendServer server = TestApp.backend();
        Me.login(server, "payPassword", "123456", "cashoutCommission", 50);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WoDeYongJinActivity.class).putExtra("money", 50.0);
        WoDeYongJinActivity a = Robolectric.buildActivity(WoDeYongJinActivity.class, open).setup().get();
        TestApp.waitFor(() -> a.getTiXianBean() != null);
        ((EditText) a.findViewById(R.id.et_money)).setText(".");
        // Input made of only a decimal point is expected to be refused with the amount-error
        // toast.
        Me.click(a, R.id.tv_tixian);
        assertEquals("金额错误", ShadowToast.getTextOfLatestToast());
    }
}
