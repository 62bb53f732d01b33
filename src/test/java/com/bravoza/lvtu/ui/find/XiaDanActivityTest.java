/*
 * Robolectric tests for XiaDanActivity, the form that creates a guide request or edits an existing
 * one. Each test seeds travellers or an order into a fresh backend. It opens the form with no
 * extras for a new request, or with "orderKid" to edit one. It fills the form by taps, by a
 * stubbed result from the city list and by typed text. It then checks toasts, the activity result
 * and the parameters the backend received. The validation test shows that send reports a missing
 * city, then a missing name, then a missing amount, and sends nothing while any is missing.
 * Another test adds and deletes a traveller through the form's dialog.
 */
package com.bravoza.lvtu.ui.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravoza.app.R;
import com.bravoza.lvtu.testsupport.TestApp;
import com.bravoza.lvtu.ui.find.activity.XiaDanActivity;
import com.bravoza.lvtu.ui.homepage.activity.CityChooseActivity;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import backend.BackendServer;

/** The guide request form, opened as the home page's "publish a request" opens it. */
@RunWith(RobolectricTestRunner.class)
public class XiaDanActivityTest {
    /**
     * Replaced in each setUp and stopped in each tearDown; addTraveller writes into it.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestApp.backend();
        // createGrabOrder is expected to carry userKid u2 after this login.
        FindTests.login(server, "13900000002");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private XiaDanActivity open(Intent extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XiaDanActivity.class);
        // A null extra opens an empty form for a new request.
        if (extra != null) intent.putExtras(extra);
        return Robolectric.buildActivity(XiaDanActivity.class, intent).setup().get();
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Travellers are stored under u2, the signed-in viewer, so the form's traveller query finds
     * them.
     */
    private void addTraveller(String name, String phone) {
        JsonObject t = new JsonObject();
        t.addProperty("userKid", "u2");
        t.addProperty("name", name);
        t.addProperty("phone", phone);
        server.insert("travellers", t);
    }

    /** The chosen city comes back from the city list and becomes the service city. */
    private void chooseCity(XiaDanActivity a, String city) {
        FindTests.tap(a.findViewById(R.id.cl_address));
        // The city row must start CityChooseActivity for a result, which is answered on the next
        // lines.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(CityChooseActivity.class.getName(), asked.getComponent().getClassName());
        // The picker's reply carries the city under "name".
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("name", "成都"));
        assertEquals("成都", text(a, R.id.tv_address));
    }

    /** Tomorrow, 4 hours, Chengdu, the first traveller, 300 yuan -> the request is created. */
    @Test
    public void publishesAGuideRequest() {
        addTraveller("张三", "13800000000");
        XiaDanActivity a = open(null);
        // Once the traveller list loads, the first traveller fills the name field on its own.
        TestApp.waitFor(() -> "张三".equals(text(a, R.id.tv_name)));
        assertEquals("请选择城市", text(a, R.id.tv_address));
        chooseCity(a, "成都");
        // Picks tomorrow as the travel date; the request must carry tomorrow's date.
        FindTests.tapRow(a.getWindow().getDecorView(), "明天");
        // Three taps on the plus button take the hours from 1 to 4, the value asserted below.
        for (int i = 0; i < 3; i++) FindTests.tap(a.findViewById(R.id.tv_jia));
        ((EditText) a.findViewById(R.id.et_money)).setText("300");
        FindTests.tap(a.findViewById(R.id.mc_true));

        // The screen finishes only after the backend accepted the request.
        TestApp.waitFor(a::isFinishing);
        assertEquals("订单创建成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        BackendServer.Received r = server.lastReceived("/order/tourist/createGrabOrder");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The expected date is formatted the same way, yyyy-MM-dd, from today plus one day.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(tomorrow.getTime()), r.param("travelDate"));
        assertEquals("4", r.param("serviceHours"));
        assertEquals("成都", r.param("orderLocation"));
        assertEquals("张三", r.param("realname"));
        assertEquals("13800000000", r.param("phone"));
        assertEquals("300", r.param("totalMoney"));
        assertEquals("u2", r.param("userKid"));
    }

    @Test
    public void checksCityNameAndMoneyBeforeSending() {
        XiaDanActivity a = open(null);
        // group5 stays GONE while no traveller is selected; waiting for it lets the traveller load
        // finish first.
        TestApp.waitFor(() -> a.findViewById(R.id.group5).getVisibility() == View.GONE);
        FindTests.tap(a.findViewById(R.id.mc_true));
        // With nothing filled in, the city is reported first.
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        chooseCity(a, "成都");
        FindTests.tap(a.findViewById(R.id.mc_true));
        // With a city but no traveller, the name is reported next.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) a.findViewById(R.id.tv_name)).setText("李四");
        ((TextView) a.findViewById(R.id.tv_tel)).setText("13700000000");
        FindTests.tap(a.findViewById(R.id.mc_true));
        // The amount is checked last.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        // None of the failed attempts reached the backend.
        assertEquals(null, server.lastReceived("/order/tourist/createGrabOrder"));
    }

    /** An existing request is loaded into the form and saved as an update. */
    @Test
    public void editsAnExistingRequest() {
        addTraveller("张三", "13800000000");
        JsonObject order = new JsonObject();
        order.addProperty("userKid", "u2");
        order.addProperty("orderLocation", "重庆");
        // Hours are stored with a unit suffix, yet the form shows only "6".
        order.addProperty("serviceHours", "6小时");
        // A numeric 500 is shown as "500.0" in the amount field.
        order.addProperty("totalMoney", 500);
        order.addProperty("orderRemarks", "看熊猫");
        order.addProperty("realname", "张三");
        order.addProperty("phone", "13800000000");
        order.addProperty("orderStatu", 5);
        String kid = server.insert("orders", order);

        Intent extra = new Intent().putExtra("orderKid", kid);
        XiaDanActivity a = open(extra);
        // The order loads asynchronously; the city filling in is the sign the form is populated.
        TestApp.waitFor(() -> "重庆".equals(text(a, R.id.tv_address)));
        assertEquals("6", text(a, R.id.tv_time));
        assertEquals("500.0", text(a, R.id.et_money));
        assertEquals("看熊猫", text(a, R.id.tv_beizhu2));
        ((EditText) a.findViewById(R.id.et_money)).setText("450");
        FindTests.tap(a.findViewById(R.id.mc_true));

        TestApp.waitFor(a::isFinishing);
        assertEquals("订单修改成功", ShadowToast.getTextOfLatestToast());
        BackendServer.Received r = server.lastReceived("/order/tourist/updateGrabOrder");
        assertEquals(kid, r.param("kid"));
        assertEquals("450", r.param("totalMoney"));
        // Reads the stored order back to confirm that the update changed the record, not just the
        // request.
        assertEquals("450", BackendServer.current().records("orders").stream()
                .filter(o -> o.get("kid").getAsString().equals(kid)).findFirst().get().get("totalMoney").getAsString());
    }

    /** A traveller is added through the dialog, selected, then deleted. */
    @Test
    public void addsAndDeletesATraveller() {
        XiaDanActivity a = open(null);
        // The test waits for the traveller query before opening the add dialog.
        TestApp.waitFor(() -> server.lastReceived("/user/userTraveller/queryTraveller") != null);
        FindTests.tap(a.findViewById(R.id.constraintLayout16));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_1)).setText("王五");
        ((EditText) dialog.findViewById(R.id.et_2)).setText("13600000000");
        FindTests.tap(dialog.findViewById(R.id.mc_true));

        // A newly added traveller becomes the selected one.
        TestApp.waitFor(() -> "王五".equals(text(a, R.id.tv_name)));
        assertEquals("13600000000", text(a, R.id.tv_tel));
        assertTrue(!dialog.isShowing());
        // A selected traveller makes group5 visible, the reverse of the empty form.
        assertEquals(View.VISIBLE, a.findViewById(R.id.group5).getVisibility());
        assertNotNull(FindTests.findText(a.findViewById(R.id.recyclerView2), "王五"));

        FindTests.tap(a.findViewById(R.id.tv_delete));
        // Deleting clears the selection and hides group5 again.
        TestApp.waitFor(() -> "".equals(text(a, R.id.tv_name)));
        assertEquals(View.GONE, a.findViewById(R.id.group5).getVisibility());
        // The deletion reached the backend, which has no travellers left.
        assertTrue(server.records("travellers").isEmpty());
    }
}
