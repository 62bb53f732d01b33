/*
 * Exercises the route detail screen for line l1 as seen by a second user, after the publisher u1
 * has stored an image through the backend. Setup waits until the screen's detail bean is loaded,
 * so every test starts from a filled page. The tests cover the schedule query and the web view's
 * URL, the collect toggle and its request, real touch taps on the share and back icons, and the
 * ask button opening a chat with the publisher.
 */
package com.bravoza.lvtu.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.homepage.activity.XiangQing2Activity;
import com.bravoza.lvtu.ui.message.activity.ChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** A route's detail page loads and can be collected; its publisher can be asked in chat. */
@RunWith(RobolectricTestRunner.class)
public class XiangQing2ActivityTest {
    /**
     * Set again before each test and shared by the tap helper.
     */
    private BackendServer server;
    private XiangQing2Activity a;

    @Before
    public void open() throws Exception {
        server = TestApp.backend();
        // the publisher (u1) has an avatar, which the chat cache keeps with the name
        String publisher = HomepageUi.login(server, "13900000001").getAccessToken();
        // The token from u1's login authorises this profile update; the later login with the other
        // phone is the one the screen runs under.
        HomepageUi.post(server, "/user/baseInfo/updateBaseInfo", "{\"kid\":\"u1\",\"image\":\"pics/u1.jpg\"}", publisher);
        HomepageUi.login(server, "13900000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XiangQing2Activity.class).putExtra("lineKid", "l1");
        a = Robolectric.buildActivity(XiangQing2Activity.class, intent).setup().get();
        // The tests read values the detail query fills in, so none may start before the bean is
        // non-null.
        TestApp.waitFor(() -> a.getMXiangQingBean() != null);
    }

    @Test
    public void detailLoadsAndCollectFlipsTheIcon() {
        assertEquals("l1", server.lastReceived("/line/newLine/v1/querySchedule").param("lineKid"));
        // The page body is a web view, and the URL it last loaded carries the route as lineKid=l1.
        assertTrue(shadowOf((WebView) a.findViewById(R.id.wv_base)).getLastLoadedUrl().contains("lineKid=l1"));

        a.findViewById(R.id.iv_dianzhan).performClick();
        // isCollect reads 10 once the add-collection call has returned, and that call sends
        // collectionType 20 with the route as resourceKid.
        TestApp.waitFor(() -> a.isCollect() == 10);
        BackendServer.Received sent = server.lastReceived("/behavior/collection/addCollection");
        assertEquals("l1", sent.param("resourceKid"));
        assertEquals("20", sent.param("collectionType"));
        ImageView icon = a.findViewById(R.id.iv_dianzhan);
        // getCreatedFromResId reports which drawable resource the icon's image was built from
        // after the flip.
        assertEquals(R.drawable.icon_xiangqing_dianzhan, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void fingerTapsOnThePagesOwnRowShareAndGoBack() {
        // nothing lies over the row under the status bar: a tap at each icon's centre reaches it
        tap(R.id.iv_share);
        // Share opens a dialog. It is dismissed and the looper is settled before the back tap, so
        // the dialog is gone by then.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        TestApp.settle(350);
        tap(R.id.iv_back);
        assertTrue(a.isFinishing());
    }

    /**
     * Sends a real down and up pair to the decor view at the icon's centre in window coordinates,
     * so the tap goes through hit testing and reaches whichever view lies on top at that point,
     * unlike performClick. For example, an icon at window position (20, 40) sized 48 by 48 is
     * tapped at (44, 64). Idling the main looper afterwards runs the click that the view posts on
     * the up event.
     */
    private void tap(int id) {
        View icon = a.findViewById(id);
        int[] at = new int[2];
        icon.getLocationInWindow(at);
        float x = at[0] + icon.getWidth() / 2f, y = at[1] + icon.getHeight() / 2f;
        View window = a.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowMainLooper().idle();
    }

    @Test
    public void askOpensChatWithThePublisher() {
        a.findViewById(R.id.iv_ask).performClick();
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u1", chat.getStringExtra("userId"));
        // The chat opens with the publisher as userId and chatType 1; 0 is the default the check
        // would see if the extra were missing.
        assertEquals(1, chat.getIntExtra("chatType", 0));
    }
}
