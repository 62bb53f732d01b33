/*
 * Seeds 25 posts and scrolls the "my posts" list to its end repeatedly until the footer shows
 * "没有更多数据". It then checks how many posts loaded and which page was requested last. A second test
 * opens the post editor from the title bar's image.
 */
package com.bravoza.lvtu.ui.me.myfind;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.find.activity.AddDongTaiActivity;
import com.bravoza.lvtu.ui.me.Me;
import com.bravoza.lvtu.ui.me.myfind.activity.MyFound2Activity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** My posts: pages of ten until the end, and the post editor from the title. */
@RunWith(RobolectricTestRunner.class)
public class MyPostsTest {

    @Test
    public void postsLoadPageByPageUntilNoMore() {
        BackendServer server = TestApp.backend();
        String kid = Me.login(server);
        // Twenty-five posts at ten per page need three page requests.
        for (int i = 0; i < 25; i++) {
            JsonObject post = new JsonObject();
            post.addProperty("userKid", kid);
            post.addProperty("discoverContent", "post " + i);
            server.insert("dynamics", post);
        }
        MyFound2Activity a = Robolectric.buildActivity(MyFound2Activity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Each pass scrolls to the current last item so the next page can load. The loop ends when
        // that last child is the footer TextView showing the end text.
        TestApp.waitFor(() -> {
            Me.row(list, 0);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            View end = Me.row(list, list.getAdapter().getItemCount() - 1);
            return end instanceof TextView && "没有更多数据".equals(((TextView) end).getText().toString());
        });
        // Pages of ten give 10 + 10 + 5 = 25 posts, and all of them must be in the adapter.
        assertEquals(25, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        // Three pages were needed, so the last request asked for page 3.
        assertEquals("3", server.lastReceived("/dynamic/queryMyDynamic").param("pageNumber"));
    }

    @Test
    public void plusIconOpensThePostEditor() {
        BackendServer server = TestApp.backend();
        Me.login(server);
        MyFound2Activity a = Robolectric.buildActivity(MyFound2Activity.class).setup().get();
        // The image on the right of the title bar opens the post editor.
        Me.click(a.getTitleView().getRightImageView());
        assertEquals(AddDongTaiActivity.class.getName(), Me.started().getComponent().getClassName());
    }
}
