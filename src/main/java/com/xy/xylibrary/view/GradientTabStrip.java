/*
 * Keeps a float page position, updated by the pager callbacks, and derives from it each tab's
 * weight in 0..1; the weight sets the alpha of the tab's two icons and blends its title colour.
 * bindViewPager hooks the strip to a pager, and notifyDataSetChanged loads icons and titles into
 * three arrays of equal length. Drawing and hit-testing take the tab count from those arrays, so
 * they must be reloaded when the adapter changes. Touch maps x to an equal-width tab, and a tap
 * that starts and ends on the same tab switches the page without animation.
 */
package com.xy.xylibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.talletra.xylibrary.R;
import com.xy.xylibrary.ui.adapter.GradientTabStripAdapter;

/**
 * The bottom tab bar over a ViewPager whose adapter is a {@link GradientTabStripAdapter}: one tab
 * per page, each an icon over its title. While the pages move, each tab fades between its normal
 * and its selected icon (and title colour) by how near its page is. Tapping a tab shows its page.
 * A tab whose tag is enabled wears a small red badge (with the tag's text, if any).
 */
public class GradientTabStrip extends View implements ViewPager.OnPageChangeListener {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF tagRect = new RectF();
    private final int normalColor;
    private final int selectedColor;
    private final float iconSize;
    private final float gap;
    private final float dotRadius;

    private ViewPager viewPager;
    private GradientTabStripAdapter adapter;
    /**
     * Parallel to titles: index i holds tab i's icons, and all three arrays are replaced together.
     */
    private Drawable[] normal = new Drawable[0];
    private Drawable[] selected = new Drawable[0];
    private CharSequence[] titles = new CharSequence[0];
    /**
     * The pager's position as a float, for example 1.25 when a quarter of the way from page 1 to
     * page 2.
     */
    private float scrollPosition;
    /**
     * The tab under the last down event, or -1 when no tap is pending.
     */
    private int downTab = -1;

    public GradientTabStrip(Context context) {
        this(context, null);
    }

    public GradientTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        int normalC = 0xFF888888;
        int selectedC = 0xFFFF7A00;
        float textSize = 11 * context.getResources().getDisplayMetrics().scaledDensity;
        float icon = 24 * density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GradientTabStrip);
            normalC = a.getColor(R.styleable.GradientTabStrip_gts_textColorNormal, normalC);
            selectedC = a.getColor(R.styleable.GradientTabStrip_gts_textColorSelected, selectedC);
            textSize = a.getDimension(R.styleable.GradientTabStrip_gts_textSize, textSize);
            icon = a.getDimension(R.styleable.GradientTabStrip_gts_iconSize, icon);
            a.recycle();
        }
        normalColor = normalC;
        selectedColor = selectedC;
        iconSize = icon;
        gap = 3 * density;
        dotRadius = 4 * density;
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        tagPaint.setTextAlign(Paint.Align.CENTER);
        tagPaint.setTextSize(9 * context.getResources().getDisplayMetrics().scaledDensity);
        // A white background is set only when the layout gave none.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        setClickable(true);
    }

    /** Shows the pager's pages as tabs; the pager's adapter must be a GradientTabStripAdapter. */
    public void bindViewPager(ViewPager pager) {
        // Detaches from the earlier pager so that it no longer moves this strip.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        PagerAdapter pa = pager == null ? null : pager.getAdapter();
        if (!(pa instanceof GradientTabStripAdapter)) {
            // A null pager, or one whose adapter is not a GradientTabStripAdapter, throws here.
            throw new IllegalArgumentException("The ViewPager's adapter must be a GradientTabStripAdapter");
        }
        adapter = (GradientTabStripAdapter) pa;
        pager.addOnPageChangeListener(this);
        // Starting from the current item makes the selected tab show fully before any scroll.
        scrollPosition = pager.getCurrentItem();
        notifyDataSetChanged();
    }

    /** Reloads titles, icons and tags from the adapter. */
    public void notifyDataSetChanged() {
        int count = adapter == null ? 0 : adapter.getCount();
        normal = new Drawable[count];
        selected = new Drawable[count];
        titles = new CharSequence[count];
        for (int i = 0; i < count; i++) {
            // Mutated drawables no longer share state, so the alpha set while drawing does not
            // change other users of the same drawable.
            normal[i] = mutate(adapter.getNormalDrawable(i, getContext()));
            selected[i] = mutate(adapter.getSelectedDrawable(i, getContext()));
            titles[i] = adapter.getPageTitle(i);
        }
        requestLayout();
        invalidate();
    }

    private static Drawable mutate(Drawable d) {
        return d == null ? null : d.mutate();
    }

    public int getTabCount() {
        return titles.length;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The height holds the icon, a gap and one line of text plus padding, with four more gaps
        // of room.
        int wanted = (int) (iconSize + gap + (fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom() + 4 * gap);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    private float tabWidth() {
        int count = titles.length;
        // Tabs share the inner width equally: 360px and 4 tabs give 90px each.
        return count == 0 ? 0 : (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
    }

    private int tabAt(float x) {
        float w = tabWidth();
        if (w <= 0) {
            return -1;
        }
        // For example, x = 200 with 90px tabs and no padding gives tab 2; an x past the last tab
        // gives -1.
        int i = (int) ((x - getPaddingLeft()) / w);
        return i >= 0 && i < titles.length ? i : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downTab = tabAt(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                int tab = tabAt(event.getX());
                // A tap counts only when down and up land on the same tab, so sliding from one tab
                // to another selects nothing.
                if (tab >= 0 && tab == downTab) {
                    performClick();
                    selectTab(tab);
                }
                downTab = -1;
                return true;
            case MotionEvent.ACTION_CANCEL:
                downTab = -1;
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Shows the page of the tab. */
    public void selectTab(int position) {
        if (viewPager != null && position >= 0 && position < titles.length) {
            // Without a smooth scroll, the pager jumps straight to the page without passing
            // through the pages between.
            viewPager.setCurrentItem(position, false);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = titles.length;
        if (count == 0) {
            return;
        }
        float w = tabWidth();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float contentHeight = iconSize + gap + textHeight;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - contentHeight) / 2f;
        for (int i = 0; i < count; i++) {
            // The weight falls off linearly with distance from the position: at 1.25, tab 1 gets
            // 0.75, tab 2 gets 0.25 and every other tab gets 0.
            float weight = Math.max(0f, 1f - Math.abs(scrollPosition - i));
            float cx = getPaddingLeft() + w * i + w / 2f;
            int l = (int) (cx - iconSize / 2f);
            int t = (int) top;
            int r = (int) (cx + iconSize / 2f);
            int b = (int) (top + iconSize);
            drawIcon(canvas, normal[i], l, t, r, b, 1f - weight);
            // The selected icon is drawn over the normal one with the opposite alpha, so the tab
            // crossfades between the two.
            drawIcon(canvas, selected[i], l, t, r, b, weight);
            textPaint.setColor(blend(normalColor, selectedColor, weight));
            CharSequence title = titles[i] == null ? "" : titles[i];
            // The ascent is negative, so subtracting it puts the baseline one text ascent below
            // the gap under the icon.
            canvas.drawText(title, 0, title.length(), cx, top + iconSize + gap - fm.ascent, textPaint);
            if (adapter != null && adapter.isTabTagEnable(i)) {
                // The badge is anchored at the icon's top-right corner.
                drawTag(canvas, adapter.getTabTag(i), r, t);
            }
        }
    }

    private static void drawIcon(Canvas canvas, Drawable d, int l, int t, int r, int b, float alpha) {
        // Fully transparent icons are skipped.
        if (d == null || alpha <= 0f) {
            return;
        }
        d.setBounds(l, t, r, b);
        d.setAlpha((int) (255 * alpha));
        d.draw(canvas);
    }

    private void drawTag(Canvas canvas, String tag, float iconRight, float iconTop) {
        tagPaint.setColor(0xFFFF3B30);
        if (TextUtils.isEmpty(tag)) {
            // An empty tag draws a plain dot centred on the icon's right edge, one radius below
            // its top.
            canvas.drawCircle(iconRight, iconTop + dotRadius, dotRadius, tagPaint);
            return;
        }
        Paint.FontMetrics fm = tagPaint.getFontMetrics();
        float h = (fm.descent - fm.ascent) + gap;
        // The pill is at least as wide as it is high, so a one-character tag gives a circle.
        float tw = Math.max(h, tagPaint.measureText(tag) + 2 * gap);
        // The pill is shifted left and up by a third of its width and height, so it overlaps the
        // icon's corner.
        tagRect.set(iconRight - tw / 3f, iconTop - h / 3f, iconRight - tw / 3f + tw, iconTop - h / 3f + h);
        canvas.drawRoundRect(tagRect, h / 2f, h / 2f, tagPaint);
        tagPaint.setColor(Color.WHITE);
        // Subtracting the mean of ascent and descent from the centre puts the text's middle on the
        // pill's middle.
        canvas.drawText(tag, tagRect.centerX(), tagRect.centerY() - (fm.ascent + fm.descent) / 2f, tagPaint);
    }

    private static int blend(int from, int to, float f) {
        float g = 1f - f;
        // Linear per channel: f = 0 gives from, f = 1 gives to, and f = 0.5 gives the midpoint.
        return Color.argb(
                (int) (Color.alpha(from) * g + Color.alpha(to) * f),
                (int) (Color.red(from) * g + Color.red(to) * f),
                (int) (Color.green(from) * g + Color.green(to) * f),
                (int) (Color.blue(from) * g + Color.blue(to) * f));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position + positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Updates only when the pager already sits on that item; otherwise onPageScrolled keeps
        // moving the position.
        if (viewPager != null && viewPager.getCurrentItem() == position) {
            scrollPosition = position;
        }
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE && viewPager != null) {
            // When scrolling stops, the position snaps to the exact current item and drops any
            // leftover fraction.
            scrollPosition = viewPager.getCurrentItem();
            invalidate();
        }
    }
}
