/*
 * Starts the whole app through Reach.startApp against a fresh local server, opens tab 4 by touch,
 * and clicks the view with id sign_img. What was shared is read back from Robolectric's log under
 * the tag "ShareAction". The test passes when a WEIXIN entry with the expected text carries
 * "state=", then the stored userId, then "channel=".
 */
package com.teldavia.bsl.presenter.share;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.start.Host;
import com.teldavia.bsl.ui.activity.Reach;
import com.xy.xylibrary.utils.SaveShare;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import standin.server.StandinServer;

/** The mine tab's invite shares the user's invite link to WeChat (through the Umeng share stand-in). */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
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
    public void mineTabInviteSharesTheUsersLinkToWeChat() throws Exception {
        Activity main = Reach.startApp();
        Reach.tapTab(main, 4);
        // Clears the log so only entries made after the click count.
        ShadowLog.clear();
        main.findViewById(R.id.sign_img).performClick();
        Host.run(200);
        String state = "state=" + SaveShare.getValue(main, "userId") + "channel=";
        assertTrue(ShadowLog.getLogsForTag("ShareAction").stream()
                .anyMatch(l -> l.msg.startsWith("WEIXIN: 步数乐 我今天走了") && l.msg.contains(state)));
    }
}
