/*
 * Drives the balance withdrawal screen against a local test backend and checks the cashout
 * request, the balance and the dialogs it shows. Each test logs in through Me.login with the
 * account fields it needs, sets the balance on the server and opens the screen. The open helper
 * waits until the loaded balance is on screen, because later steps read or change it. Cases cover
 * a full Alipay cashout with its fee, rebinding Alipay through a check screen and its result, the
 * withdraw-all shortcut, amount checks, an unbound WeChat channel and a missing pay password.
 * Where a check should stop the cashout, the test also asserts the server got no cashout request.
 */
package com.bravoza.lvtu.ui.me.mywallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.me.Me;
import com.bravoza.lvtu.ui.me.myWallet.activity.BindZhiFuBaoActivity;
import com.bravoza.lvtu.ui.me.myWallet.activity.YuETiXianActivity;
import com.bravoza.lvtu.ui.me.settings.activity.ZhiFuMiMaActivity;
import com.jungly.gridpasswordview.GridPasswordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Withdrawal to Alipay with the pay password, and its checks; rebinding after the SMS check. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    /**
     * Logs in with an Alipay account and a six-digit pay password, gives the user a balance of
     * 100, and returns the screen once that balance has loaded.
     */
    private YuETiXianActivity open(BackendServer server) {
        String kid = Me.login(server, "alipayAccount", "a@b.c", "payPassword", "123456");
        server.setBalance(kid, 100);
        YuETiXianActivity a = Robolectric.buildActivity(YuETiXianActivity.class).setup().get();
        // The balance arrives asynchronously, so without this wait a test could read tv_yue or
        // press submit before the screen knows it has 100 to spend.
        TestApp.waitFor(() -> Me.text(a, R.id.tv_yue).contains("100"));
        return a;
    }

    @Test
    public void withdrawalToAlipayIsSentWithFeeShown() {
        BackendServer server = TestApp.backend();
        YuETiXianActivity a = open(server);
        RecyclerView channels = a.findViewById(R.id.recyclerView);
        // Row 1 of the channel list is the bound Alipay entry; the rebind test reads its 换绑 label
        // in the same row.
        Me.click(Me.row(channels, 1));
        ((EditText) a.findViewById(R.id.et_money)).setText("8.46");
        Me.click(a, R.id.mc_true);
        // Pressing submit with a valid amount opens a confirm sheet; the latest dialog is that
        // sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("¥8.29", ((TextView) sheet.findViewById(R.id.tv_money)).getText().toString());
        // The 8.46 typed splits into 8.29 to receive and 0.17 service fee, and 8.29 + 0.17 = 8.46.
        assertEquals("¥0.17", ((TextView) sheet.findViewById(R.id.tv_fuwufei)).getText().toString());
        ((EditText) ((GridPasswordView) sheet.findViewById(R.id.pswView)).getChildAt(0)).setText("123456");
        // the balance is kept to the cent
        TestApp.waitFor(() -> !Me.text(a, R.id.tv_yue).contains("100"));
        // 100 − 8.29 = 91.71, so the balance drops by the amount sent as cashoutMoney, not by the
        // 8.46 typed. Filling the password grid is the only step before the wait above, so the six
        // digits alone send the cashout.
        assertEquals("账户余额¥91.71,", Me.text(a, R.id.tv_yue));
        BackendServer.Received sent = server.lastReceived("/support/cashout/userCashout");
        // The channel picked in row 1 is sent as cashoutType "20" and the net amount as
        // cashoutMoney.
        assertEquals("20", sent.param("cashoutType"));
        assertEquals("8.29", sent.param("cashoutMoney"));
    }

    @Test
    public void boundAlipayIsReboundAfterTheSmsCheck() {
        BackendServer server = TestApp.backend();
        YuETiXianActivity a = open(server);
        // Because the login gave an Alipay account, row 1 offers a rebind instead of a bind.
        TextView rebind = Me.row(a.findViewById(R.id.recyclerView), 1).findViewById(R.id.tv_bangding);
        assertEquals("换绑", rebind.getText().toString());
        Me.click(rebind);
        // The negative button of the dialog the rebind opens leads to the check screen.
        Me.click(ShadowDialog.getLatestDialog().findViewById(R.id.negative_btn));
        Intent check = Me.started();
        assertEquals(ZhiFuMiMaActivity.class.getName(), check.getComponent().getClassName());
        // The check screen is started with type "20", the same code the cashout uses for this
        // channel.
        assertEquals("20", check.getStringExtra("type"));
        // The check screen's OK result is handed back by hand, and only after it does the Alipay
        // bind screen start.
        shadowOf(a).receiveResult(check, Activity.RESULT_OK, null);
        assertEquals(BindZhiFuBaoActivity.class.getName(), Me.started().getComponent().getClassName());
    }

    @Test
    public void withdrawAllFillsTheAmountWithTheBalance() {
        YuETiXianActivity a = open(TestApp.backend());
        Me.click(a, R.id.tv_quanbutixian);
        // The whole balance of 100 is copied into the amount field as the text "100.0".
        assertEquals("100.0", ((EditText) a.findViewById(R.id.et_money)).getText().toString());
    }

    /**
     * Types an amount, presses submit and expects the given toast as the latest one; each call
     * replaces the toast, so the calls can run in a row on one screen.
     */
    private static void tryAmount(YuETiXianActivity a, String amount, String toast) {
        ((EditText) a.findViewById(R.id.et_money)).setText(amount);
        Me.click(a, R.id.mc_true);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void amountMustBeGivenWithinTheBalanceAndAboveTheMinimum() {
        BackendServer server = TestApp.backend();
        YuETiXianActivity a = open(server);
        Me.click(Me.row(a.findViewById(R.id.recyclerView), 1));
        // The checks are tried in turn: empty input, then 100.5 against a balance of 100, then 0.2
        // against the minimum of 0.3 named in the toast.
        tryAmount(a, "", "请输入提现金额");
        tryAmount(a, "100.5", "输入金额不能大于余额");
        tryAmount(a, "0.2", "输入金额不能小于0.3");
        // None of the rejected amounts may reach the server.
        assertNull(server.lastReceived("/support/cashout/userCashout"));
    }

    @Test
    public void aLoneDecimalPointIsAskedForAnAmount() {
        BackendServer server = TestApp.backend();
        YuETiXianActivity a = open(server);
        Me.click(Me.row(a.findViewById(R.id.recyclerView), 1));
        // A bare "." counts as no amount, not as a number to compare with the balance or the
        // minimum.
        tryAmount(a, ".", "请输入提现金额");
        assertNull(server.lastReceived("/support/cashout/userCashout"));
    }

    @Test
    public void unboundWeChatIsOfferedForBinding() {
        BackendServer server = TestApp.backend();
        YuETiXianActivity a = open(server);
        ((EditText) a.findViewById(R.id.et_money)).setText("10");
        // No channel row is clicked, so submit runs with the channel the screen starts on; this
        // login has no WeChat binding, so a dialog reports it instead of sending.
        Me.click(a, R.id.mc_true);
        assertEquals("微信未绑定", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        assertNull(server.lastReceived("/support/cashout/userCashout"));
    }

    @Test
    public void withoutAPayPasswordOneMustBeSetFirst() {
        BackendServer server = TestApp.backend();
        // The login sets an Alipay account but no pay password.
        server.setBalance(Me.login(server, "alipayAccount", "a@b.c"), 100);
        YuETiXianActivity a = Robolectric.buildActivity(YuETiXianActivity.class).setup().get();
        TestApp.waitFor(() -> Me.text(a, R.id.tv_yue).contains("100"));
        // Submit is pressed with the amount still empty, and the dialog asking to set a pay
        // password is what appears.
        Me.click(a, R.id.mc_true);
        assertEquals("设置网约向导支付密码", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
    }
}
