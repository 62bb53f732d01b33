/*
 * Tests the older order screens against the test backend while signed in as "t1". Each test stores
 * orders through order(), which adds the shared ROW fields. It then either mounts a list fragment
 * into a bare activity with host() or builds a details, refund or evaluation activity directly.
 * list() waits for a RecyclerView to show a given number of rows, and tab() switches pages by
 * clicking a radio button, so host() must run before either of them. Actions are checked by the
 * intent started next, by the request the backend last received, or by the order status now
 * stored.
 */
package com.bravoza.lvtu.ui.orderform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.homepage.activity.OrderPayOffActivity;
import com.bravoza.lvtu.ui.homepage.activity.XiangQing2Activity;
import com.bravoza.lvtu.ui.orderform.activity.OrderConfirmDetailsActivity;
import com.bravoza.lvtu.ui.orderform.activity.RefundmentDetailsActivity;
import com.bravoza.lvtu.ui.orderform.activity.RouteEvaluateActivity;
import com.bravoza.lvtu.ui.orderform.fragment.OrderformFragment;
import com.bravoza.lvtu.ui.orderform.fragment.guide.OrderGuideConfirmedFragment;
import com.bravoza.lvtu.ui.orderform.fragment.guide.OrderGuideFinishedFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The older order screens. */
@RunWith(RobolectricTestRunner.class)
public class OldOrderScreensTest {
    /**
     * Fields shared by every stored order. The trailing comma lets order() append the caller's
     * fields inside the same JSON object, and the title is what details() waits for.
     */
    private static final String ROW = "'orderTitle':'故宫','travelDate':'2024-05-01','createTime':'2024-04-01 10:00:00',";
    private BackendServer server;
    /**
     * Set by host() and read by list() and tab(), so those two fail if called before a fragment is
     * mounted.
     */
    private AppCompatActivity host;

    @Before
    public void setUp() {
        server = TestApp.backend();
        Orders.signIn(server, "t1");
    }

    /**
     * The fields must not start with a comma, because ROW already ends with one; for example
     * "'orderStatu':10" yields "{...'createTime':'...','orderStatu':10}".
     */
    private String order(String fields) {
        return Orders.put(server, "orders", "{" + ROW + fields + "}");
    }

    /**
     * A bare AppCompatActivity is enough to host a fragment. commitNow attaches it synchronously,
     * so its views exist before the test looks for them.
     */
    private void host(Fragment fragment) {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /** The list with this id, once it shows that many rows. */
    private RecyclerView list(int id, int rows) {
        // The view may not exist as soon as the fragment is attached, so the lookup is retried
        // until it appears; Orders.rows then waits for the row count.
        TestApp.waitFor(() -> host.findViewById(id) != null);
        RecyclerView list = host.findViewById(id);
        Orders.rows(list, rows);
        return list;
    }

    private void tab(int radio) {
        // Clicking the radio button is how the fragment changes page; the page's list then loads
        // by itself.
        host.findViewById(radio).performClick();
    }

    @Test
    public void tabsSwitchBetweenTouristAndGuidePages() {
        OrderformFragment tabs = new OrderformFragment();
        host(tabs);
        assertEquals("待付款", Orders.text(host.getWindow().getDecorView(), R.id.radiobutton_payment));
        // Tapping the title's right text switches the tab set to the guide pages. Afterwards the
        // same text reads "陪游" and the first radio button is relabelled.
        tabs.getTitleView().getRightTextView().performClick();
        assertEquals("陪游", tabs.getTitleView().getRightTextView().getText().toString());
        assertEquals("待确认", Orders.text(host.getWindow().getDecorView(), R.id.radiobutton_payment));
        TestApp.waitFor(() -> server.lastReceived("/order/guide/queryGuideAcceptOrder") != null);
        // The guide list is requested with the signed-in user as guideKid.
        assertEquals("t1", server.lastReceived("/order/guide/queryGuideAcceptOrder").param("guideKid"));
    }

    @Test
    public void allOrdersPageCancelsAnUnpaidOrder() {
        // Status 10 is the unpaid state. The row offers a cancel button first.
        String kid = order("'userKid':'t1','orderStatu':10");
        host(new OrderformFragment());
        RecyclerView list = list(R.id.order_visitor_all_recyclerView, 1);
        assertEquals("取消订单", Orders.text(Orders.row(list, 0), R.id.orderform_btn01));
        Orders.row(list, 0).findViewById(R.id.orderform_btn01).performClick();
        // The cancelled order must drop out of the list, so this waits for zero rows before
        // checking the toast.
        Orders.rows(list, 0);
        TestApp.waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // A cancel moves the stored status from 10 to 30.
        assertEquals(30, Orders.record(server, "orders", kid).get("orderStatu").getAsInt());
    }

    @Test
    public void allOrdersPageShowsWhyTheListWasRefused() {
        // The pager builds the all-orders and unpaid pages together, and both ask for the list.
        server.failNext("/order/tourist/queryOrderList", "500", "服务繁忙");
        // With only one failure queued, the second page's request would succeed, and the refusal
        // toast could be replaced before the wait sees it.
        server.failNext("/order/tourist/queryOrderList", "500", "服务繁忙");
        host(new OrderformFragment());
        TestApp.waitFor(() -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void unpaidPagePaysAnOrder() {
        String kid = order("'userKid':'t1','orderStatu':10,'totalMoney':66.0");
        host(new OrderformFragment());
        tab(R.id.radiobutton_payment);
        RecyclerView list = list(R.id.order_payment_recyclerView, 1);
        Orders.row(list, 0).findViewById(R.id.orderform_btn02).performClick();
        // The pay button on an unpaid row opens the payment screen. Kid, title and amount travel
        // as extras.
        Intent next = Orders.started();
        assertEquals(OrderPayOffActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(kid, next.getStringExtra("orderconfim_orderkid"));
        assertEquals("故宫", next.getStringExtra("orderconfim_lietitle"));
        // The amount is put as a Serializable Double, so it is cast back and compared within 0.001
        // of 66.0.
        assertEquals(66.0, (Double) next.getSerializableExtra("orderconfim_totalMoney"), 0.001);
    }

    @Test
    public void inProgressPageConfirmsCompletion() {
        String kid = order("'userKid':'t1','orderStatu':50");
        host(new OrderformFragment());
        tab(R.id.radiobutton_travel);
        RecyclerView list = list(R.id.order_visitor_travel_recyclerView, 1);
        Orders.row(list, 0).findViewById(R.id.orderform_btn02).performClick();
        // Confirming completion takes the order off the in-progress page, and the stored status
        // goes from 50 to 60.
        Orders.rows(list, 0);
        assertEquals(60, Orders.record(server, "orders", kid).get("orderStatu").getAsInt());
    }

    @Test
    public void toEvaluatePageOpensTheEvaluation() {
        String kid = order("'userKid':'t1','orderStatu':60");
        host(new OrderformFragment());
        tab(R.id.radiobutton_evaluate);
        RecyclerView list = list(R.id.order_visitor_evaluate_recyclerView, 1);
        Orders.row(list, 0).findViewById(R.id.orderform_btn02).performClick();
        Intent next = Orders.started();
        // On the to-evaluate page the second button opens the older evaluation screen, keyed by
        // the order kid.
        assertEquals(RouteEvaluateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(kid, next.getStringExtra("order_order_kid"));
    }

    @Test
    public void refundPageOpensTheDetailsWithTheRefund() {
        // Status 80 with refund fields is what the refund page lists. refundStatu is stored as the
        // string '10' but arrives as the int extra 10.
        String kid = order("'userKid':'t1','orderStatu':80,'refundStatu':'10','refundKid':'r1'");
        host(new OrderformFragment());
        tab(R.id.radiobutton_refundment);
        RecyclerView list = list(R.id.order_visitor_refundment_recyclerView, 1);
        Orders.row(list, 0).performClick();
        Intent next = Orders.started();
        assertEquals(OrderConfirmDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(10, next.getIntExtra("refundStatu", 0));
        assertEquals("r1", next.getStringExtra("order_refund_kid"));
        assertEquals(kid, next.getStringExtra("order_order_kid"));
    }

    @Test
    public void guideRefusesAndAcceptsOrdersToConfirm() {
        // Both orders are to be confirmed (status 40) for guide t1. The test expects the one
        // stored first at row 1 and the later one at row 0, so it relies on that row order.
        String refused = order("'userKid':'x9','guideKid':'t1','orderStatu':40");
        String accepted = order("'userKid':'x9','guideKid':'t1','orderStatu':40");
        host(new OrderGuideConfirmedFragment());
        RecyclerView list = list(R.id.order_guide_confirmed_recyclerView, 2);
        assertEquals("拒绝", Orders.text(Orders.row(list, 1), R.id.orderform_guide_btn01));
        Orders.row(list, 1).findViewById(R.id.orderform_guide_btn01).performClick();
        TestApp.waitFor(() -> server.lastReceived("/order/guide/refuseTouristOrder") != null);
        // The refuse request must carry the kid of the order in row 1, which is the first one
        // stored.
        assertEquals(refused, server.lastReceived("/order/guide/refuseTouristOrder").param("orderKid"));
        Orders.row(list, 0).findViewById(R.id.orderform_guide_btn02).performClick();
        TestApp.waitFor(() -> server.lastReceived("/order/guide/acceptTouristOrder") != null);
        assertEquals(accepted, server.lastReceived("/order/guide/acceptTouristOrder").param("orderKid"));
        // After one refuse and one accept, neither order stays on the to-confirm page.
        Orders.rows(list, 0);
    }

    @Test
    public void guideRefusedOrderLeavesTheOrdersToConfirm() {
        String kid = order("'userKid':'x9','guideKid':'t1','orderStatu':40");
        host(new OrderGuideConfirmedFragment());
        RecyclerView list = list(R.id.order_guide_confirmed_recyclerView, 1);
        Orders.row(list, 0).findViewById(R.id.orderform_guide_btn01).performClick();
        Orders.rows(list, 0);
        // A refusal moves the stored status from 40 to 80.
        assertEquals(80, Orders.record(server, "orders", kid).get("orderStatu").getAsInt());
    }

    @Test
    public void guideOpensAFinishedOrder() {
        String kid = order("'userKid':'x9','guideKid':'t1','orderStatu':60");
        host(new OrderGuideFinishedFragment());
        RecyclerView list = list(R.id.order_guide_finished_recyclerView, 1);
        Orders.row(list, 0).performClick();
        Intent next = Orders.started();
        assertEquals(OrderConfirmDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The guide's finished page opens the details with identity 1, while the tourist-side
        // tests below open it with identity 0.
        assertEquals(1, next.getIntExtra("order_order_identity", 0));
        assertEquals(kid, next.getStringExtra("order_order_kid"));
    }

    /**
     * Only works for orders stored through order(): it waits for ROW's title to appear, which is
     * the sign that the details have loaded.
     */
    private OrderConfirmDetailsActivity details(String kid, int identity) {
        OrderConfirmDetailsActivity a = Robolectric.buildActivity(OrderConfirmDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderConfirmDetailsActivity.class)
                        .putExtra("order_order_kid", kid).putExtra("order_order_identity", identity)).setup().get();
        TestApp.waitFor(() -> "故宫".equals(Orders.text(a.getWindow().getDecorView(), R.id.order_confim_title)));
        return a;
    }

    @Test
    public void oldDetailsShowTheOrderAndTouristButtons() {
        String kid = order("'userKid':'t1','guideKid':'u1','orderStatu':10,'totalMoney':99.0");
        OrderConfirmDetailsActivity a = details(kid, 0);
        // A stored totalMoney of 99.0 is shown with a currency sign as "￥99.0".
        assertEquals("￥99.0", Orders.text(a.getWindow().getDecorView(), R.id.recomment_money_num1));
        // Identity 0 and status 10 give the tourist's cancel and pay buttons.
        assertEquals("取消订单", Orders.text(a.getWindow().getDecorView(), R.id.button_status1));
        assertEquals("立即支付", Orders.text(a.getWindow().getDecorView(), R.id.button_status2));
    }

    @Test
    public void oldDetailsContactTheGuideAndOpenTheRoute() {
        String kid = order("'userKid':'t1','guideKid':'u1','lineKid':'l1','orderStatu':50");
        OrderConfirmDetailsActivity a = details(kid, 0);
        // The contact area opens a chat keyed by the guide's kid, and the header opens the route
        // page for the order's lineKid.
        a.findViewById(R.id.contects_guide_linearlayout).performClick();
        assertEquals("u1", Orders.started().getStringExtra("userId"));
        a.findViewById(R.id.fl_head).performClick();
        Intent route = Orders.started();
        assertEquals(XiangQing2Activity.class.getName(), route.getComponent().getClassName());
        assertEquals("l1", route.getStringExtra("lineKid"));
    }

    @Test
    public void oldDetailsIgnoreTapsWhileTheOrderIsNotLoaded() {
        // The kid "gone" was never stored, so the details request gets no order and the page stays
        // unloaded.
        OrderConfirmDetailsActivity a = Robolectric.buildActivity(OrderConfirmDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderConfirmDetailsActivity.class)
                        .putExtra("order_order_kid", "gone").putExtra("order_order_identity", 0)).setup().get();
        // The taps must come after the details request has been answered; otherwise the test would
        // only prove that nothing had loaded yet.
        TestApp.waitFor(() -> server.lastReceived("/order/tourist/queryOrderDetails") != null);
        a.findViewById(R.id.fl_head).performClick();
        a.findViewById(R.id.contects_guide_linearlayout).performClick();
        // Neither tap may start an activity while the page holds no order.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void oldRefundDetailsAreShownAndWithdrawn() {
        // prevStatu records the status held before the refund request. Withdrawing it restores
        // that value, here 50.
        String kid = order("'userKid':'t1','guideKid':'u1','orderStatu':80,'prevStatu':50,'refundStatu':'10','refundKid':'r1'");
        // The refund record is linked to the order through orderKid and is looked up by the kid
        // "r1" passed as order_refund_kid.
        Orders.put(server, "refunds", "{'kid':'r1','orderKid':'" + kid + "','refundStatu':10,'refundMoney':30,'refundReason':'下雨','lineTitle':'故宫','travelDate':'2024-05-01'}");
        RefundmentDetailsActivity a = Robolectric.buildActivity(RefundmentDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefundmentDetailsActivity.class)
                        .putExtra("order_refund_kid", "r1").putExtra("order_order_kid", kid)).setup().get();
        TestApp.waitFor(() -> "下雨".equals(Orders.text(a.getWindow().getDecorView(), R.id.order_refundment_details_reason_text)));
        a.findViewById(R.id.refundment_detailds_status2).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.waitFor(a::isFinishing);
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
        // After the withdrawal the order is back at its prevStatu of 50, not at 80.
        assertEquals(50, Orders.record(server, "orders", kid).get("orderStatu").getAsInt());
    }

    @Test
    public void oldRefundDetailsStayOpenOnTheCallTap() {
        String kid = order("'userKid':'t1','guideKid':'u1','orderStatu':80,'prevStatu':50,'refundStatu':'10','refundKid':'r1'");
        Orders.put(server, "refunds", "{'kid':'r1','orderKid':'" + kid + "','refundStatu':10,'refundReason':'下雨','lineTitle':'故宫','travelDate':'2024-05-01'}");
        RefundmentDetailsActivity a = Robolectric.buildActivity(RefundmentDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefundmentDetailsActivity.class)
                        .putExtra("order_refund_kid", "r1").putExtra("order_order_kid", kid)).setup().get();
        TestApp.waitFor(() -> "下雨".equals(Orders.text(a.getWindow().getDecorView(), R.id.order_refundment_details_reason_text)));
        a.findViewById(R.id.refundment_details_communicate_linearlayout).performClick();
        // The call tap must leave the refund page on screen, still showing the loaded reason.
        assertEquals("下雨", Orders.text(a.getWindow().getDecorView(), R.id.order_refundment_details_reason_text));
    }

    @Test
    public void oldRefundDetailsContactTheOrdersGuide() {
        String kid = order("'userKid':'t1','guideKid':'u1','orderStatu':80,'prevStatu':50,'refundStatu':'10','refundKid':'r1'");
        Orders.put(server, "refunds", "{'kid':'r1','orderKid':'" + kid + "','refundStatu':10,'refundReason':'下雨','lineTitle':'故宫','travelDate':'2024-05-01'}");
        // For a refund order, the details' second button opens the refund details. Its intent is
        // reused so the extras come from the details screen, not from the test.
        details(kid, 0).findViewById(R.id.button_status2).performClick();
        RefundmentDetailsActivity a = Robolectric.buildActivity(RefundmentDetailsActivity.class, Orders.started()).setup().get();
        TestApp.waitFor(() -> "下雨".equals(Orders.text(a.getWindow().getDecorView(), R.id.order_refundment_details_reason_text)));
        a.findViewById(R.id.refundment_details_contects_guide_linearlayout).performClick();
        // The refund page's contact area opens a chat with the order's guide, "u1".
        assertEquals("u1", Orders.started().getStringExtra("userId"));
    }

    @Test
    public void oldEvaluationIsPublishedWithStarsAndText() {
        String kid = order("'userKid':'t1','guideKid':'u1','lineKid':'l1','orderStatu':60");
        RouteEvaluateActivity a = Robolectric.buildActivity(RouteEvaluateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RouteEvaluateActivity.class).putExtra("order_order_kid", kid)).setup().get();
        // The route title from ROW appearing means the order has loaded, so the rating and text
        // can be set.
        TestApp.waitFor(() -> "故宫".equals(Orders.text(a.getWindow().getDecorView(), R.id.route_evaluate_title)));
        ((RatingBar) a.findViewById(R.id.route_evaluate_ratingbar)).setRating(5);
        ((EditText) a.findViewById(R.id.route_evaluate_edittext_input)).setText("好");
        a.getTitleView().getRightTextView().performClick();
        TestApp.waitFor(a::isFinishing);
        // A rating of 5 is sent as the string "5", together with the order's lineKid.
        assertEquals("5", server.lastReceived("/behavior/evaluate/addEvaluate").param("starLevel"));
        assertEquals("l1", server.lastReceived("/behavior/evaluate/addEvaluate").param("lineKid"));
        assertEquals("com.bravoza.lvtu.ui.RouteEvaluate2Activity", Orders.started().getComponent().getClassName());
        // Publishing the evaluation moves the stored status from 60 to 70.
        assertEquals(70, Orders.record(server, "orders", kid).get("orderStatu").getAsInt());
    }
}
