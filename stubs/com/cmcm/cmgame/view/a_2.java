// Stand-in for the CM game SDK (com.cmcm.cmgame.view, not served by any registry), minified name
// a_2 = CmGameTopView: the app's own view that the game page floats over the game, with its
// place, whether it can be dragged (b) and clicked (a), and the touch callbacks (b_2).
package com.cmcm.cmgame.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class a_2 {
    private final View content;
    private final View.OnClickListener clickListener;
    private FrameLayout.LayoutParams params;
    private boolean movable;
    private boolean clickable;
    private b_2 callback;

    public a_2(View content, View.OnClickListener clickListener) {
        this.content = content;
        this.clickListener = clickListener;
    }

    /** setLayoutParams */
    public void a(FrameLayout.LayoutParams params) {
        this.params = params;
    }

    /** setMoveEnable */
    public void b(boolean movable) {
        this.movable = movable;
    }

    /** setClickEnable */
    public void a(boolean clickable) {
        this.clickable = clickable;
    }

    /** setScreenCallback */
    public void a(b_2 callback) {
        this.callback = callback;
    }

    /** Puts the view over the game page (called by the game page). */
    public void attach(FrameLayout page) {
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        page.addView(content, params != null ? params : new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (clickable) {
            content.setOnClickListener(clickListener);
        }
        final float[] last = new float[2];
        content.setOnTouchListener((v, e) -> {
            if (callback != null) {
                callback.onScreenTouch(e);
            }
            if (!movable) {
                return false;
            }
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                last[0] = e.getRawX();
                last[1] = e.getRawY();
            } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                v.setTranslationX(v.getTranslationX() + e.getRawX() - last[0]);
                v.setTranslationY(v.getTranslationY() + e.getRawY() - last[1]);
                last[0] = e.getRawX();
                last[1] = e.getRawY();
                if (callback != null) {
                    callback.onDrag(e);
                }
            }
            return false;
        });
        if (callback != null) {
            callback.onViewVisible();
        }
    }

    /** ScreenEventCallback */
    public interface b_2 {
        void onViewVisible();

        void onDrag(MotionEvent e);

        void onScreenTouch(MotionEvent e);
    }
}
