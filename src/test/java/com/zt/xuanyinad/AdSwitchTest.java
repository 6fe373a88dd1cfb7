package com.zt.xuanyinad;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.dialog.FinishTaskDialog;
import com.teldavia.bsl.dialog.InterstitialAdDialog;
import com.teldavia.bsl.start.Host;
import com.teldavia.bsl.ui.activity.Reach;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adstandin.AdStandIn;
import standin.server.AppFamily;
import standin.server.StandinServer;

/** From the app's start: the server's switch names an ad slot's id, and the SDK kept for that slot serves it. */
@RunWith(RobolectricTestRunner.class)
public class AdSwitchTest {
    private StandinServer server;

    @Before
    public void start() throws Exception {
        server = StandinServer.startForApp();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The wheel's prize is followed by the interstitial on the switch's slot 7, filled by GDT; closed, the next spin runs. */
    @Test
    public void theSwitchsAdSlotIsFilledByItsSdk() throws Exception {
        server.family(AppFamily.class).slot("7", "gdt-7", true);
        Activity main = Host.startApp();
        Reach.tapTab(main, 2);
        TextView chances = main.findViewById(R.id.lottery_number);
        assertTrue(Host.runUntil(() -> chances.getText().toString().startsWith("20次"), 6000));
        main.findViewById(R.id.image).performClick();

        assertTrue(Host.runUntil(() -> Host.shownDialog() instanceof FinishTaskDialog, 15000));
        Host.run(4500);
        Host.shownDialog().findViewById(R.id.finish_task_dialog_cancel).performClick();
        // the interstitial that follows the prize: the switch's slot 7, filled by GDT
        assertTrue(Host.runUntil(() -> Host.shownDialog() instanceof InterstitialAdDialog, 5000));
        View ad = Host.shownDialog().findViewById(R.id.GDT_ad_Container);
        assertTrue(Host.runUntil(() -> Host.withText(ad, AdStandIn.TITLE) != null, 1000));
        Host.shownDialog().findViewById(R.id.interstitial_ad_guanbi).performClick();
        assertTrue(Host.runUntil(() -> chances.getText().toString().startsWith("18次"), 20000));
    }
}
