/*
 * Walks through the day planning part of publishing a route against the test backend. Each test
 * starts from a draft line that belongs to a newly logged-in user; the days helper opens the
 * planning screen, which creates day one itself. The openDay helper presses a card on the day list
 * and builds the next screen from the very intent it started, so the day's extras carry over. Each
 * sub-screen is checked first for its empty-input toast and then for what it writes into the day's
 * lineInfos record. The fee test carries results between separately built screens with
 * receiveResult and ends by checking the published line in my routes.
 */
package com.bravoza.lvtu.ui.me.publishRoute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.me.myroute.activity.MyRoute2Activity;
import com.bravoza.lvtu.ui.me.publishRoute.activity.ChuanJianLuXianActivity;
import com.bravoza.lvtu.ui.me.publishRoute.activity.FeiYongXuZhi2Activity;
import com.bravoza.lvtu.ui.me.publishRoute.activity.FeiYongXuZhiActivity;
import com.bravoza.lvtu.ui.me.publishRoute.activity.JiaoTongActivity;
import com.bravoza.lvtu.ui.me.publishRoute.activity.XingChenActivity;
import com.bravoza.lvtu.ui.me.publishRoute.activity.YongCanActivity;
import com.bravoza.lvtu.ui.me.publishRoute.activity.ZhuSuActivity;
import com.bravoza.lvtu.ui.me.settings.MeSession;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The days of a new route, each day's meals, transport, stay and schedule, then the fees. */
@RunWith(RobolectricTestRunner.class)
public class DayPlanningTest {
    /**
     * A fresh backend for each test, set up in setUp.
     */
    private BackendServer server;
    /**
     * Key of the draft line that every test plans days for.
     */
    private String lineKid;

    @Before
    public void setUp() {
        server = TestApp.backend();
        String userKid = MeSession.login(server, "13800000004");
        JsonObject line = new JsonObject();
        line.addProperty("userKid", userKid);
        line.addProperty("lineTitle", "Test");
        // The line is stored with lineStatu 70, the value the last test sees change to 10 once it
        // is published.
        line.addProperty("lineStatu", 70);
        lineKid = server.insert("lines", line);
    }

    /**
     * Scans the collection for the record whose kid matches and throws an AssertionError when none
     * does, so a missing record fails at the lookup.
     */
    private JsonObject record(String collection, String kid) {
        for (JsonObject r : server.records(collection)) if (kid.equals(r.get("kid").getAsString())) return r;
        throw new AssertionError("no " + kid);
    }

    /** The day planning screen as the publish screen opens it, with its first day created. */
    private ChuanJianLuXianActivity days() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChuanJianLuXianActivity.class).putExtra("lineKid", lineKid);
        ChuanJianLuXianActivity a = Robolectric.buildActivity(ChuanJianLuXianActivity.class, intent).setup().get();
        // The screen creates its first day asynchronously; callers read the day's kid from the
        // adapter, so this waits for that single entry.
        TestApp.waitFor(() -> a.getAdpater().getData().size() == 1);
        return a;
    }

    /** Opens the screen a day card starts (infoKid of the selected day). */
    private <T extends Activity> T openDay(ChuanJianLuXianActivity days, int card, Class<T> type) {
        days.findViewById(card).performClick();
        // The started intent is taken rather than rebuilt, so the infoKid the card sets reaches
        // the new screen unchanged.
        Intent intent = shadowOf(days).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void aNewRouteGetsDayOneAndMoreDaysOnPlus() {
        ChuanJianLuXianActivity a = days();
        // Opening the screen alone creates day 1 on the server.
        assertEquals("1", server.lastReceived("/line/lineInfo/createLineInfo").param("lineDay"));
        // The plus in the list footer adds the next day, sent as lineDay 2.
        a.getAdpater().getFooterLayout().findViewById(R.id.pic).performClick();
        TestApp.waitFor(() -> a.getAdpater().getData().size() == 2);
        assertEquals("2", server.lastReceived("/line/lineInfo/createLineInfo").param("lineDay"));
        // Both days are stored under this line, not just shown in the list.
        assertEquals(2, server.records("lineInfos").stream().filter(d -> lineKid.equals(d.get("lineKid").getAsString())).count());
    }

    @Test
    public void mealsOfADaySendAllThreeEntries() {
        ChuanJianLuXianActivity days = days();
        String dayKid = days.getAdpater().getData().get(0).getKid();
        YongCanActivity a = openDay(days, R.id.mc_eat, YongCanActivity.class);
        // Submitting with all fields empty is refused with 至少输入一个内容.
        MeSession.click(a, R.id.mc_true);
        assertEquals("至少输入一个内容", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et1)).setText("酒店早餐");
        // cb1 is the first entry's checkbox, which is stored as dinnerIsSelf 10 below.
        MeSession.click(a, R.id.cb1);
        MeSession.click(a, R.id.mc_true);
        TestApp.waitFor(a::isFinishing);
        JsonObject breakfast = record("lineInfos", dayKid).getAsJsonArray("dinners").get(0).getAsJsonObject();
        // Only the first field was filled, yet all three meal entries are saved for the day.
        assertEquals(3, record("lineInfos", dayKid).getAsJsonArray("dinners").size());
        assertEquals("酒店早餐", breakfast.get("dinnerDesc").getAsString());
        assertEquals(10, breakfast.get("dinnerIsSelf").getAsInt());
    }

    @Test
    public void transportOfADayNeedsADescription() {
        ChuanJianLuXianActivity days = days();
        String dayKid = days.getAdpater().getData().get(0).getKid();
        JiaoTongActivity a = openDay(days, R.id.mc_jiaotong, JiaoTongActivity.class);
        // Without a description the screen shows 请输入交通方式 and saves nothing.
        MeSession.click(a, R.id.mc_true);
        assertEquals("请输入交通方式", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_msg)).setText("大巴");
        MeSession.click(a, R.id.mc_true);
        TestApp.waitFor(a::isFinishing);
        JsonObject traffic = record("lineInfos", dayKid).getAsJsonArray("traffic").get(0).getAsJsonObject();
        assertEquals("大巴", traffic.get("trafficDesc").getAsString());
        // With no checkbox touched, the transport is stored with trafficIsSelf 20.
        assertEquals(20, traffic.get("trafficIsSelf").getAsInt());
    }

    @Test
    public void stayOfADayIsSavedAndShownAgain() {
        ChuanJianLuXianActivity days = days();
        ZhuSuActivity a = openDay(days, R.id.mc_zhusu, ZhuSuActivity.class);
        // The stay needs its 住宿说明 field; et_msg is what clears this toast.
        MeSession.click(a, R.id.mc_true);
        assertEquals("请输入住宿说明", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_address)).setText("西湖边");
        ((EditText) a.findViewById(R.id.et_msg)).setText("双人间");
        MeSession.click(a, R.id.mc_true);
        TestApp.waitFor(a::isFinishing);

        // A second open of the same card loads the saved stay from the server, which is why this
        // waits for et_msg before reading the address.
        ZhuSuActivity again = openDay(days, R.id.mc_zhusu, ZhuSuActivity.class);
        TestApp.waitFor(() -> ((EditText) again.findViewById(R.id.et_msg)).getText().toString().equals("双人间"));
        assertEquals("西湖边", ((EditText) again.findViewById(R.id.et_address)).getText().toString());
    }

    @Test
    public void scheduleRowsNeedTheirActivity() {
        ChuanJianLuXianActivity days = days();
        String dayKid = days.getAdpater().getData().get(0).getKid();
        XingChenActivity a = openDay(days, R.id.mc_xingcheng, XingChenActivity.class);
        // The schedule screen loads its rows from the server first; submitting earlier would check
        // rows that are not there yet.
        TestApp.waitFor(() -> server.lastReceived("/line/lineInfoScheduling/queryLineInfoScheduling") != null);
        MeSession.click(a, R.id.mc_true);
        // The empty first morning row is named in the toast by its place.
        assertEquals("请输入上午行程1的活动内容", ShadowToast.getTextOfLatestToast());

        RecyclerView rows = a.findViewById(R.id.rv_xingcheng);
        // Running the main looper lets the RecyclerView lay out its rows so getChildAt(0) returns
        // the first row.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_msg)).setText("游览");
        MeSession.click(a, R.id.mc_true);
        TestApp.waitFor(a::isFinishing);
        JsonObject morning = record("lineInfos", dayKid).getAsJsonArray("schedulings").get(0).getAsJsonObject();
        // The first scheduling group is stored with schedulingType 10, and its first entry holds
        // the typed activity.
        assertEquals(10, morning.get("schedulingType").getAsInt());
        assertEquals("游览", morning.getAsJsonArray("schedules").get(0).getAsJsonObject().get("activityDesc").getAsString());
    }

    /** Fees: price on the fee screen, the three notes on its second page; publishing closes the day screen too. */
    @Test
    public void feesAndNotesFinishPublishing() {
        ChuanJianLuXianActivity days = days();
        // Submitting the day list starts the fee screen with travelDays 1, the single day created.
        MeSession.click(days, R.id.mc_true);
        Intent feeIntent = shadowOf(days).getNextStartedActivity();
        assertEquals(1, feeIntent.getIntExtra("travelDays", 0));
        FeiYongXuZhiActivity fee = Robolectric.buildActivity(FeiYongXuZhiActivity.class, feeIntent).setup().get();
        // 未填写 on tv_xuzhi shows the fee screen has loaded with no notes yet.
        TestApp.waitFor(() -> "未填写".contentEquals(((android.widget.TextView) fee.findViewById(R.id.tv_xuzhi)).getText()));
        ((EditText) fee.findViewById(R.id.et_price)).setText("300");
        MeSession.click(fee, R.id.mc_true);
        // A price alone is not enough; the notes must be filled first.
        TestApp.waitFor(() -> "请填写费用须知".equals(ShadowToast.getTextOfLatestToast()));

        MeSession.click(fee, R.id.ll_xuzhi);
        Intent notesIntent = shadowOf(fee).getNextStartedActivity();
        FeiYongXuZhi2Activity notes = Robolectric.buildActivity(FeiYongXuZhi2Activity.class, notesIntent).setup().get();
        ((EditText) notes.findViewById(R.id.et_1)).setText("门票");
        ((EditText) notes.findViewById(R.id.et_2)).setText("上午集合");
        ((EditText) notes.findViewById(R.id.et_3)).setText("提前一天可退");
        // Saving the notes page finishes it with a result.
        MeSession.click(notes, R.id.mc_true);
        assertTrue(notes.isFinishing());
        // Screens built separately do not pass results to each other, so the notes result is
        // handed to the fee screen by hand.
        shadowOf(fee).receiveResult(notesIntent, shadowOf(notes).getResultCode(), shadowOf(notes).getResultIntent());

        MeSession.click(fee, R.id.mc_true);
        TestApp.waitFor(fee::isFinishing);
        // The fee screen's result code is forwarded the same way, and the day screen must close
        // with OK on it.
        shadowOf(days).receiveResult(feeIntent, shadowOf(fee).getResultCode(), null);
        assertTrue(days.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(days).getResultCode());
        JsonObject line = record("lines", lineKid);
        // Publishing moves lineStatu from the 70 set in setUp to 10 and stores the price and the
        // first note.
        assertEquals(10, line.get("lineStatu").getAsInt());
        assertEquals("门票", line.get("costInclude").getAsString());
        assertEquals(300, line.get("tripPrice").getAsInt());
        // published now: my routes show it with its publish time
        String published = line.get("publishTime").getAsString();
        // The message argument prints the stored value when the pattern does not match.
        assertTrue(published, published.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        MyRoute2Activity mine = Robolectric.buildActivity(MyRoute2Activity.class).setup().get();
        TestApp.waitFor(() -> mine.getAdapter().getData().size() == 1);
        TextView time = MeSession.laidOut(mine.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tv_time);
        // My routes shows the stored publish time followed by 发布.
        assertEquals(published + " 发布", time.getText().toString());
    }
}
