package com.teldavia.bsl.ui.activity.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.start.Host;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.view.GradientTabStrip;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.HealthFamily;
import standin.server.StandinServer;

/** Job 14: health, from the app's start. */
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

    @Test
    public void bodyDataFromTheMineTabShowsTheServersBmi() throws Exception {
        Activity main = Host.startApp();
        // the mine tab: a finger on the fifth of the five tabs
        View tabs = find(main.getWindow().getDecorView(), GradientTabStrip.class);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            tabs.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, tabs.getWidth() * 0.9f, tabs.getHeight() / 2f, 0));
        }
        Host.run(500);
        Host.tap(main.getWindow().getDecorView(), "身体数据");
        Activity body = Host.follow(main, 3000);

        pick(body, R.id.text_sex, "女");
        pick(body, R.id.text_age, "30");
        pick(body, R.id.text_weight, "70KG");
        // no height yet: the page refuses to save
        body.findViewById(R.id.queding).performClick();
        assertEquals("请填写身体数据后提交", ShadowToast.getTextOfLatestToast());

        pick(body, R.id.text_height, "175CM");
        assertEquals("22.86", text(body, R.id.text_bmi));
        assertEquals("正常", text(body, R.id.text_scope));
        assertTrue(Host.runUntil(() -> body.findViewById(R.id.advice).isShown(), 5000));
        assertEquals("体重正常，保持规律作息，每天走满目标步数", text(body, R.id.advice));

        body.findViewById(R.id.queding).performClick();
        HealthFamily health = server.family(HealthFamily.class);
        String user = SaveShare.getValue(body, "userId");
        assertTrue(Host.runUntil(() -> health.body(user) != null, 5000));
        assertEquals(175, health.body(user).height);
        assertEquals(2, health.body(user).gender);
        assertTrue(body.isFinishing());
    }
}
