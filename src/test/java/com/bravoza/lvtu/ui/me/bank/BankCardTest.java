package com.bravoza.lvtu.ui.me.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.me.Me;
import com.bravoza.lvtu.ui.me.bank.activity.AddBankCardActivity;
import com.bravoza.lvtu.ui.me.bank.activity.BankCardActivity;
import com.bravoza.lvtu.ui.me.bank.activity.BankCardValidateActivity;
import com.bravoza.lvtu.ui.me.bank.activity.BundlingSuccessActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Bank-card jobs G1 (list and unbind) and G2 (add a card with the SMS code sent from its check step). */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    @Test
    public void cardIsListedAndUnbound() {
        BackendServer server = TestApp.backend();
        String kid = Me.login(server);
        JsonObject card = new JsonObject();
        card.addProperty("userKid", kid);
        card.addProperty("cardNumber", "6222000011111234");
        String cardKid = server.insert("bankCards", card);
        BankCardActivity a = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        ListView list = a.findViewById(R.id.bank_card_listview01);
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.bank_card_untie).performClick();
        TestApp.waitFor(() -> server.records("bankCards").isEmpty());
        assertEquals(cardKid, server.lastReceived("/user/userBankCard/untyingCardBank").param("kid"));
    }

    @Test
    public void cardIsAddedAfterItsCheck() {
        BackendServer server = TestApp.backend();
        String kid = Me.login(server);
        AddBankCardActivity a = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.card_name_edittext)).setText("Ann");
        ((EditText) a.findViewById(R.id.card_number_editext)).setText("6222000011111234");
        a.findViewById(R.id.bank_card_btn).performClick();
        Intent check = Me.started();
        BankCardValidateActivity v = Robolectric.buildActivity(BankCardValidateActivity.class, check).setup().get();
        assertEquals("**** **** **** 1234", Me.text(v, R.id.bank_card_textview01));
        ((EditText) v.findViewById(R.id.phone_num_edittext)).setText("13800000000");
        v.findViewById(R.id.send_card_button).performClick();
        TestApp.waitFor(() -> server.lastCode("13800000000") != null);
        ((EditText) v.findViewById(R.id.code_edittext)).setText(server.lastCode("13800000000"));
        v.findViewById(R.id.bank_card_btn).performClick();
        assertEquals(BundlingSuccessActivity.class.getName(), Me.started().getComponent().getClassName());
        assertTrue(server.records("bankCards").get(0).get("userKid").getAsString().equals(kid));
        assertEquals(server.lastCode("13800000000"), server.lastReceived("/user/userBankCard/addBankCard").param("code"));
    }

    @Test
    public void cardholderIsRequired() {
        BackendServer server = TestApp.backend();
        Me.login(server);
        AddBankCardActivity a = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.card_number_editext)).setText("6222000011111234");
        a.findViewById(R.id.bank_card_btn).performClick();
        TestApp.waitFor(() -> "持卡人不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shadowOf(a).peekNextStartedActivity() == null);
    }
}
