package com.teldavia.bsl.view;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuaCardViewTest {

    private final int[] calls = new int[3]; // complete, StartShaving, UPShaving

    private void stroke(GuaCardView card, float y) {
        long t = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y, 0));
        for (int x = 10; x <= 200; x += 10) {
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200, y, 0));
    }

    @Test
    public void reportsTheCardScratchedOnceEnoughIsWiped() {
        GuaCardView card = new GuaCardView(RuntimeEnvironment.getApplication());
        card.setOnGuaCardViewCompleteListener(new GuaCardView.OnGuaCardViewCompleteListener() {
            @Override public void complete() { calls[0]++; }
            @Override public void StartShaving() { calls[1]++; }
            @Override public void UPShaving() { calls[2]++; }
        });
        card.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        card.layout(0, 0, 200, 100);

        stroke(card, 50); // one band across the middle: 30% of the cover
        assertEquals(0, calls[0]);
        stroke(card, 15); // a second band: 60%, enough
        assertEquals(1, calls[0]);
        assertEquals(2, calls[1]);
        assertEquals(2, calls[2]);

        stroke(card, 80); // a scratched card reports no more until a new cover is laid
        assertEquals(1, calls[0]);
        card.setmCanvas();
        stroke(card, 80);
        assertEquals(1, calls[0]);
        stroke(card, 50);
        assertEquals(2, calls[0]);
    }
}
