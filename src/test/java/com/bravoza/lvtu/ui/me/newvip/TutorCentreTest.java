/*
 * Checks the tutor centre and the tutor ranking screens against the test backend. The first test
 * seeds three users whose tutorKid is the logged-in user and then checks the count, the tutor
 * number, the upgrade link and the level it passes on. The second test waits for the podium, picks
 * a month in the date picker and checks both the month sent to the ranking query and the label
 * shown. The private collect walk finds the picker's wheels and its confirm button in the window's
 * view tree.
 */
package com.bravoza.lvtu.ui.me.newvip;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.me.Me;
import com.bravoza.lvtu.ui.me.newvip.activity.DaoShiActivity;
import com.bravoza.lvtu.ui.me.newvip.activity.DaoShiRenZhenActivity;
import com.bravoza.lvtu.ui.me.newvip.activity.PaiHangBangActivity;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.BackendServer;

/** Tutor centre: figures, level, upgrade, and the monthly ranking. */
@RunWith(RobolectricTestRunner.class)
public class TutorCentreTest {

    @Test
    public void figuresAndLevelAreShownAndUpgradeOpens() {
        BackendServer server = TestApp.backend();
        // Level 20 and extension number 1001 are read back by the screen as the upgrade extra and
        // the 网约向导号 label.
        String kid = Me.login(server, "identifyLevel", 20, "extensionNumber", "1001");
        // Three users are pushed under this tutor, which the screen shows as the count 3 in
        // tv_count_1.
        for (int i = 0; i < 3; i++) {
            JsonObject pushed = new JsonObject();
            pushed.addProperty("tutorKid", kid);
            server.insert("users", pushed);
        }
        DaoShiActivity a = Robolectric.buildActivity(DaoShiActivity.class).setup().get();
        // The screen fills itself asynchronously, so the test waits for the tutor number before
        // reading the other fields.
        TestApp.waitFor(() -> Me.text(a, R.id.tv_code).equals("网约向导号:1001"));
        assertEquals("3", Me.text(a, R.id.tv_count_1));
        assertEquals("去升级>", Me.text(a, R.id.tv_goto));
        Me.click(a, R.id.tv_goto);
        Intent upgrade = Me.started();
        assertEquals(DaoShiRenZhenActivity.class.getName(), upgrade.getComponent().getClassName());
        // The current level 20 is passed to the upgrade screen as an int extra.
        assertEquals(20, upgrade.getIntExtra("identifyLevel", 0));
    }

    @Test
    public void pickedMonthIsAskedForAndFirstPlaceIsOnThePodium() {
        BackendServer server = TestApp.backend();
        Me.login(server, "totalCommission", 99);
        PaiHangBangActivity a = Robolectric.buildActivity(PaiHangBangActivity.class).setup().get();
        // The first-place avatar turning visible shows that the ranking has loaded.
        TestApp.waitFor(() -> a.findViewById(R.id.iv_head_1).getVisibility() == View.VISIBLE);
        Me.click(a, R.id.tv_time);
        List<View> wheels = new ArrayList<>(), submit = new ArrayList<>();
        // The picker is searched through the whole decor view, so the wheels and the button are
        // found wherever the dialog puts them.
        collect(a.getWindow().getDecorView(), wheels, submit);
        ((WheelView) wheels.get(0)).setCurrentItem(2024 - (Calendar.getInstance().get(Calendar.YEAR) - 40));
        ((WheelView) wheels.get(1)).setCurrentItem(4);
        // The year index assumes the year wheel starts forty years before the current year, so
        // 2024 minus that first year selects 2024; month index 4 is the fifth entry, which becomes
        // 05.
        submit.get(0).performClick();
        // The last ranking query must carry the picked month as dateStr "2024-05".
        TestApp.waitFor(() -> "2024-05".equals(server.lastReceived("/support/tutor/queryTutotRankingList").param("dateStr")));
        assertEquals("2024年05月", Me.text(a, R.id.tv_time));
    }

    /** The picker's shown wheels (year, month) and its submit text. */
    private static void collect(View v, List<View> wheels, List<View> submit) {
        // Wheels are added in depth-first layout order, which is why the caller takes index 0 for
        // the year and index 1 for the month.
        if (v instanceof WheelView) wheels.add(v);
        if (v instanceof TextView && "确定".equals(((TextView) v).getText().toString())) submit.add(v);
        // Every ViewGroup is searched recursively so that nested wheels and buttons are found.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), wheels, submit);
    }
}
