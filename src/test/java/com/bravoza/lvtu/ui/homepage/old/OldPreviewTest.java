/*
 * Tests the old route preview against the backend. Most tests insert a line, its day schedules and
 * sometimes an evaluation, then open the preview with that line's kid and check the header texts,
 * the tab pages and the booking step. One test calls the schedule presenter directly to see a
 * day's traffic parsed. Another opens a kid that has no line, and one opens the line l2, which has
 * no evaluations. The controller sits in a field so tearDown can end the lifecycle after each
 * test.
 */
package com.bravoza.lvtu.ui.homepage.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bravoza.app.R;
import com.bravoza.lvtu.json.RouteSchedule;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.homepage.HomepageUi;
import com.bravoza.lvtu.ui.homepage.activity.PreviewActivity;
import com.bravoza.lvtu.ui.homepage.activity.SubscribeActivity;
import com.bravoza.lvtu.ui.homepage.bean.BeanCallback;
import com.bravoza.lvtu.ui.me.myroute.presenter.Impl.RouteDetailSchedulePresenterImpl;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The old route preview shows the route, its latest comment and its tab pages, and books it. */
@RunWith(RobolectricTestRunner.class)
public class OldPreviewTest {
    /**
     * Set by open; tearDown checks for null because a test may stop before or without opening.
     */
    private ActivityController<PreviewActivity> preview;

    @After
    public void tearDown() {
        if (preview != null) preview.pause().stop().destroy();
    }

    /**
     * Parses a JSON object literal for the backend's insert calls.
     */
    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /**
     * Logs in, launches the preview for kid with a fixed picture and display flag 1, waits for the
     * schedule request, then settles so its answer is drawn. The assertion proves the request
     * named this kid. The controller stays in the field for tearDown.
     */
    private PreviewActivity open(BackendServer server, String kid) throws Exception {
        HomepageUi.login(server, "13900000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
                .putExtra("intent_kid_play", kid).putExtra("intent_background_play", "pics/x.jpg").putExtra("display_btn", 1);
        preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup();
        TestApp.waitFor(() -> server.lastReceived("/line/querySchedule") != null);
        TestApp.settle(300);
        assertEquals(kid, server.lastReceived("/line/querySchedule").param("lineKid"));
        return preview.get();
    }

    /**
     * Reads a view's text by id; the cast throws if the id is not a TextView.
     */
    private static String text(PreviewActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheRouteWithItsCommentAndTabsAndBooksIt() throws Exception {
        BackendServer server = TestApp.backend();
        // insert returns the new record's kid, which ties the schedule and the evaluation below to
        // this line.
        String kid = server.insert("lines", json("{\"userKid\":\"u1\",\"lineTitle\":\"西湖两日游\",\"lineFeature\":\"湖光山色\","
                + "\"lineStatu\":20,\"tripPrice\":800,\"travelDays\":2,\"predictableNumber\":8,\"publishTime\":\"2024-03-01 10:00:00\","
                + "\"costInclude\":\"门票\",\"refundInstruction\":\"随时退\",\"tripRule\":\"准时集合\",\"homePics\":[{\"picUrl\":\"pics/x.jpg\"}]}"));
        // One day of schedule with an activity, no dinners, a stay and walking as traffic; lineDay
        // 1 is what the scheduling tab shows as D1.
        server.insert("lineInfos", json("{\"lineKid\":\"" + kid + "\",\"lineDay\":1,\"schedulings\":[{\"schedulingType\":10,\"schedules\":"
                + "[{\"kid\":\"a9\",\"activityName\":\"断桥\",\"activityDesc\":\"漫步\",\"schedulingAddress\":\"西湖\",\"guideCost\":0,\"schedulingType\":10}]}],"
                + "\"dinners\":[],\"stay\":[{\"kid\":\"s9\",\"stayAddress\":\"湖畔\",\"stayType\":10,\"stayDesc\":\"客栈\",\"stayPrice\":200}],"
                + "\"traffic\":[{\"kid\":\"t9\",\"trafficDesc\":\"步行\",\"trafficPrice\":0}]}"));
        // A single evaluation makes the count read (1) and puts its nickname in the comment block.
        server.insert("evaluations", json("{\"lineKid\":\"" + kid + "\",\"userKid\":\"u2\",\"nickname\":\"旅行者小王\","
                + "\"commentContent\":\"很好\",\"starLevel\":4,\"createTime\":\"2024-04-01 09:00:00\"}"));
        PreviewActivity a = open(server, kid);

        assertEquals("西湖两日游", text(a, R.id.guide_title));
        // tripPrice 800 is shown as a double after the currency sign, hence 800.0.
        assertEquals("￥800.0", text(a, R.id.guide_money_num));
        assertEquals("线路评价(1)", text(a, R.id.guide_line_evaluation_text));
        assertEquals("旅行者小王", text(a, R.id.guide_people_name));

        // The line tab is the pager's second page, index 1, and it shows the lineFeature text.
        a.findViewById(R.id.line_relativie_layout).performClick();
        TestApp.settle(100);
        assertEquals(1, ((ViewPager) a.findViewById(R.id.preview_viewpager)).getCurrentItem());
        assertNotNull(HomepageUi.findText(a, "湖光山色"));
        a.findViewById(R.id.scheduling_relativie_layout).performClick();
        TestApp.settle(100);
        // The scheduling tab labels lineDay 1 as D1.
        assertNotNull(HomepageUi.findText(a, "D1"));

        a.findViewById(R.id.immediately_subscribe_btn).performClick();
        // The booking step receives the kid, the price as a double, the title and travelDays as an
        // int.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SubscribeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(kid, next.getStringExtra("intent_kid_play"));
        // The price is compared as a double with a tolerance of 0.001.
        assertEquals(800.0, next.getDoubleExtra("intent_tripPrice_play", 0), 0.001);
        assertEquals("西湖两日游", next.getStringExtra("intent_lineTitle_play"));
        assertEquals(2, next.getIntExtra("intent_travelDays_play", 0));
    }

    @Test
    public void aRouteOfEightDaysListsTheEighthDayAsD8() throws Exception {
        BackendServer server = TestApp.backend();
        String kid = server.insert("lines", json("{\"userKid\":\"u1\",\"lineTitle\":\"环岛八日游\",\"lineFeature\":\"海岛\","
                + "\"lineStatu\":20,\"tripPrice\":3000,\"travelDays\":8,\"predictableNumber\":8,\"publishTime\":\"2024-03-01 10:00:00\","
                + "\"costInclude\":\"门票\",\"refundInstruction\":\"随时退\",\"tripRule\":\"准时集合\",\"homePics\":[{\"picUrl\":\"pics/x.jpg\"}]}"));
        // Eight day records, one for each lineDay from 1 to 8, each with its own activity, stay
        // and traffic kids.
        for (int d = 1; d <= 8; d++) {
            server.insert("lineInfos", json("{\"lineKid\":\"" + kid + "\",\"lineDay\":" + d + ",\"schedulings\":[{\"schedulingType\":10,\"schedules\":"
                    + "[{\"kid\":\"a" + d + "\",\"activityName\":\"环岛\",\"activityDesc\":\"骑行\",\"schedulingAddress\":\"海边\",\"guideCost\":0,\"schedulingType\":10}]}],"
                    + "\"dinners\":[],\"stay\":[{\"kid\":\"s" + d + "\",\"stayAddress\":\"海边\",\"stayType\":10,\"stayDesc\":\"民宿\",\"stayPrice\":200}],"
                    + "\"traffic\":[{\"kid\":\"t" + d + "\",\"trafficDesc\":\"骑行\",\"trafficPrice\":0}]}"));
        }
        PreviewActivity a = open(server, kid);
        a.findViewById(R.id.scheduling_relativie_layout).performClick();
        TestApp.settle(100);
        ListView days = a.findViewById(R.id.scheduling_listview);
        // There is one list row per day, and position 7 holds the eighth day, which must read D8.
        assertEquals(8, days.getAdapter().getCount());
        assertEquals("D8", ((TextView) days.getAdapter().getView(7, null, days)
                .findViewById(R.id.relative01_scheduling_D1)).getText().toString());
    }

    @Test
    public void theRouteScheduleKeepsItsDaysTraffic() {
        BackendServer server = TestApp.backend();
        // A minimal one-day line; only its traffic is checked.
        String kid = server.insert("lines", json("{\"userKid\":\"u1\",\"lineTitle\":\"西湖一日游\",\"lineFeature\":\"湖\",\"lineStatu\":20,"
                + "\"tripPrice\":100,\"travelDays\":1,\"predictableNumber\":8,\"homePics\":[{\"picUrl\":\"pics/x.jpg\"}]}"));
        server.insert("lineInfos", json("{\"lineKid\":\"" + kid + "\",\"lineDay\":1,\"schedulings\":[],\"dinners\":[],\"stay\":[],"
                + "\"traffic\":[{\"kid\":\"t9\",\"trafficDesc\":\"步行\",\"trafficPrice\":0}]}"));
        // A one-element array lets the anonymous callback hand its result out, because an inner
        // class can only capture effectively final locals.
        RouteSchedule[] loaded = {null};
        // The presenter is built with null in place of its view and given the full query URL
        // naming the inserted line.
        new RouteDetailSchedulePresenterImpl(null).loadRouteDetailScheduleView(
                "http://api.travel.example/line/querySchedule?lineKid=" + kid, new BeanCallback<RouteSchedule>() {
                    @Override
                    public void onSuccess(RouteSchedule schedule) {
                        loaded[0] = schedule;
                    }

                    @Override
                    public void onError(String msg) {
                        throw new AssertionError(msg);
                    }
                });
        // Loading is asynchronous, so the test waits until onSuccess has stored a schedule.
        TestApp.waitFor(() -> loaded[0] != null);
        // The day's traffic description, stored as walking, reaches the parsed schedule.
        assertEquals("步行", loaded[0].getMscheduleList().getMlineTraffics().getTrafficDesc());
    }

    @Test
    public void aRouteThatCannotBeLoadedSaysSo() throws Exception {
        // The kid missing names no line; open still sees the request go out, and the failure shows
        // as a toast.
        open(TestApp.backend(), "missing");
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRouteWithoutCommentsHidesTheCommentBlock() throws Exception {
        BackendServer server = TestApp.backend();
        // l2 is read from the backend with no evaluations inserted, so the comment block is GONE.
        PreviewActivity a = open(server, "l2");
        assertEquals("外滩夜景一日游", text(a, R.id.guide_title));
        assertEquals(View.GONE, a.findViewById(R.id.previewpager_relativelayout03).getVisibility());
    }
}
