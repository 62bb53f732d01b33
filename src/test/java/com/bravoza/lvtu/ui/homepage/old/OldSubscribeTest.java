/*
 * Drives the old booking screen for line l1 at 1200.0 for three days. The counters for adults and
 * children change the total, a day is picked on the embedded calendar grid, and the subscribe
 * button passes the booking to the order-confirm screen. A second test checks that the adult count
 * stays at one and that nothing starts while no day is picked.
 */
package com.bravoza.lvtu.ui.homepage.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.bravoza.app.R;
import com.bravoza.lvtu.ui.homepage.activity.OrderConfirmActivity;
import com.bravoza.lvtu.ui.homepage.activity.SubscribeActivity;
import com.bravoza.lvtu.views.ExtendedCalendarView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

/** The old booking step: a day on the calendar, adults and children, the total, then the order-confirm step. */
@RunWith(RobolectricTestRunner.class)
public class OldSubscribeTest {
    private ActivityController<SubscribeActivity> screen;

    @After
    public void tearDown() {
        if (screen != null) screen.pause().stop().destroy();
    }

    /**
     * Builds the screen with the extras the preview passes, with the price as a double, and keeps
     * its controller for tearDown.
     */
    private SubscribeActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscribeActivity.class)
                .putExtra("intent_kid_play", "l1").putExtra("intent_background_play", "pics/l1.jpg")
                .putExtra("intent_tripPrice_play", 1200.0).putExtra("intent_lineTitle_play", "故宫长城三日游")
                .putExtra("intent_travelDays_play", 3).putExtra("display_btn", 1);
        screen = Robolectric.buildActivity(SubscribeActivity.class, intent).setup();
        return screen.get();
    }

    private static String total(SubscribeActivity a) {
        return ((TextView) a.findViewById(R.id.recomment_money_num1)).getText().toString();
    }

    @Test
    public void pickedDayAndPeopleGoToTheOrderConfirmStep() {
        SubscribeActivity a = open();
        // The total starts at one adult times 1200.0.
        assertEquals("1200.0", total(a));
        a.findViewById(R.id.subscribe_add_adult).performClick();
        a.findViewById(R.id.subscribe_add_children).performClick();
        // After one more adult and one child the total is 3 people times 1200.0, which is 3600.0,
        // so a child counts like an adult here.
        assertEquals("3600.0", total(a));

        // The calendar's second child is its day grid; the loop finds the cell whose item is the
        // string 15 and clicks it by position.
        GridView grid = (GridView) ((ExtendedCalendarView) a.findViewById(R.id.subscribe_extendedCalendarView)).getChildAt(1);
        int position = 0;
        while (!"15".equals(grid.getAdapter().getItem(position))) position++;
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        a.findViewById(R.id.immediately_subscribe_btn).performClick();

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1. The date has no zero padding, so a 15th in
        // March ends in -3-15.
        assertEquals(now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-15", next.getStringExtra("order_intent_departureDate"));
        assertEquals("3600.0", next.getStringExtra("order_confirm_tripTotalPrice"));
        // The people counts arrive as strings: two adults and one child.
        assertEquals("2", next.getStringExtra("order_intent_grow_up"));
        assertEquals("1", next.getStringExtra("order_intent_child"));
        assertEquals("l1", next.getStringExtra("order_confirm_routeKid"));
        assertEquals(3, next.getIntExtra("order_intent_travelDays", 0));
    }

    @Test
    public void withoutADayNothingIsBookedAndAdultsStayAtLeastOne() {
        SubscribeActivity a = open();
        // Lowering from one adult leaves one, so the total stays at 1200.0.
        a.findViewById(R.id.subscribe_lessen_adult).performClick();
        assertEquals("1", ((TextView) a.findViewById(R.id.subscribe_textview03_adult)).getText().toString());
        assertEquals("1200.0", total(a));
        a.findViewById(R.id.immediately_subscribe_btn).performClick();
        // With no day picked, the subscribe button starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
