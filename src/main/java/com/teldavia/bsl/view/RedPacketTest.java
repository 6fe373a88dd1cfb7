/*
 * Animates falling red packets held as float arrays. startRain fills the list and starts an
 * endlessly repeating animator whose updates drive step, which moves each packet by its speed
 * times the time since the last frame and sends it back above the top once it passes the bottom.
 * stopRainNow cancels the animator and empties the list, and is also run on detach.
 */
package com.teldavia.bsl.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.teldavia.adsdk.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A rain of red packets: startRain() lets packets fall from the top at random places and speeds,
 * each starting again at the top once it has left the bottom; stopRainNow() clears them.
 */
public class RedPacketTest extends View {

    private final Paint packetPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sealPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Random random = new Random();
    /**
     * Each entry is {x, y, speed}, as built by newPacket.
     */
    private final List<float[]> packets = new ArrayList<>();
    private final int count;
    private final float packetWidth;
    private ValueAnimator animator;
    private long lastFrame;

    public RedPacketTest(Context context) {
        this(context, null);
    }

    public RedPacketTest(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPacketTest(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RedPacketTest);
        count = a.getInt(R.styleable.RedPacketTest_rp_count, 10);
        a.recycle();
        packetWidth = 36 * getResources().getDisplayMetrics().density;
        packetPaint.setColor(0xFFE53935);
        sealPaint.setColor(0xFFFFC107);
    }

    public void startRain() {
        stopRainNow();
        for (int i = 0; i < count; i++) {
            // Starting y lies somewhere between minus the view height and 0, so the packets enter
            // at staggered times; the max with 1 keeps a range even before layout, when the height
            // is 0.
            packets.add(newPacket(-random.nextFloat() * Math.max(getHeight(), 1)));
        }
        // Zero marks "no frame yet", so the first step uses a default frame time.
        lastFrame = 0;
        // Only the update callbacks are used: the animated value is ignored, and the play time
        // serves as a clock.
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> step(animation.getCurrentPlayTime()));
        animator.start();
    }

    public void stopRainNow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        packets.clear();
        invalidate();
    }

    /** x, y and speed in px per second. */
    private float[] newPacket(float y) {
        float density = getResources().getDisplayMetrics().density;
        float x = random.nextFloat() * Math.max(getWidth() - packetWidth, 0);
        // nextInt(250) gives 0 to 249, so speeds run from 150 to 399 dp per second.
        return new float[]{x, y, (150 + random.nextInt(250)) * density};
    }

    private void step(long playTime) {
        // The first frame, or a play time smaller than the last one, counts as 16 ms; otherwise
        // the real gap is used.
        long elapsed = lastFrame == 0 || playTime < lastFrame ? 16 : playTime - lastFrame;
        lastFrame = playTime;
        for (int i = 0; i < packets.size(); i++) {
            float[] p = packets.get(i);
            // Distance is speed times seconds: 300 px/s over 16 ms moves 4.8 px.
            p[1] += p[2] * elapsed / 1000f;
            if (p[1] > getHeight()) {
                // A new packet starts one packet height above the top, just out of sight, with a
                // new x and speed.
                packets.set(i, newPacket(-packetWidth * 1.4f));
            }
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopRainNow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Packets are 1.4 times as tall as wide, with the round seal centred 40% of the way down.
        float h = packetWidth * 1.4f;
        for (float[] p : packets) {
            rect.set(p[0], p[1], p[0] + packetWidth, p[1] + h);
            canvas.drawRoundRect(rect, packetWidth / 8, packetWidth / 8, packetPaint);
            canvas.drawCircle(p[0] + packetWidth / 2, p[1] + h * 0.4f, packetWidth / 5, sealPaint);
        }
    }
}
