/*
 * Drives the customer-service screen through its two flows against a test backend. In the first,
 * binding a tutor by id replaces the bind form with a chat fragment. In the second, the user fills
 * the work-order form and picks its subject from a number-picker dialog. Each test logs in before
 * building the activity and then waits for the asynchronous loads it depends on.
 */
package com.bravoza.lvtu.ui.me.gongdan;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.me.Me;
import com.bravoza.lvtu.ui.me.gongdan.activity.GongDanActivity;
import com.bravoza.lvtu.ui.me.gongdan.fragment.BindFragment;
import com.bravoza.lvtu.ui.message.fragment.ChatFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** Customer service: bind a tutor, then chat with them; submit a work order. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    @Test
    public void tutorIsBoundByIdAndTheChatOpens() {
        BackendServer server = TestApp.backend();
        Me.login(server);
        GongDanActivity a = Robolectric.buildActivity(GongDanActivity.class).setup().get();
        // The id field is not present right after setup, so the test waits for it before typing.
        TestApp.waitFor(() -> a.findViewById(R.id.et_id) != null);
        ((EditText) a.findViewById(R.id.et_id)).setText("888888");
        Me.click(a, R.id.mc_true);
        BindFragment bind = a.getBindFragment();
        // The chat fragment is created after the bind request returns. isAdded shows that it has
        // been attached, not only constructed.
        TestApp.waitFor(() -> bind.getChatFragment() != null && bind.getChatFragment().isAdded());
        Fragment chat = bind.getChatFragment();
        // The test expects id 888888 to resolve to user u1, which the chat fragment receives as
        // its "userId" argument.
        assertEquals("u1", chat.getArguments().getString("userId"));
        assertEquals(ChatFragment.class, chat.getClass());
    }

    @Test
    public void workOrderIsSubmittedWithTheChosenSubject() {
        BackendServer server = TestApp.backend();
        String kid = Me.login(server);
        GongDanActivity a = Robolectric.buildActivity(GongDanActivity.class).setup().get();
        a.findViewById(R.id.rb_2).performClick();
        // The subject list must be loaded before the picker can offer any choices.
        TestApp.waitFor(() -> a.getTiJiaoGongDanFragment().getData() != null);
        Me.click(a, R.id.tv_choose);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.valuepicker)).setValue(1);
        picker.findViewById(R.id.tv_sure).performClick();
        assertEquals("账户问题", Me.text(a, R.id.tv_choose));
        ((EditText) a.findViewById(R.id.et_miaosu)).setText("提现没到账");
        ((EditText) a.findViewById(R.id.et_name)).setText("Ann");
        ((EditText) a.findViewById(R.id.et_tel)).setText("13800000000");
        Me.click(a.getTiJiaoGongDanFragment().requireView().findViewById(R.id.mc_true));
        // An emptied description field is the signal that the submit finished and the form was
        // reset.
        TestApp.waitFor(() -> Me.text(a, R.id.et_miaosu).isEmpty());
        BackendServer.Received sent = server.lastReceived("/workorder/form/addForm");
        assertEquals("q2", sent.param("categoryKid"));
        assertEquals("提现没到账", sent.param("questionDesc"));
        // The user kid is sent from the login session; it is not typed on the form.
        assertEquals(kid, sent.param("userKid"));
        assertEquals("Ann", sent.param("name"));
    }
}
