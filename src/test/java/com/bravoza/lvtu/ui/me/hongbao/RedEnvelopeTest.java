/*
 * Exercises the red-envelope screens against a test backend. The send forms compute a total from
 * the amount and count, then pass both on as string extras to the payment screen. That screen
 * either debits the balance after a six-digit password, or asks the backend for a WeChat order and
 * waits for WeChat's response. Other tests seed envelope and receipt records directly and check
 * the derived counts and totals on the detail and record screens.
 */
package com.bravoza.lvtu.ui.me.hongbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.homepage.activity.PaySuccessActivity;
import com.bravoza.lvtu.ui.me.Me;
import com.bravoza.lvtu.ui.me.hongbao.activity.HongBaoPayActivity;
import com.bravoza.lvtu.ui.me.hongbao.activity.HongBaoXiangQingActivity;
import com.bravoza.lvtu.ui.me.hongbao.activity.MsgZhiFuActivity;
import com.bravoza.lvtu.ui.me.hongbao.activity.RedRecodeActivity;
import com.bravoza.lvtu.ui.me.hongbao.activity.TuiGuangZhiFuActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.bravoza.lvtu.wxapi.WXPayEntryActivity;
import com.jungly.gridpasswordview.GridPasswordView;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** Red envelopes: the send forms, paying from the balance and by WeChat (which answers only when WeChat does), details and received records. */
@RunWith(RobolectricTestRunner.class)
public class RedEnvelopeTest {

    /**
     * Builds an explicit intent from alternating key and value strings, so
     * ("resourceKid","L1","resourceType","20") gives two extras. An odd number of strings makes
     * extras[k + 1] throw ArrayIndexOutOfBoundsException.
     */
    private static Intent intent(Class<?> screen, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return i;
    }

    @Test
    public void promotionEnvelopeTotalIsShownAndPaymentOpens() {
        TestApp.backend();
        TuiGuangZhiFuActivity a = Robolectric.buildActivity(TuiGuangZhiFuActivity.class,
                intent(TuiGuangZhiFuActivity.class, "resourceKid", "L1", "resourceType", "20")).setup().get();
        ((EditText) a.findViewById(R.id.et_1)).setText("1.50");
        ((EditText) a.findViewById(R.id.et_2)).setText("4");
        // The total is amount times count: 1.50 × 4 = 6.00, shown with two decimals.
        assertEquals("¥6.00", Me.text(a, R.id.tv_money));
        Me.click(a, R.id.tv_pay);
        Intent pay = Me.started();
        assertEquals(HongBaoPayActivity.class.getName(), pay.getComponent().getClassName());
        // The average passes on as "1.5", not the typed "1.50", so the typed text is turned into a
        // number before it is sent.
        assertEquals("1.5", pay.getStringExtra("averageMoney"));
        assertEquals("4", pay.getStringExtra("envelopeCount"));
    }

    @Test
    public void singleChatEnvelopeHasOneShareAndCloses() {
        TestApp.backend();
        MsgZhiFuActivity a = Robolectric.buildActivity(MsgZhiFuActivity.class,
                intent(MsgZhiFuActivity.class, "resourceKid", "u2", "resourceType", "30")).setup().get();
        ((EditText) a.findViewById(R.id.et_1)).setText("2.00");
        assertEquals("¥2.00", Me.text(a, R.id.tv_money));
        Me.click(a, R.id.tv_pay);
        // A single-chat envelope has no count field. The count sent is "1", and the form closes
        // once payment is started.
        assertEquals("1", Me.started().getStringExtra("envelopeCount"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void amountTypedFromItsDecimalPointIsTotalled() {
        TestApp.backend();
        MsgZhiFuActivity a = Robolectric.buildActivity(MsgZhiFuActivity.class,
                intent(MsgZhiFuActivity.class, "resourceKid", "u2", "resourceType", "30")).setup().get();
        EditText amount = a.findViewById(R.id.et_1);
        // Typing "." and then "5" leaves ".5", which must still be read as 0.50.
        amount.setText(".");
        amount.append("5");
        assertEquals("¥0.50", Me.text(a, R.id.tv_money));
    }

    @Test
    public void envelopeIsPaidFromTheBalance() {
        BackendServer server = TestApp.backend();
        // The pay password stored at login is the one typed into the dialog below.
        String kid = Me.login(server, "payPassword", "123456");
        server.setBalance(kid, 10);
        HongBaoPayActivity a = Robolectric.buildActivity(HongBaoPayActivity.class, intent(HongBaoPayActivity.class,
                "resourceKid", "L1", "resourceType", "20", "averageMoney", "1.5", "envelopeCount", "4")).setup().get();
        // The total comes from the extras: 1.5 × 4 = 6.0. The wait also covers the screen's bean,
        // which loads separately, before the pay button is pressed.
        TestApp.waitFor(() -> Me.text(a, R.id.tv_money).equals("¥6.0") && a.getTiXianBean() != null);
        Me.click(a, R.id.mc_true);
        GridPasswordView psw = ShadowDialog.getLatestDialog().findViewById(R.id.pswView);
        ((EditText) psw.getChildAt(0)).setText("123456");
        Intent done = Me.started();
        assertEquals(PaySuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("6.0", done.getStringExtra("money"));
        assertEquals("6.0", server.lastReceived("/pay/balance/payRedEnvelope").param("payMoney"));
        // 10 − 6.0 leaves 4 in the balance, and the delta allows for floating-point error.
        assertEquals(4, Me.record(server, "users", kid).get("accountBalance").getAsDouble(), 0.001);
    }

    @Test
    public void envelopeDetailsShowShareAndClaimedTotal() {
        BackendServer server = TestApp.backend();
        String kid = Me.login(server);
        JsonObject e = new JsonObject();
        e.addProperty("userKid", kid);
        // Three shares of 3.33 each are set on a total of 10.
        e.addProperty("totalMoney", 10);
        e.addProperty("envelopeCount", 3);
        e.addProperty("averageMoney", 3.33);
        e.addProperty("payStatu", 20);
        String envelope = server.insert("envelopes", e);
        // Two of the three shares are claimed, so the count reads 2/3 and the claimed total is 2 ×
        // 3.33 = 6.66 out of 10.00.
        for (int i = 0; i < 2; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("envelopeKid", envelope);
            r.addProperty("receiveMoney", 3.33);
            r.addProperty("receiveTime", "2024-01-01 10:00:00");
            server.insert("envelopeReceipts", r);
        }
        HongBaoXiangQingActivity a = Robolectric.buildActivity(HongBaoXiangQingActivity.class, intent(HongBaoXiangQingActivity.class,
                "resourceKid", envelope, "redType", "2", "type", "10")).setup().get();
        // The detail screen shows the per-share amount once the record has loaded.
        TestApp.waitFor(() -> Me.text(a, R.id.tv_money).equals("3.33"));
        assertEquals("已领取2/3个，共6.66元/10.00元", Me.text(a, R.id.tv_count));
        assertEquals("Ann的红包", Me.text(a, R.id.tv_name));
    }

    @Test
    public void receivedRecordsShowCountAndTotal() {
        BackendServer server = TestApp.backend();
        String kid = Me.login(server);
        JsonObject e = new JsonObject();
        // The envelope belongs to another user, so it counts as received for the logged-in one.
        e.addProperty("userKid", "u1");
        e.addProperty("resourceType", "20");
        e.addProperty("payStatu", 20);
        String envelope = server.insert("envelopes", e);
        // Four receipts of 2.0 each for this user give the count 4 and the total 8.0 asserted
        // below.
        for (int i = 0; i < 4; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("envelopeKid", envelope);
            r.addProperty("userKid", kid);
            r.addProperty("receiveMoney", 2.0);
            server.insert("envelopeReceipts", r);
        }
        RedRecodeActivity a = Robolectric.buildActivity(RedRecodeActivity.class).setup().get();
        TestApp.waitFor(() -> Me.text(a, R.id.tv_count).equals("收到4个红包"));
        assertEquals("8.0", Me.text(a, R.id.tv_money));

        // sent ones keep the type they were sent with: a route's (20), then a group's (40)
        for (String type : new String[]{"20", "40"}) {
            JsonObject sent = new JsonObject();
            sent.addProperty("userKid", kid);
            sent.addProperty("resourceType", type);
            sent.addProperty("payStatu", 20);
            server.insert("envelopes", sent);
        }
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        Me.rows(list, 2);
        // The group envelope, inserted last, is listed first, and the route envelope's row has an
        // empty name.
        assertEquals("群红包", ((TextView) Me.row(list, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("", ((TextView) Me.row(list, 1).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void weChatPaymentWaitsForWeChatsAnswer() {
        BackendServer server = TestApp.backend();
        Me.login(server);
        HongBaoPayActivity a = Robolectric.buildActivity(HongBaoPayActivity.class, intent(HongBaoPayActivity.class,
                "resourceKid", "L1", "resourceType", "20", "averageMoney", "1.5", "envelopeCount", "4")).setup().get();
        TestApp.waitFor(() -> Me.text(a, R.id.tv_money).equals("¥6.0"));
        // Row 1 of the payment-method list selects WeChat for this payment.
        Me.click(Me.row(a.findViewById(R.id.recyclerView), 1));
        Me.click(a, R.id.mc_true);
        TestApp.waitFor(() -> server.lastReceived("/pay/wxpay/applyAppPay") != null);
        // Flag "30" is what this screen sends to the WeChat order endpoint.
        assertEquals("30", server.lastReceived("/pay/wxpay/applyAppPay").param("flag"));
        // Time passes with no WeChat answer, and no success screen may start in the meantime.
        TestApp.settle(300);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        PayResp paid = new PayResp();
        paid.errCode = 0;
        // A response with errCode 0 is passed to the WeChat callback activity. Only then does the
        // pending payment complete, and the success screen gets the 6.0 total.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        assertEquals("6.0", Me.started().getStringExtra("money"));
    }
}
