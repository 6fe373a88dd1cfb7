// Stand-in for the guide overlay's Guide (com.binioter.guideview, not served by any registry),
// with the minified names its callers use: b = dismiss, a = setShouldCheckLocInWindow. It lays a
// dimmed overlay over the activity with a hole over the target view and each component's view
// beside it; a tap on the overlay dismisses it.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A dimmed layer covering the window is added to the activity's decor view, with a cut-out over
 * the target view. Each component's view is laid out beside that cut-out, and a tap anywhere on
 * the layer dismisses it.
 */
public class Guide {
    private final GuideBuilder builder;
    private boolean checkLocInWindow = true;
    private Mask mask;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    /** setShouldCheckLocInWindow: true reads the target's place in the window, false on the screen. */
    public void a(boolean check) {
        checkLocInWindow = check;
    }

    public void show(Activity activity) {
        if (mask != null) {
            return;
        }
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView();
        mask = new Mask(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            View view = component.getView(inflater);
            mask.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setTag(component);
        }
        mask.setOnClickListener(v -> b());
        content.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) {
            builder.listener.onShown();
        }
    }

    /** dismiss */
    public void b() {
        if (mask == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mask.getParent();
        if (parent != null) {
            parent.removeView(mask);
        }
        mask = null;
        if (builder.listener != null) {
            builder.listener.onDismiss();
        }
    }

    private class Mask extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF hole = new RectF();
        private final Path path = new Path();
        private final float density;

        Mask(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            density = context.getResources().getDisplayMetrics().density;
            paint.setColor(builder.alpha << 24);
        }

        private void findHole() {
            hole.setEmpty();
            View target = builder.target;
            if (target == null) {
                return;
            }
            int[] at = new int[2];
            int[] self = new int[2];
            if (checkLocInWindow) {
                target.getLocationInWindow(at);
                getLocationInWindow(self);
            } else {
                target.getLocationOnScreen(at);
                getLocationOnScreen(self);
            }
            float pad = builder.padding * density;
            hole.set(at[0] - self[0] - pad, at[1] - self[1] - pad,
                    at[0] - self[0] + target.getWidth() + pad, at[1] - self[1] + target.getHeight() + pad);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            findHole();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Component c = (Component) child.getTag();
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                Rect at = place(c, w, h);
                child.layout(at.left, at.top, at.left + w, at.top + h);
            }
        }

        private Rect place(Component c, int w, int h) {
            int x;
            int y;
            switch (c.getAnchor()) {
                case Component.ANCHOR_LEFT:
                    x = (int) hole.left - w;
                    y = fit(c, (int) hole.top, (int) hole.bottom, h);
                    break;
                case Component.ANCHOR_RIGHT:
                    x = (int) hole.right;
                    y = fit(c, (int) hole.top, (int) hole.bottom, h);
                    break;
                case Component.ANCHOR_TOP:
                    x = fit(c, (int) hole.left, (int) hole.right, w);
                    y = (int) hole.top - h;
                    break;
                case Component.ANCHOR_BOTTOM:
                    x = fit(c, (int) hole.left, (int) hole.right, w);
                    y = (int) hole.bottom;
                    break;
                default:
                    x = (int) hole.centerX() - w / 2;
                    y = (int) hole.centerY() - h / 2;
                    break;
            }
            x += (int) (c.getXOffset() * density);
            y += (int) (c.getYOffset() * density);
            return new Rect(x, y, x + w, y + h);
        }

        private int fit(Component c, int start, int end, int size) {
            switch (c.getFitPosition()) {
                case Component.FIT_START:
                    return start;
                case Component.FIT_END:
                    return end - size;
                default:
                    return (start + end - size) / 2;
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (!hole.isEmpty()) {
                if (builder.graphStyle == Component.CIRCLE) {
                    float radius = Math.max(hole.width(), hole.height()) / 2;
                    path.addCircle(hole.centerX(), hole.centerY(), radius, Path.Direction.CW);
                } else {
                    float corner = builder.corner * density;
                    path.addRoundRect(hole, corner, corner, Path.Direction.CW);
                }
            }
            canvas.drawPath(path, paint);
        }
    }
}
