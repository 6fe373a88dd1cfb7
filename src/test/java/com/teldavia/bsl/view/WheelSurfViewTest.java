package com.teldavia.bsl.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageView;

import com.teldavia.bsl.api.RotateListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WheelSurfViewTest {
    // The tab-3 job test (ScratchCardAndWheelTest) spins once from rest; the next spin, from where
    // the wheel rests, is only reached here (the app's own next spin waits on the ad layer).

    @Test
    public void stopsOnTheGivenPrizeAgainFromWhereItRests() {
        String[] deses = {"礼 包", "金 币", "谢 谢 惠 顾", "i p h o n e 1 2", "金 币", "华 为", "金 币", "谢 谢"};
        Integer[] colors = new Integer[8];
        java.util.Arrays.fill(colors, Color.YELLOW);
        WheelSurfView wheel = new WheelSurfView(RuntimeEnvironment.getApplication());
        wheel.setConfig(new WheelSurfView.Builder().setmColors(colors).setmDeses(deses)
                .setmIcons(new ArrayList<>()).setmType(1).setmTypeNum(8).build());
        List<String> ends = new ArrayList<>();
        wheel.setRotateListener(new RotateListener() {
            @Override public void rotateEnd(int position, String viewBean) { ends.add(position + ":" + viewBean); }
            @Override public void rotating(ValueAnimator anim) { }
            @Override public void rotateBefore(ImageView goImage) { }
        });

        // position 3 counts two segments back from the first: segment 6 of the texts
        wheel.startRotate(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(List.of("3:" + deses[6]), ends);
        // the wheel rests turned two segments (2 x 45 degrees), segment 6 under the pointer
        assertEquals(90f, wheel.getChildAt(0).getRotation(), 0.01f);

        wheel.startRotate(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("1:" + deses[0], ends.get(1));
        assertEquals(0f, wheel.getChildAt(0).getRotation(), 0.01f);
    }
}
