/*
 * Hosts the home fragment in a plain FragmentActivity and waits for its two backend calls, one for
 * the home page and one for the recommended lines. It then checks what those calls filled: the
 * banner pager has one page per stored line and line titles appear. A tap on a list row and a tap
 * on a banner each start the preview screen with that line's kid and picture. The controller is
 * kept in a field so tearDown can walk the host through pause, stop and destroy.
 */
package com.bravoza.lvtu.ui.homepage.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.homepage.HomepageUi;
import com.bravoza.lvtu.ui.homepage.activity.PreviewActivity;
import com.bravoza.lvtu.ui.homepage.fragment.HomepageFragment;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/** The old home tab, hosted in a bare activity, shows the banners and recommended lines of the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OldHomeTabTest {
    private ActivityController<FragmentActivity> host;

    @After
    public void tearDown() {
        // Ends the host's lifecycle only when the test got as far as creating it.
        if (host != null) host.pause().stop().destroy();
    }

    @Test
    public void bannersAndRecommendedLinesLoadAndATapOpensThePreview() {
        BackendServer server = TestApp.backend();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity a = host.get();
        // commitNow attaches the fragment synchronously, so its views exist before the wait below.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomepageFragment()).commitNow();
        TestApp.waitFor(() -> server.lastReceived("/line/goHomePage") != null && server.lastReceived("/line/recommendLine") != null);
        // Both requests have arrived, but their answers still have to reach the views; settle
        // gives them that time.
        TestApp.settle(300);
        // The recommended-lines request is sent with label 10.
        assertEquals("10", server.lastReceived("/line/recommendLine").param("label"));

        // The banner's first child is its ViewPager; comparing its page count with the lines store
        // ties the banners to the backend data.
        ViewPager banners = (ViewPager) ((Banner) a.findViewById(R.id.home_banner)).getChildAt(0);
        assertEquals(server.records("lines").size(), banners.getAdapter().getCount());
        assertNotNull(HomepageUi.findText(a, "故宫长城三日游"));
        assertNotNull(HomepageUi.findText(a, "外滩夜景一日游"));

        ListView rows = a.findViewById(R.id.listview_paly);
        // Row 1 is clicked with position and id 1 and maps to line l1 with its picture;
        // display_btn arrives as 1.
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        Intent preview = shadowOf(a).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("l1", preview.getStringExtra("intent_kid_play"));
        assertEquals("pics/l1.jpg", preview.getStringExtra("intent_background_play"));
        assertEquals(1, preview.getIntExtra("display_btn", 0));

        // The first banner child opens l2, so banner order and list order differ.
        banners.getChildAt(0).performClick();
        Intent fromBanner = shadowOf(a).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), fromBanner.getComponent().getClassName());
        assertEquals("l2", fromBanner.getStringExtra("intent_kid_play"));
        assertEquals("pics/l2.jpg", fromBanner.getStringExtra("intent_background_play"));
    }
}
