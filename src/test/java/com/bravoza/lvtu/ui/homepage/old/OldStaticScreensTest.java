/*
 * Opens old screens with no backend or login and checks their list sizes and where taps lead: the
 * all-reviews screen, the system and small notice lists, and the recommended routes.
 */
package com.bravoza.lvtu.ui.homepage.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.bravoza.app.R;
import com.bravoza.lvtu.ui.RecommentrouteActivity;
import com.bravoza.lvtu.ui.RouteEvaluate2Activity;
import com.bravoza.lvtu.ui.SmallNoticeActivity;
import com.bravoza.lvtu.ui.SystemNotificationActivity;
import com.bravoza.lvtu.ui.TotalEvaluateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The old static screens: all reviews, the notice lists, the recommended routes. */
@RunWith(RobolectricTestRunner.class)
public class OldStaticScreensTest {

    @Test
    public void allReviewsShowsThreeRowsAndBackOpensRecommendedRoutes() {
        // Three rows are expected with no backend call; building row 0 checks that a row renders
        // without throwing.
        TotalEvaluateActivity a = Robolectric.buildActivity(TotalEvaluateActivity.class).setup().get();
        ListView rows = a.findViewById(R.id.evaluate_listview);
        assertEquals(3, rows.getAdapter().getCount());
        rows.getAdapter().getView(0, null, rows);

        // The all button starts the recommended routes screen and finishes this one.
        a.findViewById(R.id.evaluate_all_button).performClick();
        assertEquals(RecommentrouteActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void noticeListsShowTheirSamplesAndANoticeOpensTheEvaluation() {
        SystemNotificationActivity system = Robolectric.buildActivity(SystemNotificationActivity.class).setup().get();
        ListView rows = system.findViewById(R.id.system_notification_listview);
        assertEquals(2, rows.getAdapter().getCount());
        // The click goes to the vendor view inside a built row 0, and that view starts the
        // evaluation screen.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.system_notification_vendor).performClick();
        assertEquals(RouteEvaluate2Activity.class.getName(), shadowOf(system).getNextStartedActivity().getComponent().getClassName());
        system.findViewById(R.id.system_notification_back_button).performClick();
        // Back leaves result code 11 for the caller.
        assertEquals(11, shadowOf(system).getResultCode());

        SmallNoticeActivity small = Robolectric.buildActivity(SmallNoticeActivity.class).setup().get();
        ListView notices = small.findViewById(R.id.xiaoying_notice_listview);
        assertEquals(4, notices.getAdapter().getCount());
        // Row 1's notice_day shows a year-month-day hour:minute time.
        assertEquals("2019-03-15 09:52", ((android.widget.TextView) notices.getAdapter().getView(1, null, notices)
                .findViewById(R.id.notice_day)).getText().toString());
    }

    @Test
    public void recommendedRoutesListTheirSampleRows() {
        RecommentrouteActivity a = Robolectric.buildActivity(RecommentrouteActivity.class).setup().get();
        ListView rows = a.findViewById(R.id.recomment_colligate_listview);
        // Only checks that at least one row exists, whatever the count.
        assertTrue(rows.getAdapter().getCount() > 0);
    }
}
