/*
 * A repeating animator moves a value from -0.5 to 1.5 every 1.5 s, stores it in position and asks
 * for a redraw. onDraw slides a clear-white-clear gradient over the whole view to that place. The
 * gradient is built in onSizeChanged, and drawing needs both it and a running animator, so nothing
 * shows before the first layout or after close. Detaching the view also calls close.
 */
package com.xy.xylibrary.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A band of light that sweeps over the view again and again to draw the eye to an ad's button:
 * {@link #start()} begins the sweep, {@link #close()} ends it and clears the view.
 */
public class JiondongView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private LinearGradient shine;
    private ValueAnimator animator;
    /**
     * -1 marks the idle state; onDraw reads position only while an animator exists.
     */
    private float position = -1f;

    public JiondongView(Context context) {
        super(context);
    }

    public JiondongView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Closing first means calling start again never leaves an older, endless animator running
        // beside the new one.
        close();
        // Running past 0 and 1 starts and ends the band off-screen. With width 300, at -0.5 the
        // band spans -200..-100, and at 1.5 it spans 400..500.
        animator = ValueAnimator.ofFloat(-0.5f, 1.5f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                position = (Float) a.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void close() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        position = -1f;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The band is a third of the width, but at least 1 px, so a zero width still gives a
        // gradient of some length. CLAMP repeats the clear end colours, so only the band is
        // visible.
        float band = Math.max(1, w / 3f);
        shine = new LinearGradient(0, 0, band, h, new int[]{0x00FFFFFF, 0x88FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (animator == null || shine == null) {
            return;
        }
        // Subtracting width/6 (half the band) centres the band on position*width. With width 300
        // and position 0.5, the shift is 100, so the band spans 100..200 around 150.
        matrix.setTranslate(position * getWidth() - getWidth() / 6f, 0);
        shine.setLocalMatrix(matrix);
        paint.setShader(shine);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        close();
        super.onDetachedFromWindow();
    }
}
