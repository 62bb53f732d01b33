/*
 * Robolectric tests for the older moment feeds, the moment poster, the video and picture viewers,
 * the report screen and the followers screen. Each test runs against a local backend and checks
 * both what the screen shows and what the backend recorded. setUp gives every test a fresh
 * BackendServer from TestApp.backend() and a login, and tearDown stops it, so seeded rows and
 * recorded requests stay within one test. Activities are built and driven through Robolectric
 * controllers, and fragments are hosted in a bare FragmentActivity by host(). Work the screens do
 * in the background is awaited with TestApp.waitFor before anything is asserted. Rows are read
 * through list adapters, and requests through server.lastReceived(path).
 */
package com.bravoza.lvtu.ui.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.find.Bean.DiscoverListBean;
import com.bravoza.lvtu.ui.find.activity.ImagePagerActivity;
import com.bravoza.lvtu.ui.find.activity.LocationCommentActivity;
import com.bravoza.lvtu.ui.find.activity.ReportActivity;
import com.bravoza.lvtu.ui.find.activity.ReportKnowActivity;
import com.bravoza.lvtu.ui.find.activity.UploadDynamicActivity;
import com.bravoza.lvtu.ui.find.activity.VideoViewActivity;
import com.bravoza.lvtu.ui.find.fragment.DiscoverFollowFragment;
import com.bravoza.lvtu.ui.find.fragment.DiscoverRecommendFragment;
import com.bravoza.lvtu.ui.me.myfind.activity.MyFoundActivity;
import com.bravoza.lvtu.ui.message.activity.FollowerActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

/** The older moment screens and follow helper, opened with the extras their old callers send. */
@RunWith(RobolectricTestRunner.class)
public class OldDiscoverScreensTest {
    /**
     * Shared by the tests and the helpers; it is replaced in each setUp and stopped in each
     * tearDown.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestApp.backend();
        // The userKid assertions below expect this number to sign the viewer in as u2;
        // olderMyMomentsListsOwnMoments logs in again to switch to u1.
        FindTests.login(server, "13900000002");
    }

    @After
    public void tearDown() {
        // Stops the backend so it isn't left running into the next test.
        server.stop();
    }

    /** A text-only moment is posted and the screen closes with result 10. */
    @Test
    public void postsATextMoment() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // text is typed into them.
        UploadDynamicActivity a = Robolectric.buildActivity(UploadDynamicActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.discover_input_text)).setText("老版本的动态");
        FindTests.tap(a.findViewById(R.id.discover_send));
        // Posting is asynchronous; the screen finishing is the sign that the request completed, so
        // the request is read only after that.
        TestApp.waitFor(a::isFinishing);
        BackendServer.Received r = server.lastReceived("/dynamic/releaseDynamic");
        // A text-only post sends insertType "0"; the video test below expects "3".
        assertEquals("0", r.param("insertType"));
        assertEquals("u2", r.param("userKid"));
        assertEquals("老版本的动态", r.param("discoverContent"));
        // The screen hands result code 10 back to whoever started it.
        assertEquals(10, shadowOf(a).getResultCode());
    }

    /** A picked video whose frame can't be read is posted as a video without a cover. */
    @Test
    public void postsAVideoWhoseFrameCannotBeRead() throws Exception {
        // An eight-byte file named .mp4; the test relies on no frame being readable from it.
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        LocalMedia video = new LocalMedia();
        video.setPath(clip.getAbsolutePath());
        // The MIME type marks the picked item as a video.
        video.setMimeType("video/mp4");
        UploadDynamicActivity a = Robolectric.buildActivity(UploadDynamicActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        // Without a measure and layout pass at 1080 x 6000, the upload list has no child views,
        // and getChildAt(0) would return null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        // Tapping the first cell starts the picker. The started intent is captured on the next
        // line.
        FindTests.tap(((ViewGroup) a.findViewById(R.id.upload_recycler)).getChildAt(0));
        Intent picker = shadowOf(a).getNextStartedActivity();
        // Feeds back the result that PictureSelector.putIntentResult builds, as if the user had
        // picked this one video.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(video))));
        ((EditText) a.findViewById(R.id.discover_input_text)).setText("一段视频");
        FindTests.tap(a.findViewById(R.id.discover_send));
        TestApp.waitFor(a::isFinishing);
        BackendServer.Received r = server.lastReceived("/dynamic/releaseDynamic");
        assertEquals("3", r.param("insertType"));
        assertEquals("一段视频", r.param("discoverContent"));
        // The message argument prints the actual mediaName if the prefix check fails.
        assertTrue(r.param("mediaName"), r.param("mediaName").contains("video-bucket-YOUR_APP_ID/dynamic/"));
    }

    /** The older parsers need every author's avatar. */
    private void avatars() {
        // Only u1 and u3 get an image, each served from the local backend's baseUrl.
        for (String k : new String[]{"u1", "u3"}) {
            FindTests.post(server, "/user/baseInfo/updateBaseInfo", "{\"kid\":\"" + k + "\",\"image\":\"" + server.baseUrl() + "/" + k + ".png\"}");
        }
    }

    /** The given page in a plain host, as a pager would show it. */
    private ActivityController<FragmentActivity> host(androidx.fragment.app.Fragment page) {
        // setup() leaves the host resumed before the page is added to it.
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the page synchronously into android.R.id.content, so its views can be
        // looked up as soon as this returns.
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return c;
    }

    /** The older "followed" page lists only the moments of users the viewer follows. */
    @Test
    public void olderFollowedFeedShowsFollowedAuthorsOnly() {
        avatars();
        // The viewer u2 follows u3, so u3's moments belong in the followed feed.
        FindTests.post(server, "/user/userFocus/addFocus", "{\"userKid\":\"u2\",\"focusUserKid\":\"u3\"}");
        JsonObject video = new JsonObject();
        video.addProperty("userKid", "u3");
        video.addProperty("insertType", 3);
        video.addProperty("mediaId", "v9");
        // An extra video moment by u3, with mediaId v9, that the list must include.
        server.insert("dynamics", video);
        ActivityController<FragmentActivity> c = host(new DiscoverFollowFragment());
        ListView list = c.get().findViewById(R.id.discover_follow_listview);
        TestApp.waitFor(() -> list.getAdapter() != null);
        // Two rows are expected, and the inserted video is one of them.
        assertEquals(2, list.getAdapter().getCount());
        assertNotNull(FindTests.findText(c.get().getWindow().getDecorView(), "外滩的夜晚"));
        List<String> mediaIds = new ArrayList<>();
        // Rows are collected and searched with contains, so the test does not depend on their
        // order.
        for (int i = 0; i < 2; i++) mediaIds.add(((DiscoverListBean) list.getAdapter().getItem(i)).getMeidaId());
        assertTrue(mediaIds.toString(), mediaIds.contains("v9"));
        // Runs the host through its remaining lifecycle so the page is torn down.
        c.pause().stop().destroy();
    }

    /** The older "my moments" screen lists the signed-in user's moments. */
    @Test
    public void olderMyMomentsListsOwnMoments() {
        avatars();
        // Logs in again as the other seed user; the queryMyDynamic check below expects userKid u1.
        FindTests.login(server, "13900000001");
        ActivityController<MyFoundActivity> c = Robolectric.buildActivity(MyFoundActivity.class).setup();
        ListView list = c.get().findViewById(R.id.found_listview);
        TestApp.waitFor(() -> list.getAdapter() != null);
        // Exactly one moment belongs to u1.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("u1", server.lastReceived("/dynamic/queryMyDynamic").param("userKid"));
        assertNotNull(FindTests.findText(c.get().getWindow().getDecorView(), "今天的长城人不多，天气很好"));
        c.pause().stop().destroy();
    }

    /** The video named by "discover_video" plays at once. */
    @Test
    public void videoScreenPlaysTheGivenVideo() {
        String url = server.baseUrl() + "/v.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoViewActivity.class).putExtra("discover_video", url);
        ActivityController<VideoViewActivity> c = Robolectric.buildActivity(VideoViewActivity.class, intent).setup();
        VideoView v = c.get().findViewById(R.id.vieoView);
        // The shadow records the path passed to the VideoView.
        assertEquals(url, shadowOf(v).getVideoPath());
        // Playback is already running right after setup, with no tap.
        assertTrue(v.isPlaying());
        c.pause().stop().destroy();
    }

    /** Following back a follower from the older followers screen, then unfollowing. */
    @Test
    public void followBackFromTheOlderFollowersScreen() {
        avatars();
        // u3 follows u2, so u3 shows up among u2's followers with a follow button, because u2 does
        // not follow back.
        FindTests.post(server, "/user/userFocus/addFocus", "{\"userKid\":\"u3\",\"focusUserKid\":\"u2\"}");
        FollowerActivity a = Robolectric.buildActivity(FollowerActivity.class).setup().get();
        TestApp.waitFor(() -> FindTests.findText(a.getWindow().getDecorView(), "+关注") != null);
        FindTests.findText(a.getWindow().getDecorView(), "+关注").performClick();
        // The seeded addFocus came from u3. Waiting until the latest one has userKid u2 therefore
        // picks out the request the tap sent.
        TestApp.waitFor(() -> server.lastReceived("/user/userFocus/addFocus").param("userKid").equals("u2"));
        assertEquals("u3", server.lastReceived("/user/userFocus/addFocus").param("focusUserKid"));
        // After following, the button reads "已关注", and clicking it again sends the unfollow.
        FindTests.findText(a.getWindow().getDecorView(), "已关注").performClick();
        TestApp.waitFor(() -> server.lastReceived("/user/userFocus/cancelFocus") != null);
        assertEquals("u3", server.lastReceived("/user/userFocus/cancelFocus").param("focusUserKid"));
    }

    /** Back on the older followers screen, following back before the list reloads. */
    @Test
    public void followBackRightAfterReturningToTheOlderFollowersScreen() {
        avatars();
        FindTests.post(server, "/user/userFocus/addFocus", "{\"userKid\":\"u3\",\"focusUserKid\":\"u2\"}");
        ActivityController<FollowerActivity> c = Robolectric.buildActivity(FollowerActivity.class).setup();
        FollowerActivity a = c.get();
        TestApp.waitFor(() -> FindTests.findText(a.getWindow().getDecorView(), "+关注") != null);
        // Imitates leaving the screen and coming back. The click follows at once without waiting,
        // so it acts on whatever rows the list holds at that moment.
        c.pause().stop().restart().start().resume();
        FindTests.findText(a.getWindow().getDecorView(), "+关注").performClick();
        TestApp.waitFor(() -> server.lastReceived("/user/userFocus/addFocus").param("userKid").equals("u2"));
        assertEquals("u3", server.lastReceived("/user/userFocus/addFocus").param("focusUserKid"));
        c.pause().stop().destroy();
    }

    /** The older feed, hosted as a page: a pull up appends the next page; the heart likes a moment. */
    @Test
    public void olderFeedAppendsTheNextPageAndLikes() {
        avatars();
        // Ten moments by u1 are added to the seed moments. The first load shows 10 rows, and page
        // 2 adds the remaining 2, for a total of 12.
        for (int i = 0; i < 10; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("userKid", "u1");
            m.addProperty("discoverContent", "旧动态" + i);
            server.insert("dynamics", m);
        }
        ActivityController<FragmentActivity> c = host(new DiscoverRecommendFragment());
        ListView list = c.get().findViewById(R.id.discover_recommend_listview);
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);

        View root = c.get().getWindow().getDecorView();
        // A 60000 px tall layout gives every row a view and gives the refresh layout a real size,
        // so the drag can be handled.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 60000);
        View pull = c.get().findViewById(R.id.discover_recommend_refreshLayout);
        // MotionEvent.obtain takes (downTime, eventTime, action, x, y, metaState). The events go
        // down at y 900, move to 300 and lift at 300, all at x 500: an upward drag of 600 px that
        // triggers loading the next page.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 900}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 500, e[1], 0));
        }
        TestApp.waitFor(() -> list.getAdapter().getCount() == 12);
        // The appended rows came from pageNumber 2.
        assertEquals("2", server.lastReceived("/dynamic/queryAllDynamic").param("pageNumber"));

        View row = list.getChildAt(0);
        TextView likes = row.findViewById(R.id.discover_laud_text_recommend);
        row.findViewById(R.id.discover_laud_image_recommend).performClick();
        // The count reads 1 straight after the click, before the like request is awaited, so the
        // screen updates without waiting for the backend.
        assertEquals("1", likes.getText().toString());
        TestApp.waitFor(() -> server.lastReceived("/behavior/like/addLike") != null);
        assertEquals("u2", server.lastReceived("/behavior/like/addLike").param("userKid"));
        c.pause().stop().destroy();
    }

    /** After a page was appended, a pull down shows the first page again. */
    @Test
    public void olderFeedRefreshShowsTheFirstPage() {
        avatars();
        for (int i = 0; i < 10; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("userKid", "u1");
            m.addProperty("discoverContent", "旧动态" + i);
            server.insert("dynamics", m);
        }
        ActivityController<FragmentActivity> c = host(new DiscoverRecommendFragment());
        ListView list = c.get().findViewById(R.id.discover_recommend_listview);
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        View root = c.get().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 60000);
        SmartRefreshLayout pull = c.get().findViewById(R.id.discover_recommend_refreshLayout);
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 900}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 500, e[1], 0));
        }
        TestApp.waitFor(() -> list.getAdapter().getCount() == 12);

        // autoRefresh starts a pull-down refresh in code, without a gesture.
        pull.autoRefresh();
        // The count leaves 12 once the refreshed data arrives.
        TestApp.waitFor(() -> list.getAdapter().getCount() != 12);
        assertEquals("1", server.lastReceived("/dynamic/queryAllDynamic").param("pageNumber"));
        // Page 1 replaces the list instead of being appended to it, which brings it back from 12
        // rows to 10.
        assertEquals(10, list.getAdapter().getCount());
        c.pause().stop().destroy();
    }

    /** The comments of the moment named by "discover_dynamickid". */
    @Test
    public void listsTheCommentsOfAMoment() {
        JsonObject c = new JsonObject();
        c.addProperty("contentKid", "m1");
        c.addProperty("userKid", "u3");
        c.addProperty("commentContent", "风景真好");
        c.addProperty("commentTime", "2024-03-01 09:00:00");
        // A single comment on m1 by u3; the list below must hold exactly this one row.
        server.insert("comments", c);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationCommentActivity.class)
                .putExtra("discover_dynamickid", "m1");
        LocationCommentActivity a = Robolectric.buildActivity(LocationCommentActivity.class, intent).setup().get();
        ListView list = a.findViewById(R.id.location_listview01);
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("m1", server.lastReceived("/behavior/comment/queryCommentList").param("contentKid"));
        assertNotNull(FindTests.findText(a.getWindow().getDecorView(), "风景真好"));
        // The author's display name is expected on screen, although the inserted comment carried
        // only userKid.
        assertNotNull(FindTests.findText(a.getWindow().getDecorView(), "向导阿珍"));
    }

    /** "should know" opens the reporting notice in place of the report screen. */
    @Test
    public void reportNoticeReplacesTheReportScreen() {
        ReportActivity a = Robolectric.buildActivity(ReportActivity.class).setup().get();
        a.findViewById(R.id.report_should_know).performClick();
        assertEquals(ReportKnowActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The report screen finishes as the notice starts, so going back does not return to it.
        assertTrue(a.isFinishing());
    }

    /** The pager starts at "image_index" and shows "current/total". */
    @Test
    public void picturePagerShowsItsPosition() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePagerActivity.class)
                .putStringArrayListExtra("image_urls", new ArrayList<>(Arrays.asList(server.baseUrl() + "/a.jpg", server.baseUrl() + "/b.jpg", server.baseUrl() + "/c.jpg")))
                .putExtra("image_index", 1);
        ActivityController<ImagePagerActivity> c = Robolectric.buildActivity(ImagePagerActivity.class, intent).setup();
        // The indicator shows index + 1 over the URL count: 1 + 1 = 2 out of 3.
        assertEquals("2/3", ((TextView) c.get().findViewById(R.id.indicator)).getText().toString());
        c.pause().stop().destroy();
    }
}
