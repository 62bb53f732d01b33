/*
 * Tests offering a signing to a guide from the signing list. A seeded sign record shows a sign
 * button, and the dialog's two rates are sent to addSign with the guide's kid. The row then shows
 * the under-review status, and no second sign record is created.
 */
package com.bravoza.lvtu.ui.me.yunyinzhongxin;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.me.Me;
import com.bravoza.lvtu.ui.me.yunyinzhongxin.QianYueActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** A guide is offered a signing with two rates; it waits for review. */
@RunWith(RobolectricTestRunner.class)
public class SigningTest {

    @Test
    public void guideIsSignedWithTheEnteredRates() {
        BackendServer server = TestApp.backend();
        String kid = Me.login(server);
        JsonObject sign = new JsonObject();
        sign.addProperty("tutorKid", kid);
        sign.addProperty("guideKid", "u3");
        // With singStatus 10, the row is expected to show the sign status text and offer the sign
        // action.
        sign.addProperty("singStatus", 10);
        server.insert("signs", sign);
        QianYueActivity a = Robolectric.buildActivity(QianYueActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Two rows are expected, and row 1 is read as the guide's row.
        Me.rows(list, 2);
        assertEquals("签约", ((TextView) Me.row(list, 1).findViewById(R.id.tv_status)).getText().toString());
        Me.click(Me.row(list, 1).findViewById(R.id.mc_true));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_one)).setText("10");
        ((EditText) dialog.findViewById(R.id.et_two)).setText("20");
        Me.click(dialog.findViewById(R.id.queding));
        // addSign is sent asynchronously, so the test waits for it before reading its parameters.
        TestApp.waitFor(() -> server.lastReceived("/support/tutor/addSign") != null);
        BackendServer.Received sent = server.lastReceived("/support/tutor/addSign");
        assertEquals("10", sent.param("guideOrderRate"));
        assertEquals("20", sent.param("lineOrderRate"));
        assertEquals("u3", sent.param("guideKid"));
        // the guide's one signing is now pending
        TestApp.waitFor(() -> Me.row(list, 1) != null && "审核中".equals(((TextView) Me.row(list, 1).findViewById(R.id.tv_status)).getText().toString()));
        // The signs table still holds only the seeded record after submitting.
        assertEquals(1, server.records("signs").size());
    }
}
