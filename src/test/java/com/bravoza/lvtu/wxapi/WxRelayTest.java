/*
 * Checks that the WeChat entry screens relay each SDK response to the listeners registered with
 * WxCallbackManager or ShareUtil. Listeners are registered, an entry activity is built, onResp is
 * called with a PayResp, SendAuth.Resp or SendMessageToWX.Resp, and the lists or flags the
 * listeners fill are checked. The listeners are removed in finally blocks so the shared registries
 * do not carry them into other tests.
 */
package com.bravoza.lvtu.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravoza.lvtu.testsupport.TestApp;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** WeChat's answers (pay, login, share) reach the screens waiting for them, then the entry screen closes. */
@RunWith(RobolectricTestRunner.class)
public class WxRelayTest {

    @Before
    public void setUp() {
        TestApp.backend();
    }

    @Test
    public void payResultReachesEveryPayScreen() {
        List<Integer> javaScreen = new ArrayList<>();
        List<Integer> kotlinScreen = new ArrayList<>();
        // Two listener types, both registered through addPay and both expected to get the
        // response's errCode.
        PayListener orderPay = javaScreen::add;
        PayResult redEnvelopePay = kotlinScreen::add;
        WxCallbackManager.addPay(orderPay);
        WxCallbackManager.addPay(redEnvelopePay);
        try {
            WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            PayResp paid = new PayResp();
            // ERR_OK is 0 in the SDK, the value both lists must hold.
            paid.errCode = BaseResp.ErrCode.ERR_OK;
            entry.onResp(paid);
            assertEquals(List.of(0), javaScreen);
            assertEquals(List.of(0), kotlinScreen);
            // The entry screen closes itself after relaying.
            assertTrue(entry.isFinishing());
        } finally {
            WxCallbackManager.removePay(orderPay);
            WxCallbackManager.removePay(redEnvelopePay);
        }
    }

    @Test
    public void loginAndShareAnswersReachTheirScreens() {
        List<BaseResp> logins = new ArrayList<>();
        LoginResult withdraw = logins::add;
        WxCallbackManager.addLogin(withdraw);
        // Index 0 marks success, index 1 cancel.
        boolean[] shared = {false, false};
        ShareUtil.ShareResult detail = new ShareUtil.ShareResult() {
            public void success() { shared[0] = true; }
            public void cancel() { shared[1] = true; }
        };
        ShareUtil.INSTANCE.addShare(detail);
        try {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = "c1";
            // Each answer goes through a newly built entry screen.
            Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(auth);
            // The login listener gets the SendAuth response itself, code included.
            assertEquals("c1", ((SendAuth.Resp) logins.get(0)).code);

            SendMessageToWX.Resp cancelled = new SendMessageToWX.Resp();
            cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(cancelled);
            assertTrue(shared[1]);
            // errCode keeps its int default 0, which is ERR_OK, so this share counts as success.
            SendMessageToWX.Resp ok = new SendMessageToWX.Resp();
            Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(ok);
            assertTrue(shared[0]);
        } finally {
            WxCallbackManager.removeLogin(withdraw);
            ShareUtil.INSTANCE.removeShare(detail);
        }
    }
}
