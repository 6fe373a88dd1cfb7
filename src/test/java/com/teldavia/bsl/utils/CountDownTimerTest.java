/*
 * Runs the app's own CountDownTimer on Robolectric's paused main looper: a 3000 ms timer with a
 * 1000 ms interval ticks at 3000, 2000 and 1000, and finishes only after its full duration.
 */
package com.teldavia.bsl.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountDownTimerTest {

    /** HomeManger's task countdowns show mm:ss and re-arm their listener on the "00:01" tick. */
    @Test
    public void ticksWholeSecondsDownToTheLastThenFinishes() {
        List<Long> ticks = new ArrayList<>();
        boolean[] finished = new boolean[1];
        new CountDownTimer(3000, 1000) {
            @Override public void onTick(long millisUntilFinished) { ticks.add(millisUntilFinished); }
            @Override public void onFinish() { finished[0] = true; }
        }.start();
        // 2990 ms is just short of the end: three ticks so far and no finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2990));
        assertEquals(List.of(3000L, 2000L, 1000L), ticks);
        assertEquals(false, finished[0]);
        // 20 ms more passes 3000; onFinish runs with no further tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(true, finished[0]);
        assertEquals(3, ticks.size());
    }
}
