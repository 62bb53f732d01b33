/*
 * Tests the route drafts list. Setup logs a user in and seeds two drafts (status 70) and one
 * published route (status 20), and the tests expect only the two drafts to be listed. The tests
 * check a row's save time and continuing a draft on the publish screen. They also check deleting
 * drafts, either by checking rows or with the select-all box, after switching the title bar into
 * edit mode.
 */
package com.bravoza.lvtu.ui.me.myroute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.me.myroute.activity.CaoGaoActivity;
import com.bravoza.lvtu.ui.me.publishRoute.activity.FabuLuxianActivity;
import com.bravoza.lvtu.ui.me.settings.MeSession;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The draft list, continuing a draft, deleting checked drafts. */
@RunWith(RobolectricTestRunner.class)
public class DraftsTest {
    private BackendServer server;
    private String userKid;

    @Before
    public void setUp() {
        server = TestApp.backend();
        userKid = MeSession.login(server, "13800000008");
        for (String title : new String[]{"草稿一", "草稿二", "已发布"}) {
            JsonObject line = new JsonObject();
            line.addProperty("userKid", userKid);
            line.addProperty("lineTitle", title);
            // Status 70 marks a draft and 20 a published route, so only the first two titles
            // should appear.
            line.addProperty("lineStatu", title.equals("已发布") ? 20 : 70);
            line.addProperty("updateTime", "2024-04-01 10:00:00");
            server.insert("lines", line);
        }
    }

    /**
     * Package-visible so that the routes test can reuse it to get a laid-out list from any
     * activity.
     */
    static RecyclerView rows(android.app.Activity a, int id) {
        return MeSession.laidOut(a.findViewById(id));
    }

    private CaoGaoActivity open() {
        CaoGaoActivity a = Robolectric.buildActivity(CaoGaoActivity.class).setup().get();
        // Two rows means the drafts have loaded and the published route was left out.
        TestApp.waitFor(() -> a.getAdapter().getData().size() == 2);
        return a;
    }

    @Test
    public void draftsAreListed() {
        CaoGaoActivity a = open();
        TextView time = rows(a, R.id.recyclerView).getChildAt(0).findViewById(R.id.tv_time);
        // The time row prefixes the stored updateTime with "保存时间:".
        assertEquals("保存时间:2024-04-01 10:00:00", time.getText().toString());
        // The list query asks only for status 70.
        assertEquals("70", server.lastReceived("/line/newLine/v1/queryMyLine").param("lineStatu"));
    }

    @Test
    public void aDraftIsContinuedOnThePublishScreen() {
        CaoGaoActivity a = open();
        String kid = a.getAdapter().getData().get(0).getKid();
        // The edit control on a row starts the publish screen with that row's kid.
        rows(a, R.id.recyclerView).getChildAt(0).findViewById(R.id.tv_edit).performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(FabuLuxianActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(kid, edit.getStringExtra("lineKid"));
    }

    @Test
    public void checkedDraftsAreDeleted() {
        CaoGaoActivity a = open();
        // The right title text switches the screen to edit mode and reads "完成" while the
        // checkboxes are shown.
        a.getTitleView().getRightTextView().performClick();
        assertEquals("完成", a.getTitleView().getRightTextView().getText().toString());
        RecyclerView list = rows(a, R.id.recyclerView);
        ((CheckBox) list.getChildAt(0).findViewById(R.id.cb)).setChecked(true);
        ((CheckBox) list.getChildAt(1).findViewById(R.id.cb)).setChecked(true);
        // The title counts checked rows, so two checked boxes give "全选(2)".
        assertEquals("全选(2)", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        MeSession.click(a, R.id.tv_delete);
        TestApp.waitFor(() -> a.getAdapter().getData().isEmpty());
        // After the delete, the count is dropped and the title reads "全选" again.
        assertEquals("全选", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(1, server.records("lines").size() - 2);
        // No draft of this user may remain in the backend.
        assertTrue(server.records("lines").stream().noneMatch(l -> l.get("lineStatu").getAsInt() == 70 && userKid.equals(l.get("userKid").getAsString())));
    }

    @Test
    public void selectAllDeletesEveryDraft() {
        CaoGaoActivity a = open();
        a.getTitleView().getRightTextView().performClick();
        // findViewById returns the first view with this id. The test treats it as the select-all
        // box, since the title then counts both drafts.
        a.findViewById(R.id.cb).performClick();
        assertEquals("全选(2)", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        MeSession.click(a, R.id.tv_delete);
        TestApp.waitFor(() -> a.getAdapter().getData().isEmpty());
        assertTrue(server.records("lines").stream().noneMatch(l -> l.get("lineStatu").getAsInt() == 70 && userKid.equals(l.get("userKid").getAsString())));
    }
}
