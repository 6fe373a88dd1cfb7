/*
 * Draws a segmented wheel from a Builder and spins it by animating the rotation of the inner
 * WheelPanel, while the pointer image stays still on top. A tap on the pointer only calls
 * RotateListener.rotateBefore, and only while no spin runs; the spin itself starts only from
 * startRotate. startRotate computes a clockwise end angle, reports rotating on every frame and
 * reports rotateEnd when the spin is done. The panel's onDraw and startRotate both read the
 * Builder held in the field, so setConfig both replaces it and redraws. onMeasure makes the view
 * square and sizes the pointer to 30% of its side.
 */
package com.teldavia.bsl.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.api.RotateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A prize wheel: segments drawn from the colours, texts and icons of its Builder, and a pointer at
 * the top. Segment i of the Builder's arrays is drawn clockwise from the top (i = 0 under the
 * pointer). Prize positions count from 1 the other way round: position 1 is segment 0, position 2
 * the last segment, position p segment (n - p + 1) % n. startRotate(p) spins the wheel a few turns
 * and stops it with position p under the pointer, then reports p and that segment's text through
 * RotateListener.rotateEnd.
 */
public class WheelSurfView extends RelativeLayout {

    /**
     * Full turns added before the stop angle; the wheel_turns attribute overrides it when set.
     */
    private static final int DEFAULT_TURNS = 6;
    /**
     * Spin length in milliseconds, used when wheel_duration is not set.
     */
    private static final long DEFAULT_DURATION = 5000;

    private final WheelPanel panel;
    private final ImageView goImage;
    private RotateListener rotateListener;
    /**
     * Starts empty, so count() is 0 and the wheel draws only its rim until setConfig supplies
     * segments.
     */
    private Builder builder = new Builder();
    /**
     * The spin in progress or the last one run; isRotating checks it to refuse overlapping spins
     * and taps.
     */
    private ObjectAnimator animator;
    private int turns;
    private long duration;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelSurfView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelSurfView);
        turns = a.getInt(R.styleable.WheelSurfView_wheel_turns, DEFAULT_TURNS);
        // The attribute is read as an int, so the long default is narrowed for the call.
        duration = a.getInt(R.styleable.WheelSurfView_wheel_duration, (int) DEFAULT_DURATION);
        boolean showGo = a.getBoolean(R.styleable.WheelSurfView_wheel_show_go, true);
        a.recycle();

        panel = new WheelPanel(context);
        // The panel is added first so the pointer, added after it, draws over it; only the panel
        // rotates.
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        goImage = new ImageView(context);
        goImage.setImageDrawable(new PointerDrawable());
        goImage.setVisibility(showGo ? VISIBLE : GONE);
        // Clicks during a spin are dropped; otherwise the listener gets the pointer view and
        // decides what follows.
        goImage.setOnClickListener(v -> {
            if (rotateListener != null && !isRotating()) {
                rotateListener.rotateBefore(goImage);
            }
        });
        // This zero size is replaced in onMeasure by 30% of the wheel's side.
        LayoutParams lp = new LayoutParams(0, 0);
        lp.addRule(CENTER_IN_PARENT);
        addView(goImage, lp);
    }

    public void setRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    public void setConfig(Builder builder) {
        // A null config falls back to an empty Builder, so count() and the drawing methods never
        // meet a null.
        this.builder = builder == null ? new Builder() : builder;
        panel.invalidate();
    }

    /**
     * Icons turned to face out of their segments: icon i turns by i segments, for a wheel of as
     * many segments as there are icons. A null entry stays null.
     */
    public static List<Bitmap> rotateBitmaps(List<Bitmap> source) {
        List<Bitmap> result = new ArrayList<>();
        if (source == null || source.isEmpty()) {
            return result;
        }
        // One segment per icon: with 4 icons each icon turns a further 90 degrees, matching
        // segment i's clockwise centre angle in onDraw.
        float step = 360f / source.size();
        for (int i = 0; i < source.size(); i++) {
            Bitmap bitmap = source.get(i);
            if (bitmap == null) {
                result.add(null);
                continue;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(i * step);
            // The filter flag smooths the rotated pixels; a turned bitmap's bounds grow to hold
            // the whole image.
            result.add(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
        }
        return result;
    }

    private boolean isRotating() {
        return animator != null && animator.isRunning();
    }

    /**
     * Spins the wheel to the prize at position (1 to the number of segments; other values are taken
     * modulo that number). A call while the wheel turns is ignored.
     */
    public void startRotate(final int position) {
        // The segment count is read from the current Builder at this call, and the same n is
        // captured for the end callback.
        final int n = builder.count();
        if (n <= 0 || isRotating()) {
            return;
        }
        // Folds any int onto 1..n: with n = 8, position 10 gives 2 and position 0 gives 8; the
        // second modulo keeps negative values positive.
        final int pos = ((position - 1) % n + n) % n + 1;
        final float step = 360f / n;
        float current = panel.getRotation();
        // Drops the partial turn of the current angle and adds the configured turns: from 90
        // degrees with turns = 6, base is 2160.
        float base = current - (current % 360f) + turns * 360f;
        // Turning clockwise by (pos - 1) steps brings segment (n - pos + 1) % n under the pointer:
        // with n = 8 and pos = 3 the target is 2250, i.e. 90 degrees, which moves segment 6 from
        // nine o'clock to the top.
        float target = base + (pos - 1) * step;
        // Ensures at least two full turns when turns is small: with turns = 1, from 0 and pos = 1,
        // a target of 360 becomes 720.
        if (target - current < 360f * 2) {
            target += 360f;
        }
        // Animates the panel's own rotation about its centre, so the pointer is untouched.
        animator = ObjectAnimator.ofFloat(panel, "rotation", current, target);
        animator.setDuration(duration);
        // A decelerating curve gives a fast start and a slow stop on the prize.
        animator.setInterpolator(new DecelerateInterpolator(2f));
        animator.addUpdateListener(animation -> {
            if (rotateListener != null) {
                rotateListener.rotating(animation);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Folds the angle back into one turn with no visible change, so the next spin's
                // base stays small.
                panel.setRotation(panel.getRotation() % 360f);
                if (rotateListener != null) {
                    // The text passed is that of the segment now under the pointer, found by the
                    // same mapping as the stop angle.
                    rotateListener.rotateEnd(pos, builder.des((n - pos + 1) % n));
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        int size;
        // When one side is unbounded the other side decides; otherwise the smaller side makes the
        // view square.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            size = h;
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            size = w;
        } else {
            size = Math.min(w, h);
        }
        // With no usable size the wheel falls back to 300dp.
        if (size <= 0) {
            size = (int) (300 * getResources().getDisplayMetrics().density);
        }
        LayoutParams lp = (LayoutParams) goImage.getLayoutParams();
        // The pointer's box is set before the children are measured, so it follows the wheel's
        // size.
        lp.width = lp.height = (int) (size * 0.3f);
        // Both sides are forced to the same exact size, so the panel, which matches its parent, is
        // square too.
        int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(spec, spec);
    }

    /**
     * The wheel's look: colours, texts and icons of the segments, one per segment.
     */
    public static class Builder {
        private Integer[] mColors = new Integer[0];
        private String[] mDeses = new String[0];
        private List<Bitmap> mIcons = new ArrayList<>();
        private int mType = 1;
        /**
         * The segment count when positive; at 0 or below, count() takes it from the texts or
         * colours.
         */
        private int mTypeNum;

        public Builder setmColors(Integer[] mColors) {
            this.mColors = mColors == null ? new Integer[0] : mColors;
            return this;
        }

        public Builder setmDeses(String[] mDeses) {
            this.mDeses = mDeses == null ? new String[0] : mDeses;
            return this;
        }

        public Builder setmIcons(List<Bitmap> mIcons) {
            this.mIcons = mIcons == null ? new ArrayList<>() : mIcons;
            return this;
        }

        /**
         * The kind of wheel; 1, a wheel drawn from colours, texts and icons, is the kind there is.
         */
        public Builder setmType(int mType) {
            this.mType = mType;
            return this;
        }

        /**
         * The number of segments.
         */
        public Builder setmTypeNum(int mTypeNum) {
            this.mTypeNum = mTypeNum;
            return this;
        }

        public Builder build() {
            return this;
        }

        int count() {
            // With mTypeNum unset, 3 texts and 5 colours give 5 segments; segments past the texts
            // draw no label.
            return mTypeNum > 0 ? mTypeNum : Math.max(mDeses.length, mColors.length);
        }

        String des(int i) {
            // A missing or null text comes back empty, which onDraw takes as no label.
            return i < mDeses.length && mDeses[i] != null ? mDeses[i] : "";
        }

        int color(int i) {
            // Colours cycle, so index 5 with 3 colours reuses colour 2; with no colours, or a null
            // entry, even and odd segments alternate between two fixed colours.
            if (mColors.length == 0 || mColors[i % mColors.length] == null) {
                return i % 2 == 0 ? 0xFFFEFAEA : 0xFFFFE358;
            }
            return mColors[i % mColors.length];
        }

        Bitmap icon(int i) {
            // Icons past the end of the list are absent, not cycled.
            return i < mIcons.size() ? mIcons.get(i) : null;
        }
    }

    /**
     * The turning disc.
     */
    private class WheelPanel extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        private final RectF textRect = new RectF();
        private final RectF iconRect = new RectF();
        private final Path textPath = new Path();

        WheelPanel(Context context) {
            super(context);
            textPaint.setColor(0xFFE4370E);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int n = builder.count();
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            // The disc fits the smaller side, centred.
            float radius = Math.min(cx, cy);
            if (radius <= 0) {
                return;
            }
            // The rim is 6% of the radius; the full circle painted first shows only around the
            // segments, or alone when there are none.
            float rim = radius * 0.06f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFFF6A3D);
            canvas.drawCircle(cx, cy, radius, paint);
            if (n <= 0) {
                return;
            }
            float r = radius - rim;
            rect.set(cx - r, cy - r, cx + r, cy + r);
            float step = 360f / n;
            // Text size scales with the segment radius, r / 11.
            textPaint.setTextSize(r / 11f);
            float textInset = r * 0.06f;
            // Labels run on an arc 6% inside the segment edge.
            textRect.set(rect.left + textInset, rect.top + textInset, rect.right - textInset, rect.bottom - textInset);
            for (int i = 0; i < n; i++) {
                // Canvas angles start at three o'clock; segment 0 is centred at twelve.
                float start = -90f - step / 2 + i * step;
                paint.setColor(builder.color(i));
                canvas.drawArc(rect, start, step, true, paint);

                String des = builder.des(i);
                if (des.length() > 0) {
                    textPath.reset();
                    // The text path follows the segment's own arc clockwise, so the top segment's
                    // label reads left to right.
                    textPath.addArc(textRect, start, step);
                    // Arc length of the text path, pi times the diameter times the sweep fraction:
                    // a diameter of 200 with 8 segments gives about 78.5.
                    float arc = (float) (Math.PI * textRect.width() * step / 360f);
                    // Half the spare length centres the text along the arc.
                    float offset = (arc - textPaint.measureText(des)) / 2;
                    // A vertical offset of one text size moves the glyphs off the path toward the
                    // centre, inside the rim.
                    canvas.drawTextOnPath(des, textPath, offset, textPaint.getTextSize(), textPaint);
                }

                Bitmap icon = builder.icon(i);
                if (icon != null) {
                    // Icons sit on the segment's centre angle, i * step clockwise from twelve, the
                    // same angle rotateBitmaps turns them by.
                    double angle = Math.toRadians(-90f + i * step);
                    float ix = cx + (float) (Math.cos(angle) * r * 0.55f);
                    float iy = cy + (float) (Math.sin(angle) * r * 0.55f);
                    // Each icon is scaled into a square 0.32 r wide, placed 0.55 r out from the
                    // centre, whatever its own size.
                    float half = r * 0.16f;
                    iconRect.set(ix - half, iy - half, ix + half, iy + half);
                    canvas.drawBitmap(icon, null, iconRect, null);
                }
            }
        }
    }

    /**
     * The pointer: a round button with an arrow pointing up at the prize.
     */
    private static class PointerDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path arrow = new Path();

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            float cx = getBounds().left + w / 2;
            float cy = getBounds().top + h / 2;
            // The button's radius is 34% of the smaller side of the bounds the ImageView gives the
            // drawable.
            float r = Math.min(w, h) * 0.34f;
            arrow.reset();
            // The arrow's tip is the top edge of the bounds and its base lies inside the circle,
            // so arrow and button join into one shape.
            arrow.moveTo(cx, getBounds().top);
            arrow.lineTo(cx - r * 0.45f, cy - r * 0.7f);
            arrow.lineTo(cx + r * 0.45f, cy - r * 0.7f);
            arrow.close();
            paint.setColor(0xFFE4370E);
            canvas.drawPath(arrow, paint);
            canvas.drawCircle(cx, cy, r, paint);
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(r * 0.6f);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Shifting the baseline by half of ascent plus descent centres the text vertically on
            // cy.
            canvas.drawText("GO", cx, cy - (fm.ascent + fm.descent) / 2, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent, since the corners around the circle and arrow are left unpainted.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
