package com.teldavia.bsl.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.api.RequestSyntony;
import com.teldavia.bsl.entity.login.Phone;
import com.teldavia.bsl.start.Host;
import com.teldavia.bsl.ui.activity.IntegralWithdrawActivity;
import com.teldavia.bsl.ui.activity.Reach;
import com.teldavia.bsl.wxapi.WXEntryActivity;
import com.xy.xylibrary.utils.SaveShare;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.State;
import standin.server.StandinServer;

/** The login page (mine, settings, log out, log in), WeChat's auth answer; the phone code's rule. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StandinServer server;

    @Before
    public void setUp() throws Exception {
        server = StandinServer.startForApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The auth answer as WeChat sends it to <package>.wxapi.WXEntryActivity. */
    private static Intent authAnswer(String code) {
        // The response is written into an extras bundle, and the content, SDK version, sending
        // package and a checksum computed from those three are added beside it. The explicit
        // component uses the app's package path, not the test's class.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "diandi_wx_login";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + com.xy.xylibrary.utils.RomUtils.WXppkey;
        int sdk = 0x27000D00;
        return new Intent().setClassName("com.ztbbz.bbz", "com.ztbbz.bbz.wxapi.WXEntryActivity").putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", 1);
    }

    @Test
    public void loggedOutUserLogsInAgainWithWeChat() throws Exception {
        Activity main = Reach.startApp();
        Reach.tapTab(main, 4);
        main.findViewById(R.id.install).performClick();
        Activity settings = Reach.open(main, IntegralWithdrawActivity.class);
        // The same button logs out first, once confirmed in the dialog, which empties the stored
        // userId. Once logged out, it opens the login page.
        settings.findViewById(R.id.quit_login_slay_sign).performClick();
        Host.tap(Host.shownDialog().getWindow().getDecorView(), "确定");
        assertEquals("", SaveShare.getValue(settings, "userId"));
        settings.findViewById(R.id.quit_login_slay_sign).performClick();
        Activity login = Reach.open(settings, LoginTypeActivity.class);

        Reach.tap(login.getWindow().getDecorView(), "微信登录");
        Host.tap(Host.shownDialog().getWindow().getDecorView(), "立即登录");
        // No WeChat client is installed under Robolectric, so the attempt ends with a toast and
        // the login page finishes.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());

        // WeChat answers the auth request at the activity the manifest names under the package's wxapi path.
        Intent answer = authAnswer("c0de");
        // The answer's component resolves to an entry whose target is WXEntryActivity, which ties
        // the manifest's wxapi-path entry to that class.
        assertEquals(WXEntryActivity.class.getName(),
                main.getPackageManager().resolveActivity(answer, 0).activityInfo.targetActivity);
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        // The server keys the new user by "wx_" plus the code, and the stored userId must equal
        // that user's id as text.
        assertTrue(Host.runUntil(() -> server.state().byOpenid("wx_c0de") != null
                && SaveShare.getValue(main, "userId").equals(server.state().byOpenid("wx_c0de").id + ""), 5000));
        // the login reward follows
        assertTrue(Host.runUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    /**
     * Sends the binding request and keeps the Phone passed to onNext; errors and completion are
     * ignored. If no answer comes within the wait, it returns null and the caller's first use of
     * the result throws.
     */
    private Phone bind(Activity activity, String mobile, String code) {
        AtomicReference<Phone> answer = new AtomicReference<>();
        LoginRequest.getWeatherRequest().getBindingPhoneData(activity, mobile, code, "", new RequestSyntony<Phone>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Phone phone) {
                answer.set(phone);
            }
        });
        Host.runUntil(() -> answer.get() != null, 5000);
        return answer.get();
    }

    /** No screen of the first commit asks for a phone code (LoginTypeActivity's phone button does nothing): the request's rule. */
    @Test
    public void phoneCodeBindsOnlyWithTheCodeSent() throws Exception {
        Activity main = Reach.startApp();
        State.User user = server.state().users().get(0);
        String code = server.state().sendCode("13800000000");
        // Whatever code was sent, the other of 111111 and 222222 surely differs from it, so this
        // attempt must fail.
        Phone refused = bind(main, "13800000000", code.equals("111111") ? "222222" : "111111");
        assertFalse(refused.isIsSuccess());
        assertEquals("验证码错误", refused.getMessage());
        // The mobile stays 0 while unbound and holds the number as a long once bound.
        assertEquals(0, user.mobile);

        Phone bound = bind(main, "13800000000", code);
        assertTrue(bound.getMessage(), bound.isIsSuccess());
        assertEquals(13800000000L, user.mobile);
    }
}
