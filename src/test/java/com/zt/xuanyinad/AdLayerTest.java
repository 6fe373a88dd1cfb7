/*
 * Drives the ad layer's controllers inside a Robolectric activity: StartAd for the splash,
 * AggregationInfoAd for feed ads, LoadVideoAd for reward videos and XYDownService for downloaded
 * apps. Each listener adds its callbacks as strings to events, so a test compares the exact order
 * of what was reported. Callbacks arrive through the main looper, so each test idles it before
 * reading events or the containers. The ad ids come from RomUtils. JUnit makes a new instance for
 * each test, so events and the activity start fresh every time.
 */
package com.zt.xuanyinad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xy.xylibrary.utils.RomUtils;
import com.zt.xuanyinad.Interface.MyRewardAdInteractionListener;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.Interface.ZTSplashADListener;
import com.zt.xuanyinad.controller.AggregationInfoAd;
import com.zt.xuanyinad.controller.LoadVideoAd;
import com.zt.xuanyinad.controller.StartAd;
import com.zt.xuanyinad.controller.XYDownService;
import com.zt.xuanyinad.entity.model.Complete;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The ad layer's controllers on the SDK stand-ins, with the app's ad ids (RomUtils). */
@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {
    /**
     * Built and taken through create, start and resume by setup, so it is a running activity when
     * the controllers use it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();

    @Test
    public void splashShowsThePlaceholderAndEnds() {
        RelativeLayout container = new RelativeLayout(activity);
        activity.setContentView(container);
        // The splash is shown into container, and every callback goes to the splash listener
        // below.
        StartAd.getStartAd().Ad(activity, RomUtils.APPID, RomUtils.tailid, RomUtils.APPKEY, container, new TextView(activity), splash);
        shadowOf(Looper.getMainLooper()).idle();
        // The splash adds exactly one view to the container.
        assertEquals(1, container.getChildCount());
        assertEquals("[loaded, present, exposure]", events.toString());

        // Four seconds of looper time runs past the splash. The only event added is a final tick
        // at 0; no dismissed event follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // the splash's time is over: StartAd reports the last tick, on which the splash screens close
        assertEquals("[loaded, present, exposure, tick 0]", events.toString());
    }

    /** Two screens' feed slots asked for at once (tabs load together): each slot gets its own ad and its own listener hears it. */
    @Test
    public void feedAdsAskedTogetherFillTheirOwnSlots() {
        RelativeLayout first = new RelativeLayout(activity);
        RelativeLayout second = new RelativeLayout(activity);
        // The size is set just before each request, so each slot is asked for at its own size:
        // 640×320 for the first and 640×120 for the second.
        AggregationInfoAd.getAggregationInfoAd().setWHSize(640, 320);
        AggregationInfoAd.getAggregationInfoAd().InformationAd(activity, RomUtils.APPID, RomUtils.infoid1, RomUtils.APPKEY,
                first, new ImageView(activity), new TextView(activity), feed("first"));
        AggregationInfoAd.getAggregationInfoAd().setWHSize(640, 120);
        AggregationInfoAd.getAggregationInfoAd().InformationAd(activity, RomUtils.APPID, RomUtils.infoid3, RomUtils.APPKEY,
                second, new ImageView(activity), new TextView(activity), feed("second"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, first.getChildCount());
        assertEquals(1, second.getChildCount());
        // Both loads are reported in the order they were asked, each by its own listener, and each
        // container holds one ad.
        assertEquals("[first loaded, second loaded]", events.toString());
    }

    @Test
    public void anIdTheSdkWasNotGivenRunsTheVideoErrorPath() {
        // An id the SDK was not set up with: only onVideoError fires, with no show and no reward.
        LoadVideoAd.getLoadVideoAd().ShowVideoAd(activity, RomUtils.APPID, "not-a-slot", RomUtils.APPKEY, video);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[error]", events.toString());
    }

    @Test
    public void downloadedAdAppIsHandedToTheInstaller() throws Exception {
        // Places an empty file at files/xuanyin/game.apk, so the service finds a real file at the
        // path it is given.
        File apk = new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), "xuanyin"), "game.apk");
        apk.getParentFile().mkdirs();
        new FileOutputStream(apk).close();
        Complete complete = new Complete();
        complete.file = apk.getPath();
        // The service reads the path from the "file" extra and from the Complete in "itemInfo";
        // both point at the same file.
        Intent start = new Intent().putExtra("file", apk.getPath()).putExtra("itemInfo", complete);
        // create() and then startCommand(flags 0, startId 1) run the service's onStartCommand
        // once.
        Robolectric.buildService(XYDownService.class, start).create().startCommand(0, 1);

        // The install screen is started on the application, so it is read from the application's
        // queue, not the activity's.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString(), install.getData().toString().startsWith("content://com.ztbbz.bbz.fileprovider/"));
    }

    /**
     * Each callback adds one word, so a callback that should not fire, such as no ad or dismissed,
     * shows up in the compared string.
     */
    private final ZTSplashADListener splash = new ZTSplashADListener() {
        public void onADLoaded(long expireTimestamp) { events.add("loaded"); }
        public void onNoAD(String code, String reason) { events.add("no ad"); }
        public void onADPresent() { events.add("present"); }
        public void onADExposure() { events.add("exposure"); }
        public void onADClicked() { events.add("clicked"); }
        public void onADTick(long millisUntilFinished) { events.add("tick " + millisUntilFinished); }
        public void onADDismissed() { events.add("dismissed"); }
    };

    /**
     * Prefixes each event with its slot name, so the two feed requests can be told apart in
     * events.
     */
    private Nativelistener feed(String slot) {
        return new Nativelistener() {
            public void onAdLoad() { events.add(slot + " loaded"); }
            public void onAdFailed() { events.add(slot + " failed"); }
            public void onShow() { }
            public void onClick() { }
            public void onError(int code, String message) { events.add(slot + " error"); }
        };
    }

    /**
     * Records each reward-video callback. The error-path test expects error to be the only one
     * that fires.
     */
    private final MyRewardAdInteractionListener video = new MyRewardAdInteractionListener() {
        public void onAdShow() { events.add("show"); }
        public void onAdVideoBarClick() { events.add("click"); }
        public void onAdClose() { events.add("close"); }
        public void onVideoComplete() { events.add("complete"); }
        public void onVideoError() { events.add("error"); }
        public void onRewardVerify(boolean verified, int amount, String name) { events.add("reward " + verified + " " + amount + " " + name); }
        public void onSkippedVideo() { events.add("skipped"); }
    };
}
