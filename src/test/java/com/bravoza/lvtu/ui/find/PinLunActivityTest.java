/*
 * Robolectric tests for PinLunActivity, the screen that shows one moment with its comments and
 * lets the viewer comment, reply and claim a red packet. Each test seeds comments, replies or an
 * envelope into a fresh backend. It then opens the screen either with a full feed row under "data"
 * or with only a moment "kid", and checks the screen, dialogs, toasts and the requests the backend
 * recorded. Replies go through a dialog opened by tapping a comment row. The dialog's input hint
 * shows which comment or reply is being answered, and parentReplyKid in the request tells a reply
 * to a comment apart from a reply to a reply.
 */
package com.bravoza.lvtu.ui.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.find.Bean.DiscoverList2Bean;
import com.bravoza.lvtu.ui.find.activity.GeRenXiangQing2Activity;
import com.bravoza.lvtu.ui.find.activity.PinLunActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** A moment and its comments, opened from the feed with the moment as "data". */
@RunWith(RobolectricTestRunner.class)
public class PinLunActivityTest {
    /**
     * Replaced in each setUp and stopped in each tearDown; the seeding helpers write into it.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestApp.backend();
        // The userKid assertions below expect this login to make the viewer u2.
        FindTests.login(server, "13900000002");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The given extras are copied onto an explicit intent for PinLunActivity, and setup() takes
     * the activity through to resumed.
     */
    private PinLunActivity open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinLunActivity.class).putExtras(extras);
        return Robolectric.buildActivity(PinLunActivity.class, intent).setup().get();
    }

    /** The feed row of seed moment m1 as the feed hands it over. */
    private static DiscoverList2Bean.DataBean.EntitiesBean m1() {
        DiscoverList2Bean.DataBean.EntitiesBean m = new DiscoverList2Bean.DataBean.EntitiesBean();
        m.setKid("m1");
        m.setUserKid("u1");
        m.setNickName("导游小李");
        // An empty avatar URL, so the moment header has no image to load.
        m.setUserImage("");
        m.setDiscoverContent("今天的长城人不多，天气很好");
        // Starts at 10; the red-packet test expects 20 once the packet is claimed.
        m.setIsReceived(10);
        return m;
    }

    private String comment(String userKid, String text) {
        JsonObject c = new JsonObject();
        c.addProperty("userKid", userKid);
        c.addProperty("contentKid", "m1");
        c.addProperty("commentContent", text);
        c.addProperty("commentTime", "2024-03-01 09:00:00");
        // Returns the kid the backend assigned, so replies can point at this comment.
        return server.insert("comments", c);
    }

    private void reply(String commentKid, String userKid, String text) {
        JsonObject r = new JsonObject();
        r.addProperty("userKid", userKid);
        r.addProperty("commentKid", commentKid);
        r.addProperty("replyContent", text);
        // Seeded replies carry only a commentKid, with no parent reply.
        server.insert("replies", r);
    }

    private View root(PinLunActivity a) {
        return a.getWindow().getDecorView();
    }

    /** The moment on top, then its comments with the first reply and the reply count. */
    @Test
    public void showsTheMomentAndItsComments() {
        String c = comment("u3", "风景真好");
        reply(c, "u1", "谢谢");
        reply(c, "u2", "同感");
        PinLunActivity a = open(new Intent().putExtra("data", m1()));
        // Checked without waiting, because the moment text comes from the "data" bean, not from a
        // request.
        assertNotNull(FindTests.findText(root(a), "今天的长城人不多，天气很好"));
        TestApp.waitFor(() -> FindTests.findText(root(a), "风景真好") != null);
        // Even with the bean supplied, the screen still queries the moment by its kid.
        assertEquals("m1", server.lastReceived("/dynamic/v1/queryDynamic").param("kid"));
        assertEquals("m1", server.lastReceived("/behavior/comment/queryCommentList").param("contentKid"));
        assertNotNull(FindTests.findText(root(a), "向导阿珍"));
        // The count line reflects both seeded replies.
        assertNotNull(FindTests.findText(root(a), "共2条回复 >"));
    }

    /** A comment is sent, the list reloads with it and the input is cleared. */
    @Test
    public void postsAComment() {
        PinLunActivity a = open(new Intent().putExtra("data", m1()));
        EditText input = a.findViewById(R.id.et_content);
        // With empty input, the send tap shows a toast and does not send.
        FindTests.tap(a.findViewById(R.id.tv_go));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // The padding is trimmed before sending; the request below carries "nice".
        input.setText("  nice  ");
        FindTests.tap(a.findViewById(R.id.tv_go));
        TestApp.waitFor(() -> FindTests.findText(root(a), "nice") != null);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // The input is cleared only after the comment succeeds.
        assertEquals("", input.getText().toString());
        BackendServer.Received r = server.lastReceived("/behavior/comment/addComment");
        assertEquals("u2", r.param("userKid"));
        assertEquals("20", r.param("commentModule"));
        assertEquals("m1", r.param("contentKid"));
        assertEquals("nice", r.param("commentContent"));
    }

    /** Commenting on a moment with a red packet offers it; opening it claims the money. */
    @Test
    public void claimsTheRedPacketAfterCommenting() {
        JsonObject env = new JsonObject();
        env.addProperty("userKid", "u1");
        env.addProperty("resourceKid", "m1");
        env.addProperty("resourceType", "10");
        env.addProperty("envelopeCount", 3);
        env.addProperty("averageMoney", 5);
        env.addProperty("payStatu", "20");
        // An envelope on moment m1 with resourceType 10, 3 packets averaging 5 and payStatu "20".
        // Without it there would be nothing to claim.
        server.insert("envelopes", env);
        DiscoverList2Bean.DataBean.EntitiesBean m = m1();
        // redEnvelopeStatu 20 marks the moment as carrying a red packet, which is what makes a
        // comment offer it.
        m.setRedEnvelopeStatu(20);
        PinLunActivity a = open(new Intent().putExtra("data", m));
        ((EditText) a.findViewById(R.id.et_content)).setText("抢红包");
        FindTests.tap(a.findViewById(R.id.tv_go));
        TestApp.waitFor(() -> server.lastReceived("/behavior/comment/addComment") != null);
        // The offer dialog is built after the comment returns. The test waits until it is showing
        // and has its message view.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg) != null);
        Dialog open = ShadowDialog.getLatestDialog();
        // The message is built from the moment author's nickname in the bean.
        assertEquals("导游小李的推广红包", ((TextView) open.findViewById(R.id.tv_msg)).getText().toString());
        FindTests.tap(open.findViewById(R.id.iv_bg));
        // Waits both for the claim request and for the latest dialog to be a different one,
        // meaning the offer has been replaced.
        TestApp.waitFor(() -> server.lastReceived("/behavior/envelope/receiveRedEnvelope") != null
                && ShadowDialog.getLatestDialog() != open);
        BackendServer.Received r = server.lastReceived("/behavior/envelope/receiveRedEnvelope");
        assertEquals("m1", r.param("resourceKid"));
        assertEquals("10", r.param("resourceType"));
        assertEquals("20", r.param("receiveWay"));
        // The claim stored exactly one receipt.
        assertEquals(1, server.records("envelopeReceipts").size());
        // The activity's own bean is updated from 10 to 20 after claiming.
        assertEquals(20, a.getData().getIsReceived());
    }

    /** A comment's replies in the half-screen dialog; a reply to the comment, then to a reply. */
    @Test
    public void repliesToACommentAndToAReply() {
        String c = comment("u3", "风景真好");
        reply(c, "u1", "谢谢");
        PinLunActivity a = open(new Intent().putExtra("data", m1()));
        TestApp.waitFor(() -> FindTests.findText(root(a), "风景真好") != null);
        // Tapping a comment row opens the reply dialog for that comment.
        FindTests.tapRow(root(a), "风景真好");
        Dialog d = ShadowDialog.getLatestDialog();
        TestApp.waitFor(() -> FindTests.findText(d.getWindow().getDecorView(), "谢谢") != null);
        EditText input = d.findViewById(R.id.et_content);
        // The hint names the author of the comment being answered.
        assertEquals("回复@向导阿珍", input.getHint().toString());
        input.setText("我也去过");
        FindTests.tap(d.findViewById(R.id.tv_go));
        // An emptied input is the sign that the reply went through.
        TestApp.waitFor(() -> input.getText().length() == 0);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        TestApp.waitFor(() -> FindTests.findText(d.getWindow().getDecorView(), "我也去过") != null);
        BackendServer.Received first = server.lastReceived("/behavior/reply/addReply");
        assertEquals(c, first.param("commentKid"));
        // A reply aimed at the comment itself carries no parentReplyKid.
        assertNull(first.param("parentReplyKid"));

        // Tapping a reply row inside the dialog retargets the same input at that reply's author.
        FindTests.tapRow(d.getWindow().getDecorView(), "谢谢");
        assertEquals("回复@导游小李", input.getHint().toString());
        input.setText("不客气");
        FindTests.tap(d.findViewById(R.id.tv_go));
        // The new row shows the viewer's name, three spaces and "回复@" with the target's name.
        TestApp.waitFor(() -> FindTests.findText(d.getWindow().getDecorView(), "旅行者小王   回复@导游小李") != null);
        assertNotNull(server.lastReceived("/behavior/reply/addReply").param("parentReplyKid"));
    }

    /** After a reply to a reply, a reply under another comment goes to that comment alone. */
    @Test
    public void aReplyUnderAnotherCommentAfterAReplyToAReplyHasNoParent() {
        String c = comment("u3", "风景真好");
        reply(c, "u1", "谢谢");
        String other = comment("u1", "欢迎再来");
        PinLunActivity a = open(new Intent().putExtra("data", m1()));
        // Waits for the later comment, so that both comments are loaded before tapping.
        TestApp.waitFor(() -> FindTests.findText(root(a), "欢迎再来") != null);
        FindTests.tapRow(root(a), "风景真好");
        Dialog d = ShadowDialog.getLatestDialog();
        TestApp.waitFor(() -> FindTests.findText(d.getWindow().getDecorView(), "谢谢") != null);
        // Selecting a reply makes the next send a reply to a reply.
        FindTests.tapRow(d.getWindow().getDecorView(), "谢谢");
        ((EditText) d.findViewById(R.id.et_content)).setText("不客气");
        FindTests.tap(d.findViewById(R.id.tv_go));
        TestApp.waitFor(() -> FindTests.findText(d.getWindow().getDecorView(), "旅行者小王   回复@导游小李") != null);
        // Closes the first dialog before the other comment is opened.
        FindTests.tap(d.findViewById(R.id.iv_close));

        FindTests.tapRow(root(a), "欢迎再来");
        Dialog d2 = ShadowDialog.getLatestDialog();
        ((EditText) d2.findViewById(R.id.et_content)).setText("下次见");
        FindTests.tap(d2.findViewById(R.id.tv_go));
        // Waits until the latest reply belongs to the other comment, so the earlier reply-to-reply
        // request is not mistaken for it.
        TestApp.waitFor(() -> other.equals(server.lastReceived("/behavior/reply/addReply").param("commentKid")));
        // The reply target picked in the closed dialog does not carry over, so this reply has no
        // parent.
        assertNull(server.lastReceived("/behavior/reply/addReply").param("parentReplyKid"));
        TestApp.waitFor(() -> FindTests.findText(d2.getWindow().getDecorView(), "旅行者小王") != null);
    }

    /** Opened from a red-packet notice ("kid" only): a commenter's avatar opens their page. */
    @Test
    public void opensTheCommentersPageFromANotice() {
        comment("u3", "风景真好");
        // Only the kid is given, so the screen has to load the moment itself.
        PinLunActivity a = open(new Intent().putExtra("kid", "m1"));
        TestApp.waitFor(() -> FindTests.findText(root(a), "风景真好") != null);
        assertEquals("m1", server.lastReceived("/behavior/comment/queryCommentList").param("contentKid"));
        // The comment row is taken as the view two levels above the text view.
        View row = (View) FindTests.findText(root(a), "风景真好").getParent().getParent();
        row.findViewById(R.id.iv_head).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GeRenXiangQing2Activity.class.getName(), next.getComponent().getClassName());
        // The page opened is the commenter's own page (u3), not the moment author's.
        assertEquals("u3", next.getStringExtra("kid"));
    }
}
