/*
 * Tests that a signed-in tourist can rate the guide of a finished order through the evaluation
 * screen. It stores an order with status 60 on the test backend and opens the screen with that
 * order's list bean and type "10". It then taps submit twice. The first tap, with no text, must
 * only show a toast. The second, with a rating and text, must send the evaluation and leave the
 * order at status 70.
 */
package com.bravoza.lvtu.ui.orderform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.orderform.activity.RouteEvaluate2Activity;
import com.bravoza.lvtu.ui.orderform.bean.Order2Bean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Evaluating the other party of a finished order. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTest {

    @Test
    public void touristRatesTheGuideWithStarsAndText() {
        // The backend is shared with the Orders helpers, so signing in as "t1" makes this user the
        // tourist of the stored order, whose userKid is "t1".
        BackendServer server = TestApp.backend();
        Orders.signIn(server, "t1");
        String kid = Orders.put(server, "orders", "{'userKid':'t1','guideKid':'u1','lineKid':'l1','orderStatu':60,'orderType':10}");
        // The screen reads its ids from this bean rather than from the backend record, so every id
        // asserted in the request below must also be set here.
        Order2Bean.DataBean.EntitiesBean bean = new Order2Bean.DataBean.EntitiesBean();
        bean.setOrderKid(kid);
        bean.setOrderType(10);
        bean.setLineKid("l1");
        bean.setGuideKid("u1");
        RouteEvaluate2Activity a = Robolectric.buildActivity(RouteEvaluate2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), RouteEvaluate2Activity.class)
                        .putExtra("orderBean", bean).putExtra("type", "10")).setup().get();
        // Submitting before the page has loaded its order details would race that load, so the
        // test waits until the page holds them.
        TestApp.waitFor(() -> a.getOrderDetails2Bean() != null);

        a.getTitleView().getRightTextView().performClick();
        assertEquals("请输入描述", ShadowToast.getTextOfLatestToast());
        // A missing description must stop the submit before any network call, so no addEvaluate
        // request may have reached the backend.
        assertNull(server.lastReceived("/behavior/evaluate/addEvaluate"));

        ((RatingBar) a.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) a.findViewById(R.id.et_msg)).setText("很好");
        a.getTitleView().getRightTextView().performClick();
        // A successful submit closes the screen, so finishing is the signal that the request has
        // completed.
        TestApp.waitFor(a::isFinishing);
        BackendServer.Received r = server.lastReceived("/behavior/evaluate/addEvaluate");
        // The rating is set as 4 and arrives as the string "4".
        assertEquals("4", r.param("starLevel"));
        assertEquals("很好", r.param("commentContent"));
        // The person being evaluated is the guide, so evaluateUserKid carries the bean's guideKid,
        // "u1".
        assertEquals("u1", r.param("evaluateUserKid"));
        assertEquals("l1", r.param("lineKid"));
        assertEquals(kid, r.param("orderNumber"));
        assertEquals(70, Orders.record(server, "orders", kid).get("orderStatu").getAsInt());
    }
}
