/*
 * Tests the wallet screens against a test backend. It covers the balance screen and its withdraw
 * button, and a bill row whose sign follows its type and whose detail screen is built from the
 * intent the row starts. It also covers binding an Alipay account, including the checks for an
 * empty name and an empty account.
 */
package com.bravoza.lvtu.ui.me.mywallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.me.Me;
import com.bravoza.lvtu.ui.me.myWallet.activity.BindZhiFuBaoActivity;
import com.bravoza.lvtu.ui.me.myWallet.activity.PayMingXiActivity;
import com.bravoza.lvtu.ui.me.myWallet.activity.TiXianActivity;
import com.bravoza.lvtu.ui.me.myWallet.activity.TiXianXiangQingActivity;
import com.bravoza.lvtu.ui.me.myWallet.activity.YuETiXianActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Wallet: the balance, a bill row and its detail, binding an Alipay account (and its empty-field check). */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void balanceIsShownAndWithdrawOpens() {
        BackendServer server = TestApp.backend();
        // Login returns the user's kid, which is given a balance of 12.5 before the screen loads
        // it.
        server.setBalance(Me.login(server), 12.5);
        TiXianActivity a = Robolectric.buildActivity(TiXianActivity.class).setup().get();
        TestApp.waitFor(() -> Me.text(a, R.id.tv_money).equals("12.5"));
        Me.click(a, R.id.tv_ti_xian);
        assertEquals(YuETiXianActivity.class.getName(), Me.started().getComponent().getClassName());
    }

    @Test
    public void billRowShowsSignedAmountAndOpensItsDetail() {
        BackendServer server = TestApp.backend();
        String kid = Me.login(server);
        JsonObject bill = new JsonObject();
        bill.addProperty("userKid", kid);
        bill.addProperty("tradeTime", "2024-01-01");
        bill.addProperty("tradeDesc", "提现");
        // With inType 20, the row is expected to show the amount with a minus sign, so "5.00"
        // becomes "-5.00".
        bill.addProperty("inType", 20);
        bill.addProperty("detailType", 160);
        bill.addProperty("tradeMoney", "5.00");
        String billKid = server.insert("bills", bill);
        PayMingXiActivity a = Robolectric.buildActivity(PayMingXiActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        Me.rows(list, 1);
        assertEquals("-5.00", ((TextView) Me.row(list, 0).findViewById(R.id.tv_money)).getText().toString());
        Me.click(Me.row(list, 0));
        Intent detail = Me.started();
        // The detail intent carries the bill's kid under "kid".
        assertEquals(billKid, detail.getStringExtra("kid"));

        TiXianXiangQingActivity d = Robolectric.buildActivity(TiXianXiangQingActivity.class, detail).setup().get();
        // The detail screen shows the same amount as "-5.0", unlike the list's two decimals.
        TestApp.waitFor(() -> Me.text(d, R.id.tv_money).equals("-5.0"));
        // The title is expected to read "支付宝提现" for this bill.
        assertEquals("支付宝提现", Me.text(d, R.id.tv_title));
    }

    @Test
    public void alipayAccountIsBound() {
        BackendServer server = TestApp.backend();
        String kid = Me.login(server);
        BindZhiFuBaoActivity a = Robolectric.buildActivity(BindZhiFuBaoActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_name)).setText("Ann");
        ((EditText) a.findViewById(R.id.et_tel)).setText("a@b.c");
        Me.click(a, R.id.mc_true);
        // The screen finishes after a successful bind, so finishing is the wait's signal.
        TestApp.waitFor(a::isFinishing);
        assertEquals("a@b.c", Me.record(server, "users", kid).get("alipayAccount").getAsString());
        assertEquals("Ann", Me.record(server, "users", kid).get("alipayName").getAsString());
        assertTrue(server.lastReceived("/support/cashoutBind/userBindAndChangeBind") != null);
    }

    @Test
    public void alipayBindingNeedsNameAndAccount() {
        BackendServer server = TestApp.backend();
        Me.login(server);
        BindZhiFuBaoActivity a = Robolectric.buildActivity(BindZhiFuBaoActivity.class).setup().get();
        // With both fields empty, the name check fires first.
        Me.click(a, R.id.mc_true);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_name)).setText("Ann");
        Me.click(a, R.id.mc_true);
        // Once the name is filled, the empty account is reported next.
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        // Neither failed check sends a request to the backend.
        assertTrue(server.lastReceived("/support/cashoutBind/userBindAndChangeBind") == null);
    }
}
