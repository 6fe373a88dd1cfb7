/*
 * Handles a vertical pull in two stages. onInterceptTouchEvent watches touches on their way to the
 * child and takes them over once the finger moves down past the touch slop while the child is at
 * its top; onTouchEvent then turns the finger's travel into offset. offset is the shared state:
 * setOffset moves the child and redraws, animateOffsetTo eases it to a target, and dispatchDraw
 * draws the spinner arc in the gap this opens. While refreshing is true all touch handling is
 * skipped until setRefreshing(false) eases the child back.
 */
package com.xy.xylibrary.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.xy.xylibrary.Interface.SwipeRefreshListener;

/**
 * Pull-to-refresh around one scrolling child. When the child is at its top, pulling down moves it
 * down (at half the finger's distance) under a round spinner; letting go beyond the trigger
 * distance starts a refresh ({@link SwipeRefreshListener#onRefresh()}) and holds the child there
 * until {@link #setRefreshing(boolean) setRefreshing(false)}; otherwise it springs back.
 */
public class SuperEasyRefreshLayout extends FrameLayout {

    private static final int SPINNER_COLOR = 0xFFFF7A00;

    /**
     * The smallest finger travel, in pixels, that counts as a drag rather than a tap.
     */
    private final int touchSlop;
    private final float triggerDistance;
    private final float maxDistance;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();

    private SwipeRefreshListener listener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    /**
     * The child's current downward shift in pixels; 0 at rest.
     */
    private float offset;
    /**
     * Spinner rotation in degrees, from 0 to 360, advanced only while the spinner animator runs.
     */
    private float spin;
    private ValueAnimator animator;
    private ValueAnimator spinner;

    public SuperEasyRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperEasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Both distances are in pixels, from dp: at density 2 the trigger is 128 px and the child
        // moves at most 240 px.
        triggerDistance = 64 * density;
        maxDistance = 120 * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * density);
        paint.setColor(SPINNER_COLOR);
        setWillNotDraw(false);
    }

    public void setOnRefreshListener(SwipeRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Starts (showing the spinner, without calling the listener) or ends a refresh. */
    public void setRefreshing(boolean refreshing) {
        // A repeated call with the same state does nothing, so the animations are not restarted.
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        if (refreshing) {
            // Starting a refresh from code moves the child to the trigger distance as if it had
            // been pulled there, but onRefresh is not called.
            animateOffsetTo(triggerDistance);
            startSpinner();
        } else {
            stopSpinner();
            animateOffsetTo(0);
        }
    }

    private View target() {
        // The first child is taken as the scrolling content; any other children are ignored.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canChildScrollUp() {
        View child = target();
        // True while the content is not at its top, in which case the pull belongs to the content.
        return child != null && child.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touches go straight to the child while refreshing or while the child can still scroll
        // up.
        if (!isEnabled() || refreshing || canChildScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move beyond touchSlop starts a drag; downY is reset here, so the
                // pull is measured from this point and not from the first touch.
                if (ev.getY() - downY > touchSlop) {
                    dragging = true;
                    downY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        // Returning true hands the rest of the gesture to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Half the finger's travel, clamped to 0..maxDistance: at density 2 a 300 px move
                // gives 150 px, a 600 px move gives 240 px, and an upward move gives 0.
                float pulled = Math.max(0, Math.min(maxDistance, (ev.getY() - downY) / 2f));
                setOffset(pulled);
                if (listener != null) {
                    listener.onDropHeight(pulled);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // At density 2, a release at 150 px (at least 128 px) starts a refresh; a release
                // at 100 px springs back to 0.
                if (offset >= triggerDistance) {
                    // refreshing is set directly rather than through setRefreshing, so that
                    // onRefresh is called here.
                    refreshing = true;
                    animateOffsetTo(triggerDistance);
                    startSpinner();
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else {
                    animateOffsetTo(0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void setOffset(float value) {
        offset = value;
        View child = target();
        if (child != null) {
            child.setTranslationY(value);
        }
        // Redraws so that dispatchDraw places the spinner for the new offset.
        invalidate();
    }

    private void animateOffsetTo(float to) {
        // Any running animation is cancelled first, so two animators never set offset at once; the
        // new one starts from wherever offset is now.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, to);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                setOffset((Float) a.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void startSpinner() {
        // Stopping the old spinner first keeps only one spinner animator running.
        stopSpinner();
        spinner = ValueAnimator.ofFloat(0, 360);
        spinner.setDuration(800);
        // Repeats every 800 ms until stopSpinner cancels it.
        spinner.setRepeatCount(ValueAnimator.INFINITE);
        spinner.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                spin = (Float) a.getAnimatedValue();
                ViewCompat.postInvalidateOnAnimation(SuperEasyRefreshLayout.this);
            }
        });
        spinner.start();
    }

    private void stopSpinner() {
        if (spinner != null) {
            spinner.cancel();
            spinner = null;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // At rest nothing is drawn beyond the children.
        if (offset <= 0) {
            return;
        }
        // The radius grows with the pull up to a quarter of the trigger distance, and the arc is
        // centred in the gap above the child: at density 2 and an offset of 128 px, the radius is
        // 32 px at y 64 px.
        float r = Math.min(offset, triggerDistance) / 4f;
        float cx = getWidth() / 2f;
        float cy = offset / 2f;
        arc.set(cx - r, cy - r, cx + r, cy + r);
        // While pulling, the arc grows to 300 degrees at the trigger distance; while refreshing it
        // is a fixed 270 degrees, turned by spin.
        float sweep = refreshing ? 270 : 300 * Math.min(1f, offset / triggerDistance);
        // Starting at spin - 90 puts the start of the arc at the top of the circle when spin is 0.
        canvas.drawArc(arc, spin - 90, sweep, false, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops both animations so that neither keeps updating the view after it leaves the
        // window.
        stopSpinner();
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
