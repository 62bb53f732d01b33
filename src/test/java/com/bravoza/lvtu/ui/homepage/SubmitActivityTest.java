/*
 * Drives the order-submit screen for a logged-in user who opens it with the route's price, title,
 * kid, travel date and head counts as extras. The test first submits with both fields empty, then
 * fills the name and phone fields and submits again. It then checks the create-order request the
 * backend received and that the next screen started is the payment screen.
 */
package com.bravoza.lvtu.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.bravoza.app.ViewIds;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.homepage.activity.OrderPay2Activity;
import com.bravoza.lvtu.ui.homepage.activity.SubmitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Confirm an order with name and phone; the created order goes on to payment. */
@RunWith(RobolectricTestRunner.class)
public class SubmitActivityTest {

    @Test
    public void submitCreatesTheOrderAndOpensPayment() throws Exception {
        BackendServer server = TestApp.backend();
        HomepageUi.login(server, "13900000002");
        // Every order detail, even the price and the people counts, is put as a String extra, so
        // the screen reads them as strings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitActivity.class)
                .putExtra("price", "300").putExtra("title", "外滩夜景一日游").putExtra("day", "1").putExtra("kid", "l2")
                .putExtra("travelDate", "2024-05-02").putExtra("peopleBig", "1").putExtra("peopleSmall", "0");
        SubmitActivity a = Robolectric.buildActivity(SubmitActivity.class, intent).setup().get();

        // With both fields empty the first check, the name, stops the submit and shows its toast.
        a.findViewById(ViewIds.mc_true).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(ViewIds.et1)).setText("李四");
        ((EditText) a.findViewById(ViewIds.et2)).setText("13800000000");
        a.findViewById(ViewIds.mc_true).performClick();
        // The order call completes asynchronously, and the activity finishing marks its return, so
        // the checks below wait on it.
        TestApp.waitFor(a::isFinishing);

        // The request echoes the extras: the price 300 arrives as totalMoney and the kid l2
        // arrives as lineKid.
        BackendServer.Received order = server.lastReceived("/order/tourist/createOrder");
        assertEquals("李四", order.param("realname"));
        assertEquals("300", order.param("totalMoney"));
        assertEquals("l2", order.param("lineKid"));
        // The payment screen is the next activity this screen started after the order came back.
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderPay2Activity.class.getName(), pay.getComponent().getClassName());
    }
}
