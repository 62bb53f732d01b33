/*
 * Tests the newer order details screen for the signed-in user "t1" acting as tourist or guide.
 * open() stores an order, copies its kid, type, guide, tourist and any refund or comment fields
 * into the list bean the page is launched with, and waits until the status label shows the
 * expected text. Each test then reads labels with button() and taps with tap() on the page that
 * open() left in the page field. Results are checked through the started intent, the activity's
 * result, the backend's last request or the stored record.
 */
package com.bravoza.lvtu.ui.orderform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.find.activity.XiaDanActivity;
import com.bravoza.lvtu.ui.orderform.activity.ApplicationRefund2Activity;
import com.bravoza.lvtu.ui.orderform.activity.OrderConfirmDetails2Activity;
import com.bravoza.lvtu.ui.orderform.activity.RouteEvaluate2Activity;
import com.bravoza.lvtu.ui.orderform.activity.TouSuActivity;
import com.bravoza.lvtu.ui.orderform.activity.TuikuanXiangQinActivity;
import com.bravoza.lvtu.ui.orderform.bean.Order2Bean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** One order's page: status and buttons by role, contact, and each action. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {
    private BackendServer server;
    /**
     * Set by open() and used by button() and tap(), so those helpers need open() to run first in
     * each test.
     */
    private OrderConfirmDetails2Activity page;

    @Before
    public void setUp() {
        server = TestApp.backend();
        Orders.signIn(server, "t1");
    }

    /** Opens the page as the lists do (identity 2 tourist, 1 guide) and waits for the status. */
    private String open(String json, int identity, String status) {
        String kid = Orders.put(server, "orders", json);
        Order2Bean.DataBean.EntitiesBean bean = new Order2Bean.DataBean.EntitiesBean();
        bean.setOrderKid(kid);
        // The type is taken from the JSON text: a JSON containing "'orderType':20" gives 20, and
        // any other gives 10.
        bean.setOrderType(json.contains("'orderType':20") ? 20 : 10);
        // Orders stored without a guide, such as a pooled order with only userKid, give a null
        // guideKid on the bean.
        bean.setGuideKid(Orders.record(server, "orders", kid).has("guideKid") ? Orders.record(server, "orders", kid).get("guideKid").getAsString() : null);
        bean.setTouristKid(Orders.record(server, "orders", kid).get("userKid").getAsString());
        // Refund fields are copied only when the JSON contains exactly 'refundKid':'r1', and the
        // refund status is then always "10"; a different refund kid would leave the bean without
        // refund data.
        if (json.contains("'refundKid':'r1'")) {
            bean.setRefundKid("r1");
            bean.setRefundStatu("10");
        }
        if (json.contains("'guideComment':'10'")) bean.setGuideComment("10");
        page = Robolectric.buildActivity(OrderConfirmDetails2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderConfirmDetails2Activity.class)
                        .putExtra("orderBean", bean).putExtra("order_order_identity", identity)).setup().get();
        // The status label only reaches the expected text after the page has loaded the order, so
        // every later check runs on loaded data.
        TestApp.waitFor(() -> status.equals(Orders.text(page.getWindow().getDecorView(), R.id.tv_status)));
        return kid;
    }

    private String button(int id) {
        // Reads the text of any view by id on the page, not only buttons; the tests also use it
        // for the order number and status label.
        return Orders.text(page.getWindow().getDecorView(), id);
    }

    private void tap(int id) {
        page.findViewById(id).performClick();
    }

    @Test
    public void touristSeesTheOrderAndItsActions() {
        open("{'userKid':'t1','guideKid':'u1','orderStatu':10,'shortKid':'S1','realname':'王','orderRemarks':'靠窗'}", 2, "待付款");
        assertEquals("S1", button(R.id.order_number_text));
        assertEquals("王", button(R.id.order_confim_name_text));
        assertEquals("靠窗", button(R.id.order_remarks_text));
        assertEquals("取消订单", button(R.id.button_status1));
        // A tourist with an unpaid order (status 10) gets cancel and pay buttons, and the order
        // number shown is the shortKid "S1".
        assertEquals("付款", button(R.id.button_status2));
    }

    @Test
    public void touristContactsTheGuide() {
        open("{'userKid':'t1','guideKid':'u1','orderStatu':50}", 2, "进行中");
        tap(R.id.contects_guide_linearlayout);
        Intent chat = Orders.started();
        assertEquals("com.bravoza.lvtu.ui.message.activity.ChatActivity", chat.getComponent().getClassName());
        assertEquals("u1", chat.getStringExtra("userId"));
        tap(R.id.contects_promptly_linearlayout);
        // The second contact area starts an intent whose data is a tel: URI rather than opening a
        // chat.
        assertEquals("tel:13900000001", Orders.started().getData().toString());
    }

    @Test
    public void touristConfirmsCompletionAndThePageCloses() {
        String kid = open("{'userKid':'t1','guideKid':'u1','orderStatu':50}", 2, "进行中");
        tap(R.id.button_status2);
        TestApp.waitFor(page::isFinishing);
        // Confirming completion closes the page and moves the stored status from 50 to 60.
        assertEquals(60, Orders.record(server, "orders", kid).get("orderStatu").getAsInt());
    }

    @Test
    public void touristEditsAWaitingOrder() {
        // Status 5 shows the waiting label. The tourist's second button reopens the order form for
        // the same kid.
        String kid = open("{'userKid':'t1','orderStatu':5}", 2, "待抢单");
        tap(R.id.button_status2);
        Intent next = Orders.started();
        assertEquals(XiaDanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(kid, next.getStringExtra("orderKid"));
    }

    @Test
    public void touristOpensTheRefundDetails() {
        open("{'userKid':'t1','guideKid':'u1','orderStatu':80,'refundKid':'r1','refundStatu':'10'}", 2, "待退款");
        tap(R.id.button_status1);
        Intent next = Orders.started();
        // For a refund order (status 80 with refund fields) the tourist's first button opens the
        // refund details screen.
        assertEquals(TuikuanXiangQinActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void touristBackFromApplyingForARefundSeesItPending() {
        open("{'userKid':'t1','guideKid':'u1','orderStatu':50,'shortKid':'S9'}", 2, "进行中");
        tap(R.id.button_status1);
        // The refund application screen is built from the intent the details page started, so it
        // receives the order through the page's own extras.
        ApplicationRefund2Activity apply = Robolectric.buildActivity(ApplicationRefund2Activity.class, Orders.started()).setup().get();
        TestApp.waitFor(() -> "S9".equals(Orders.text(apply.getWindow().getDecorView(), R.id.order_number_text)));
        ((EditText) apply.findViewById(R.id.et_yuanyin)).setText("行程取消");
        apply.findViewById(R.id.mc_true).performClick();
        TestApp.waitFor(apply::isFinishing);
        // Building the child activity does not return through the details page, so the page is
        // told to reload by hand.
        page.getData(); // what the page's onResume does on the way back
        TestApp.waitFor(() -> !"进行中".equals(button(R.id.tv_status)));
        assertEquals("待退款", button(R.id.tv_status));
        // Once the order is pending refund, the action bar's item 0 is visible.
        assertTrue(TestApp.barMenu(page).findItem(0).isVisible());
    }

    @Test
    public void guideGrabsAPooledOrder() {
        String kid = open("{'userKid':'x9','orderStatu':5}", 1, "待抢单");
        assertEquals("抢单", button(R.id.button_status2));
        tap(R.id.button_status2);
        TestApp.waitFor(page::isFinishing);
        // A successful grab finishes the page with RESULT_OK, and the stored order now has the
        // signed-in user as its guide.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("抢单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("t1", Orders.record(server, "orders", kid).get("guideKid").getAsString());
    }

    @Test
    public void guideChangesThePrice() {
        String kid = open("{'userKid':'x9','guideKid':'t1','orderStatu':10,'totalMoney':150}", 1, "待付款");
        tap(R.id.button_status1);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.message)).setText("120");
        ShadowDialog.getLatestDialog().findViewById(R.id.queding).performClick();
        TestApp.waitFor(page::isFinishing);
        assertEquals("120", server.lastReceived("/order/guide/updateOrderPrice").param("orderPrice"));
        // The new price is sent as the string "120", and the stored totalMoney changes from 150 to
        // 120.
        assertEquals(120, Orders.record(server, "orders", kid).get("totalMoney").getAsInt());
    }

    @Test
    public void guideAcceptsTheOrder() {
        String kid = open("{'userKid':'x9','guideKid':'t1','orderStatu':40}", 1, "待确认");
        tap(R.id.button_status2);
        TestApp.waitFor(page::isFinishing);
        // The guide's accept moves the stored status from 40 to 50.
        assertEquals(50, Orders.record(server, "orders", kid).get("orderStatu").getAsInt());
    }

    @Test
    public void guideAgreesToTheRefund() {
        String kid = open("{'userKid':'x9','guideKid':'t1','orderStatu':80,'prevStatu':50,'refundKid':'r1','refundStatu':'10'}", 1, "待退款");
        // The refund record is stored after the page opened. The agree request still carries "r1"
        // because the page takes the refund kid from its bean.
        Orders.put(server, "refunds", "{'kid':'r1','orderKid':'" + kid + "','refundStatu':10}");
        tap(R.id.button_status2);
        TestApp.waitFor(page::isFinishing);
        assertEquals("r1", server.lastReceived("/order/guide/agreeTouristRefund").param("refundKid"));
    }

    @Test
    public void guideEvaluatesTheTouristOrDeletes() {
        String kid = open("{'userKid':'x9','guideKid':'t1','orderStatu':60,'guideComment':'10'}", 1, "待评价");
        tap(R.id.button_status2);
        Intent next = Orders.started();
        assertEquals(RouteEvaluate2Activity.class.getName(), next.getComponent().getClassName());
        // The guide opens the evaluation with type "20", while the tourist flow uses "10".
        assertEquals("20", next.getStringExtra("type"));
        tap(R.id.button_status1);
        TestApp.waitFor(page::isFinishing);
        assertEquals("20", server.lastReceived("/order/tourist/deleteOrder").param("userIdentity"));
        // Deleting as the guide sends userIdentity "20", and the backend then has no record for
        // the kid.
        assertNull(Orders.record(server, "orders", kid));
    }

    @Test
    public void touristComplainsFromTheMenu() {
        String kid = open("{'userKid':'t1','guideKid':'u1','orderStatu':40}", 2, "待确认");
        // the item is on the screen's action bar, built by the app itself
        assertNotNull(page.getSupportActionBar());
        // The bar menu is built after the order loads, so the test waits until item 0 exists
        // before reading it.
        TestApp.waitFor(() -> TestApp.barMenu(page) != null && TestApp.barMenu(page).findItem(0) != null);
        Menu menu = TestApp.barMenu(page);
        MenuItem complain = menu.findItem(0);
        assertTrue(complain.isVisible());
        assertEquals("投诉", complain.getTitle().toString());
        // Triggers the menu item with id 0, which opens the complaint screen for this order's kid.
        menu.performIdentifierAction(0, 0);
        Intent next = Orders.started();
        assertEquals(TouSuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(kid, next.getStringExtra("orderKid"));
    }
}
