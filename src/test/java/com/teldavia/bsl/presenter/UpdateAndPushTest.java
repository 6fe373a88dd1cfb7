package com.teldavia.bsl.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.teldavia.adsdk.BasicApplication;
import com.teldavia.adsdk.R;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.AppFamily;
import standin.server.LogFamily;
import standin.server.StandinServer;

/** Jobs 21 and 23: the update check against the server's latest version; a push click. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAndPushTest {

    private StandinServer server;

    @Before
    public void setUp() throws Exception {
        server = StandinServer.startForApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static Class<?> present(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static Dialog check(Activity activity) throws Exception {
        Class<?> port = present("com.teldavia.bsl.presenter.UpdatePort");
        Object updatePort = port.getMethod("getUpdatePort").invoke(null);
        ShadowDialog.reset();
        port.getMethod("UpdateDialog", Activity.class).invoke(updatePort, activity);
        await(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void updateCheckOffersOnlyANewerVersion() throws Exception {
        assumeTrue("UpdatePort waits for utils.getMD5", present("com.teldavia.bsl.presenter.UpdatePort") != null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int mine = Utils.getVersionCode(activity);
        server.family(AppFamily.class).publish(mine, "1.0", "无", false);
        assertNull(check(activity));

        server.family(AppFamily.class).publish(mine + 1, "9.9", "修复问题", false);
        Dialog offer = check(activity);
        assertNotNull(offer);
        assertEquals("有新版本啦！(V9.9)", ((TextView) offer.findViewById(R.id.title)).getText().toString());
        assertEquals(mine + 1 + "", SaveShare.getValue(activity, "version_code"));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void pushClickOpensItsPageAndIsReported() throws Exception {
        Class<? extends Activity> click = (Class<? extends Activity>) present("com.teldavia.bsl.ui.activity.MipushTestActivity");
        assumeTrue("MipushTestActivity waits for StartActivity", click != null);
        String body = "{\"extra\":{\"id\":\"p7\",\"url\":\"file:///android_asset/p7.html\",\"type\":\"news\",\"title\":\"早报\"}}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), click).putExtra("body", body);
        Activity activity = Robolectric.buildActivity(click, intent).setup().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.teldavia.bsl.ui.activity.StartActivity", next.getComponent().getClassName());
        assertEquals("p7", BasicApplication.pushId);
        assertEquals("file:///android_asset/p7.html", SaveShare.getValue(activity, "p7"));
        LogFamily log = server.family(LogFamily.class);
        await(() -> !log.pushes().isEmpty());
        assertEquals("早报", log.pushes().get(0).get("title"));
        assertTrue(activity.isFinishing());
    }
}
