/*
 * Draws short-lived floating labels over other views. Each addEmoji call copies a label's text,
 * size and colour into a Floating, places it at the label's centre in this view's coordinates and
 * starts its own animator. The animator moves fraction from 0 to 1 and asks for a redraw. onDraw
 * lifts each label by up to 60dp and fades it out, and the entry is removed when its animator
 * ends. Several labels can float at once.
 */
package com.xy.xylibrary.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * An overlay on which tapped items send up a small floating copy of a label ("+1", an emoji...):
 * {@link #addEmoji(TextView)} starts one from where that label sits, rising and fading out.
 */
public class AcodeEmojiView extends View {

    private static final long DURATION = 900;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Floating> floatings = new ArrayList<>();
    /**
     * Scratch arrays for window positions, reused by each addEmoji call instead of being allocated
     * again.
     */
    private final int[] here = new int[2];
    private final int[] there = new int[2];

    private static final class Floating {
        CharSequence text;
        float x;
        float y;
        float size;
        int color;
        float fraction;
    }

    public AcodeEmojiView(Context context) {
        super(context);
    }

    public AcodeEmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sends up a copy of the label's text from the label's place. */
    public void addEmoji(TextView label) {
        if (label == null) {
            return;
        }
        final Floating f = new Floating();
        // A missing or empty text floats "+1" instead.
        f.text = label.getText() == null || label.getText().length() == 0 ? "+1" : label.getText();
        f.size = label.getTextSize();
        f.color = label.getCurrentTextColor();
        getLocationInWindow(here);
        label.getLocationInWindow(there);
        // The difference of window positions moves the label's centre into this view's
        // coordinates: a 40x20 label at window (200, 500) over a view at (0, 100) floats from
        // (220, 410).
        f.x = there[0] - here[0] + label.getWidth() / 2f;
        f.y = there[1] - here[1] + label.getHeight() / 2f;
        floatings.add(f);
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(DURATION);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                f.fraction = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                floatings.remove(f);
                invalidate();
            }
        });
        a.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setTextAlign(Paint.Align.CENTER);
        float rise = 60 * getResources().getDisplayMetrics().density;
        for (Floating f : floatings) {
            paint.setTextSize(f.size);
            paint.setColor(f.color);
            // Alpha falls from 255 to 0 as fraction goes from 0 to 1, while the text rises by rise
            // * fraction pixels.
            paint.setAlpha((int) (255 * (1f - f.fraction)));
            canvas.drawText(f.text, 0, f.text.length(), f.x, f.y - rise * f.fraction, paint);
        }
    }
}
