/*
 * Checks that the share panel's copy-link action puts a link ending in the user's extensionNumber
 * on the clipboard. The button is found by its visible text through a depth-first search of the
 * dialog's content view, so the test does not rely on the button's id.
 */
package com.bravoza.lvtu.ui.me.vip;

import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.me.Me;
import com.bravoza.lvtu.ui.me.vip.activity.VIPFenXiangActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** The VIP invite is shared with the user's promotion id in its link. */
@RunWith(RobolectricTestRunner.class)
public class VipShareTest {

    @Test
    public void inviteLinkCarriesThePromotionId() {
        BackendServer server = TestApp.backend();
        Me.login(server, "extensionNumber", "E1");
        VIPFenXiangActivity a = Robolectric.buildActivity(VIPFenXiangActivity.class).setup().get();
        // The test waits until getData is non-null so the link is built from the loaded data.
        TestApp.waitFor(() -> a.getData() != null);
        Me.click(a, R.id.tv_tuiguang);
        ViewGroup panel = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        View copy = find(panel, "复制链接");
        copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the suffix is matched, so the host and path before fenxiang.html are not pinned.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("fenxiang.html?id=E1"));
    }

    /**
     * Depth-first search for the first TextView, subclasses included, whose text exactly equals
     * the given text. Children are visited in index order, the first match found wins, and null is
     * returned when nothing matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
