/*
 * Keeps a single overlay window holding a vertical progress view, added over other apps through
 * the WindowManager. addBallView inflates the layout, measures it and places it at the right edge,
 * halfway down the screen, then attaches it. updateBallView moves it by relative offsets. Both
 * methods share the stored layout params, so addBallView must run before any update.
 */
package com.teldavia.bsl.presenter.home;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.view.VerticalProgress;

/**
 * FloatBallManager类
 */
public class FloatBallManager {

    private static final String TAG = "FloatBallManager";

    private WindowManager mWindowManager;

    private WindowManager.LayoutParams mFBParams;

    private View mFBWindow;//悬浮游戏窗

    private static FloatBallManager instance;

    private VerticalProgress verticalProgress;

    private int mScreenWidth;

    private int mScreenHeight;

    /**
     * The context given on first creation is kept for the singleton's whole life; contexts passed
     * to later getInstance calls are ignored.
     */
    private FloatBallManager(Context context) {
        this.context = context;
        mWindowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static FloatBallManager getInstance(Context context) {
        if (instance == null) {
            synchronized (FloatBallManager.class) {
                if (instance == null) {
                    instance = new FloatBallManager(context);
                }
            }
        }
        return instance;
    }

    private Context context;


    public void addBallView() {
        DisplayMetrics metrics = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(metrics);

        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;

        mFBWindow = LayoutInflater.from(context).inflate(R.layout.float_ball, null);
        verticalProgress = mFBWindow.findViewById(R.id.vp_progress);

        mFBParams = new WindowManager.LayoutParams();

        // Measuring with UNSPECIFIED specs makes getMeasuredWidth valid before the view is
        // attached, which the x position needs.
        mFBWindow.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // With LEFT|TOP gravity, x and y are offsets from the top-left corner. Example: a
        // 1080×1920 screen and a 60-pixel-wide progress view give x = 1020 and y = 960.
        mFBParams.x = mScreenWidth - verticalProgress.getMeasuredWidth();
        mFBParams.y = mScreenHeight / 2;
        mFBParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mFBParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mFBParams.gravity = Gravity.LEFT | Gravity.TOP;
        // From Android O onward, overlays over other apps must use TYPE_APPLICATION_OVERLAY; older
        // releases use TYPE_PRIORITY_PHONE.
        mFBParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PRIORITY_PHONE;
        mFBParams.format = PixelFormat.TRANSLUCENT;
        // NOT_FOCUSABLE leaves key input with the window underneath, and NOT_TOUCH_MODAL passes
        // touches outside the ball through to other windows.
        mFBParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        mWindowManager.addView(mFBWindow, mFBParams);
    }


    /**
     * The arguments are deltas added to the current position, not absolute coordinates. Example: x
     * = 1020 with x = -15 passed in moves the ball to 1005.
     */
    public void updateBallView(int x, int y) {
        mFBParams.x = mFBParams.x + x;
        mFBParams.y = mFBParams.y + y;

        if (null != mWindowManager) {
            mWindowManager.updateViewLayout(mFBWindow, mFBParams);
        }
    }


}
