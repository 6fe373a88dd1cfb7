package com.teldavia.bsl.ui.activity.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.hardware.Camera;
import android.net.Uri;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.presenter.AppContext;
import com.teldavia.bsl.start.Host;
import com.teldavia.bsl.utils.ImageProcessing;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.view.GradientTabStrip;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import standin.server.HealthFamily;
import standin.server.StandinServer;

/** Health, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HealthTest {
    private StandinServer server;

    @Before
    public void setUp() throws Exception {
        server = StandinServer.startForApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Picks an entry in the PickerView the view opens. */
    private static void pick(Activity page, int id, String item) {
        // Clicking the view is expected to show a dialog holding a ListView. Every row whose item
        // equals the text is clicked, and then "确定" confirms; if no row matches, the confirm still
        // runs.
        page.findViewById(id).performClick();
        Dialog picker = Host.shownDialog();
        ListView list = find(picker.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
            }
        }
        Host.tap(picker.getWindow().getDecorView(), "确定");
    }

    /**
     * Depth-first search in pre-order: the root is returned if it has the type, otherwise children
     * are searched in order and the first hit wins. A leaf view without a match gives null.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** A frame of the preview (640x480 YUV420SP) that is all of one red (luma only, no chroma). */
    private static byte[] frame(int luma) {
        // 640×480 = 307200 luma bytes, then 153600 chroma bytes set to the midpoint 128, 460800 in
        // all. Only the luma differs between frames.
        byte[] f = new byte[640 * 480 * 3 / 2];
        Arrays.fill(f, 0, 640 * 480, (byte) luma);
        Arrays.fill(f, 640 * 480, f.length, (byte) 128);
        return f;
    }

    @Test
    public void theHeartRateCheckCountsTheBeatsOfTheFramesAndReportsThem() throws Exception {
        // the task's deep link, as the manifest resolves it
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ztbbz://health"));
        // Resolving through the package manager checks the manifest's intent filter, not just that
        // the activity can be built.
        ResolveInfo to = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(HealthDetectionActivity.class.getName(), to.activityInfo.name);
        Activity check = Robolectric.buildActivity(HealthDetectionActivity.class, link).setup().get();
        check.findViewById(R.id.start_health).performClick();
        // Without the camera permission the tap only toasts; after the grant, the same tap moves
        // on to the inspect page.
        assertEquals("需要打开照相机权限", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        check.findViewById(R.id.start_health).performClick();
        Activity inspect = Host.follow(check, 1000);

        // Pins the conversion the counter relies on: an even luma of 200 with neutral chroma must
        // average to a red of 214.
        assertEquals(214, ImageProcessing.decodeYUV420SPtoRedAvg(frame(200), 640, 480));
        // The page's camera is read by reflection to reach its shadow, through which preview
        // frames are pushed by hand.
        Field field = InspectResultActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        ShadowCamera camera = shadowOf((Camera) field.get(inspect));
        // 30 frames a second for ten seconds; the finger's red dims once every 25 frames: 72 beats a minute
        byte[][] frames = new byte[25][];
        for (int i = 0; i < 25; i++) {
            // Luma 190 + round(8·cos(2πi/25)) runs from 198 at i = 0 down to about 182 mid-cycle
            // and back, so there is one dip per 25 frames. 300 frames give 12 dips, and 12 in ten
            // seconds is 72 a minute.
            frames[i] = frame(190 + (int) Math.round(8 * Math.cos(2 * Math.PI * i / 25)));
        }
        for (int i = 0; i < 300; i++) {
            camera.invokePreviewCallback(frames[i % 25]);
        }
        // Once fed, the inspect page finishes itself and starts the report, which shows the
        // counted rate, the blood pressure and the state text.
        Activity report = Host.follow(inspect, 1000);
        assertTrue(inspect.isFinishing());
        assertEquals("72", text(report, R.id.text_heart));
        assertEquals("106/68", text(report, R.id.text_blood));
        assertEquals("正常", text(report, R.id.h_state));
    }

    @Test
    public void bodyDataFromTheMineTabShowsTheServersBmi() throws Exception {
        Activity main = Host.startApp();
        // the mine tab: a finger on the fifth of the five tabs
        View tabs = find(main.getWindow().getDecorView(), GradientTabStrip.class);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down and an up at 90% of the strip's width and half its height land in the last
            // fifth, the fifth tab.
            tabs.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, tabs.getWidth() * 0.9f, tabs.getHeight() / 2f, 0));
        }
        Host.run(500);
        Host.tap(main.getWindow().getDecorView(), "身体数据");
        Activity body = Host.follow(main, 3000);

        // Height is left out so that the save is refused while no BMI can be worked out.
        pick(body, R.id.text_sex, "女");
        pick(body, R.id.text_age, "30");
        pick(body, R.id.text_weight, "70KG");
        // no height yet: the page refuses to save
        body.findViewById(R.id.queding).performClick();
        assertEquals("请填写身体数据后提交", ShadowToast.getTextOfLatestToast());

        pick(body, R.id.text_height, "175CM");
        // 70 / 1.75² = 70 / 3.0625 = 22.857, shown to two places as 22.86.
        assertEquals("22.86", text(body, R.id.text_bmi));
        assertEquals("正常", text(body, R.id.text_scope));
        assertEquals(body.getResources().getColor(R.color.normal), ((TextView) body.findViewById(R.id.text_scope)).getCurrentTextColor());
        // The advice view is not shown at once, so the check polls for it.
        assertTrue(Host.runUntil(() -> body.findViewById(R.id.advice).isShown(), 5000));
        assertEquals("体重正常，保持规律作息，每天走满目标步数", text(body, R.id.advice));

        body.findViewById(R.id.queding).performClick();
        HealthFamily health = server.family(HealthFamily.class);
        String user = SaveShare.getValue(body, "userId");
        // Saving reaches the server with "女" stored as gender 2 and "175CM" as 175, and the page
        // then closes.
        assertTrue(Host.runUntil(() -> health.body(user) != null, 5000));
        assertEquals(175, health.body(user).height);
        assertEquals(2, health.body(user).gender);
        assertTrue(body.isFinishing());

        // the next visit shows what was saved; other numbers, another class and advice
        Host.tap(main.getWindow().getDecorView(), "身体数据");
        Activity again = Host.follow(main, 3000);
        assertEquals("22.86", text(again, R.id.text_bmi));
        assertEquals("正常", text(again, R.id.text_scope));
        // 80 / 3.0625 = 26.12, above the normal class, so the class text turns to "过重" and the
        // advice changes.
        pick(again, R.id.text_weight, "80KG");
        assertEquals("26.12", text(again, R.id.text_bmi));
        assertEquals("过重", text(again, R.id.text_scope));
        assertTrue(Host.runUntil(() -> text(again, R.id.advice).startsWith("体重偏重"), 5000));

        // the motion entry: the day's steps against the target
        AppContext.steps = 3000;
        Host.tap(main.getWindow().getDecorView(), "运动");
        Activity motion = Host.follow(main, 3000);
        assertEquals("3000", text(motion, R.id.step_text));
        assertEquals("30%", text(motion, R.id.Speed_of_progress));
    }
}
