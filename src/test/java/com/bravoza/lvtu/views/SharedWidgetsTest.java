/*
 * Exercises the app's shared UI pieces under Robolectric, using a OneKeyLoginActivity built in
 * setUp as their host. Sheets and dialogs are shown, clicked through their own views and judged by
 * what their listeners received and whether they closed. The title bar, login background video and
 * a dialog on a destroyed screen are judged by view text and lifecycle state instead.
 */
package com.bravoza.lvtu.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.login.activity.BuQuanActivity;
import com.bravoza.lvtu.ui.login.activity.Login2Activity;
import com.bravoza.lvtu.ui.login.activity.OneKeyLoginActivity;
import com.pelvalor.qlibrary.expand.DialogExpandKt;
import com.pelvalor.qlibrary.view.CustomDialog;
import com.pelvalor.qlibrary.view.PickerViewDialog;
import com.pelvalor.qlibrary.view.SuperTitleBar;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.Arrays;

/** Bottom sheet, wheel picker dialog, confirm dialog, title bar, login background video, dialog on a closed screen. */
@RunWith(RobolectricTestRunner.class)
public class SharedWidgetsTest {
    /**
     * Built anew before each test and used as the context for sheets and dialogs.
     */
    private OneKeyLoginActivity screen;

    @Before
    public void setUp() {
        TestApp.backend();
        screen = Robolectric.buildActivity(OneKeyLoginActivity.class).setup().get();
    }

    /** One row per choice; a tap on a row reports its index and the sheet. */
    @Test
    public void bottomSheetReportsTheTappedRow() {
        // One-element array so the click lambda can record the tapped index; -1 means no tap
        // arrived.
        int[] tapped = {-1};
        DialogFactory.DialogHolder sheet = new BottomSheetBuilder(screen).setContent("拍照", "相册")
                .setOnItemClickLister((adapter, view, position, holder) -> {
                    tapped[0] = position;
                    // The listener itself dismisses the sheet through the holder; the closed state
                    // asserted below comes from this call.
                    holder.dismiss();
                }).create();
        sheet.show();
        // Runs queued main-thread work so the sheet's list has laid out its rows before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = sheet.getView().findViewById(R.id.recyclerView);
        // Two choices give two rows, in the order given to setContent.
        assertEquals(2, rows.getChildCount());
        assertEquals("相册", ((TextView) rows.getChildAt(1)).getText().toString());

        // Tapping the second row must report position 1.
        rows.getChildAt(1).performClick();
        assertEquals(1, tapped[0]);
        assertFalse(sheet.isShow());
    }

    /** The value at rest in the wheel is reported on "sure". */
    @Test
    public void pickerDialogReportsThePickedValue() {
        PickerViewDialog dialog = new PickerViewDialog(screen);
        int[] sure = {-1, -1};
        dialog.setData(new ArrayList<>(Arrays.asList("a", "b")));
        // The listener gets two ints; with a single list the second stays 0, as asserted below.
        dialog.setOnSureListener((index, month) -> {
            sure[0] = index;
            sure[1] = month;
        });
        dialog.show();
        ((NumberPicker) dialog.findViewById(R.id.valuepicker)).setValue(1);
        // tv_sure reports the resting value and closes the dialog.
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals(1, sure[0]);
        assertEquals(0, sure[1]);
        assertFalse(dialog.isShowing());
    }

    /** Message and two buttons; a button runs its action. */
    @Test
    public void confirmDialogRunsTheChosenButton() {
        boolean[] confirmed = {false};
        // The button lambdas return Unit.INSTANCE, which the builder's callback type requires when
        // written in Java.
        Dialog dialog = new CustomDialog.Builder(screen).setMessage("是否确认退出登录!")
                .setNegativeButton("取消", (d, which) -> {
                    d.dismiss();
                    return Unit.INSTANCE;
                })
                .setPositiveButton("确定", (d, which) -> {
                    confirmed[0] = true;
                    return Unit.INSTANCE;
                }).create();
        dialog.show();
        assertEquals("是否确认退出登录!", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        assertEquals("取消", ((TextView) dialog.findViewById(R.id.negative_btn)).getText().toString());
        // Only the positive button is clicked; the negative one is checked just by its label.
        dialog.findViewById(R.id.positive_btn).performClick();
        assertTrue(confirmed[0]);
    }

    /** A screen with a title shows it in the bar; the back icon closes the screen. */
    @Test
    public void titleBarShowsTheTitleAndGoesBack() {
        // A second screen, built because it has a title to show in its bar.
        BuQuanActivity profile = Robolectric.buildActivity(BuQuanActivity.class).setup().get();
        SuperTitleBar bar = profile.getTitleView();
        assertEquals("个人资料", ((TextView) bar.findViewById(R.id.mTextView)).getText().toString());
        // The left icon must finish the screen.
        bar.findViewById(R.id.mLeftImageView).performClick();
        assertTrue(profile.isFinishing());
    }

    /** The login screens loop the bundled video behind their content, paused while the screen is. */
    @Test
    public void loginVideoPlaysBehindTheScreen() {
        ActivityController<Login2Activity> login = Robolectric.buildActivity(Login2Activity.class).setup();
        // The video is expected as the first child of the decor view's first child, behind the
        // screen's content.
        ViewGroup behind = (ViewGroup) ((ViewGroup) login.get().getWindow().getDecorView()).getChildAt(0);
        VideoView video = (VideoView) behind.getChildAt(0);
        ShadowVideoView player = shadowOf(video);
        // The URI names the bundled raw resource by the app's package and the resource id.
        assertEquals("android.resource://com.bravoza.app/" + R.raw.login_bg, player.getVideoURIString());
        assertEquals(2131689473, R.raw.login_bg);
        // setup resumed the screen, so the video is playing.
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        // Pausing the screen pauses the video without hiding it.
        login.pause();
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
        assertEquals(View.VISIBLE, video.getVisibility());
    }

    /** A dialog is shown while its screen lives, and not once the screen is destroyed. */
    @Test
    public void dialogIsNotShownOnADestroyedScreen() {
        // A separate screen, so destroying it leaves the shared one untouched.
        ActivityController<OneKeyLoginActivity> other = Robolectric.buildActivity(OneKeyLoginActivity.class).setup();
        Dialog dialog = new Dialog(other.get());
        // Pause and stop come before destroy, the lifecycle order Android requires.
        other.pause().stop().destroy();
        DialogExpandKt.showAllowingStateLoss(dialog);
        // The dialog stays hidden because its screen is destroyed.
        assertFalse(dialog.isShowing());
    }
}
