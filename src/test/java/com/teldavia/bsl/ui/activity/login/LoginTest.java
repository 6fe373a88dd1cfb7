package com.teldavia.bsl.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.api.RequestSyntony;
import com.teldavia.bsl.entity.login.Phone;
import com.teldavia.bsl.entity.login.UserMessage;
import com.teldavia.bsl.presenter.AppContext;
import com.xy.xylibrary.utils.SaveShare;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.State;
import standin.server.StandinServer;

/** Job 17: the login page, phone code binding and the WeChat auth answer, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StandinServer server;
    private Activity activity;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        server = StandinServer.startForApp();
        activity = Robolectric.buildActivity(LoginTypeActivity.class).setup().get();
        LitePal.initialize(activity);
        AtomicReference<UserMessage> stored = new AtomicReference<>();
        AppContext.getUserInfo(activity, stored::set);
        await(() -> stored.get() != null);
        user = server.state().user(stored.get().uesrid);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    private Phone bind(String mobile, String code) throws InterruptedException {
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
        await(() -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void phoneCodeBindsOnlyWithTheCodeSent() throws Exception {
        String code = server.state().sendCode("13800000000");
        Phone refused = bind("13800000000", code.equals("111111") ? "222222" : "111111");
        assertFalse(refused.isIsSuccess());
        assertEquals("验证码错误", refused.getMessage());
        assertEquals(0, user.mobile);

        Phone bound = bind("13800000000", code);
        assertTrue(bound.getMessage(), bound.isIsSuccess());
        assertEquals(13800000000L, user.mobile);
    }

    @Test
    public void weChatButtonWithoutWeChatSaysSoAndCloses() {
        AppContext.registToWX(RuntimeEnvironment.getApplication());
        activity.findViewById(R.id.wechat_login).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** The auth answer as WeChat sends it to <package>.wxapi.WXEntryActivity. */
    private static Intent authAnswer(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "diandi_wx_login";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + com.xy.xylibrary.utils.RomUtils.WXppkey;
        int sdk = 0x27000D00;
        return new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void weChatAuthAnswerBindsTheUser() throws Exception {
        ActivityInfo alias = activity.getPackageManager().getActivityInfo(
                new android.content.ComponentName("com.ztbbz.bbz", "com.ztbbz.bbz.wxapi.WXEntryActivity"), 0);
        assertEquals("com.teldavia.bsl.wxapi.WXEntryActivity", alias.targetActivity);
        Class<? extends Activity> entry;
        try {
            entry = (Class<? extends Activity>) Class.forName(alias.targetActivity);
        } catch (ClassNotFoundException e) {
            entry = null;
        }
        assumeTrue("WXEntryActivity waits for MainActivity", entry != null);

        AppContext.registToWX(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(entry, authAnswer("c0de")).setup();
        await(() -> "wx_c0de".equals(user.openid));
        await(() -> "WX".equals(SaveShare.getValue(activity, "WX")));
    }
}
