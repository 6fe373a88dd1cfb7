/*
 * Walks from the fifth tab's settings button to the settings page and checks the version text
 * shown there. It then opens the user agreement, which must load the fixed agreement address in
 * AdviseMoreDetailActivity under the "用户协议" title. Last it opens the about page, which must show
 * the app's name with its version.
 */
package com.teldavia.bsl.ui.activity.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.start.Host;
import com.teldavia.bsl.ui.activity.AboutActivity;
import com.teldavia.bsl.ui.activity.IntegralWithdrawActivity;
import com.teldavia.bsl.ui.activity.Reach;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandinServer;

/** The settings' agreement opens in the landing page's web view; "about" opens the about page. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    private StandinServer server;

    @Before
    public void setUp() throws Exception {
        server = StandinServer.startForApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void settingsOpenTheAgreementPageAndTheAboutPage() throws Exception {
        Activity main = Reach.startApp();
        // Index 4 is the fifth tab, the one holding the settings button R.id.install.
        Reach.tapTab(main, 4);
        main.findViewById(R.id.install).performClick();
        Activity settings = Reach.open(main, IntegralWithdrawActivity.class);
        assertTrue(Host.withText(settings.getWindow().getDecorView(), "V26.1.0") != null);

        settings.findViewById(R.id.user_agreement).performClick();
        Activity page = Reach.open(settings, AdviseMoreDetailActivity.class);
        assertEquals("http://docs.example/user-agreement.html", Reach.loadedUrl(page));
        assertTrue(Host.withText(page.getWindow().getDecorView(), "用户协议") != null);

        // The about button is clicked on the settings page after the agreement page opened over
        // it, so that page must still take clicks.
        settings.findViewById(R.id.about_us).performClick();
        Activity about = Reach.open(settings, AboutActivity.class);
        assertTrue(Host.withText(about.getWindow().getDecorView(), "关于步数乐") != null);
        assertTrue(Host.withText(about.getWindow().getDecorView(), "步数乐 26.1.0") != null);
    }
}
