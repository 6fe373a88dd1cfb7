package com.teldavia.bsl.start;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.server.StandinServer;

/**
 * The start command (README, "Start"): the app's first launch with Robolectric as its host,
 * against the stand-in server. Robolectric creates the application and the manifest's LAUNCHER;
 * the main looper runs until the splash hands over to the next screen, which is started in turn;
 * each screen shown is saved as a PNG under target/screens/. The only taps are the ones a first
 * launch asks for: agreeing to the privacy terms and allowing the permissions asked after. Not
 * part of the normal test run (the pom excludes it); run it with {@code mvn -B test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        StandinServer server = StandinServer.startForApp();
        try {
            Host.bindsServices();
            Intent launch = Host.launcher();
            Activity splash = Robolectric.buildActivity(Host.activityOf(launch), launch).setup().get();
            Host.run(1000);
            report(Host.screenshot(splash, "1-" + splash.getClass().getSimpleName()));

            Dialog privacy = Host.shownDialog();
            if (privacy != null) {
                Host.tap(privacy.getWindow().getDecorView(), Host.AGREE);
                Host.allowsAsked(splash);
            }
            Activity main = Host.follow(splash, 45000);
            assertNotNull("the splash did not hand over to another screen", main);
            Host.run(2500);
            report(Host.screenshot(main, "2-" + main.getClass().getSimpleName()));
        } finally {
            server.stop();
        }
    }

    private static void report(java.io.File png) {
        System.out.println("[start] screen saved: " + png.getPath());
    }
}
