/*
 * Counts a TextView from the number it currently shows to a goal. withNumber stores the goal and
 * how to format it, and start reads the current text as the start value and runs a ValueAnimator
 * that writes formatted values on each frame. On a natural end the text is set to the exact goal
 * and the end listener is told.
 */
package com.teldavia.bsl.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.teldavia.bsl.api.RiseNumberBase;

import java.text.DecimalFormat;

/**
 * A number that counts up (or down) from the number shown to the one given: withNumber(..) sets
 * the goal, start() runs the count over the duration (one second unless set), and the text ends on
 * the goal exactly. Whole numbers show without decimals, others with two.
 */
public class RiseNumberTextView extends TextView implements RiseNumberBase {

    public interface EndListener {
        void onEndFinish();
    }

    private static final long DEFAULT_DURATION = 1000;

    /**
     * Calls such as withNumber and setDuration only store values; nothing runs until start.
     */
    private long duration = DEFAULT_DURATION;
    private double number;
    /**
     * Chooses the output format: true gives a rounded integer, false gives two decimals.
     */
    private boolean whole = true;
    private EndListener endListener;
    private ValueAnimator animator;
    private final DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RiseNumberTextView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public void setOnEnd(EndListener callback) {
        this.endListener = callback;
    }

    @Override
    public RiseNumberTextView withNumber(int number) {
        this.number = number;
        this.whole = true;
        return this;
    }

    @Override
    public RiseNumberTextView withNumber(float number) {
        return withNumber(number, false);
    }

    /**
     * wholeNumber: show the count as a whole number, else with two decimals.
     */
    @Override
    public RiseNumberTextView withNumber(float number, boolean wholeNumber) {
        this.number = number;
        this.whole = wholeNumber;
        return this;
    }

    @Override
    public void start() {
        // Cancelling the old animator fires its own cancel callback, so its end callback neither
        // overwrites the text nor calls the listener.
        if (animator != null) {
            animator.cancel();
        }
        // If the text doesn't parse as a number, counting starts from 0.
        float from = shownNumber();
        animator = ValueAnimator.ofFloat(from, (float) number);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> setText(format((float) animation.getAnimatedValue())));
        animator.addListener(new AnimatorListenerAdapter() {
            // Each start gets its own listener instance, so this flag only covers the animator it
            // is attached to.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                // The exact goal is written here because the last animated frame went through
                // float and may differ slightly.
                setText(format(number));
                if (endListener != null) {
                    endListener.onEndFinish();
                }
            }
        });
        animator.start();
    }

    /** Whether the number is still rising. */
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    private float shownNumber() {
        try {
            // For example, "1,234" fails to parse because of the comma.
            return Float.parseFloat(getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String format(double value) {
        // Whole numbers round half up: 12.5 gives "13"; otherwise 3.14159 gives "3.14".
        return whole ? String.valueOf(Math.round(value)) : decimalFormat.format(value);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // end() jumps to the final value and runs the end callback, so the goal is shown and
            // the listener is called even when the view leaves the window mid-count.
            animator.end();
        }
    }
}
