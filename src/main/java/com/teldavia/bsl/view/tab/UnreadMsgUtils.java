/*
 * Sizes and labels a MsgView badge from an unread count: zero or less gives a bare 5dp dot, 1 to 9
 * an 18dp circle with the digit, 10 to 99 a wrap-width pill with side padding, and larger counts
 * the same pill reading "99+". Both methods expect the view's layout params to be
 * RelativeLayout.LayoutParams and do nothing for a null view.
 */
package com.teldavia.bsl.view.tab;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

public class UnreadMsgUtils {
    public static void show(MsgView msgView, int num) {
        if (msgView == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        DisplayMetrics dm = msgView.getResources().getDisplayMetrics();
        msgView.setVisibility(View.VISIBLE);
        if (num <= 0) {//圆点,设置默认宽高
            msgView.setStrokeWidth(0);
            msgView.setText("");
            // Sizes are given in dp and multiplied by density, so on a density of 3 the dot is 15
            // by 15 pixels.
            lp.width = (int)(5 * dm.density);
            lp.height = (int)(5 * dm.density);
            msgView.setLayoutParams(lp);
        } else {
            lp.height = (int)(18 * dm.density);
            if (num > 0 && num < 10) {//个位数
                lp.width = (int)(18 * dm.density);
                msgView.setText(num + "");
            } else if (num > 9 && num < 100) {//两位数
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the badge widens to fit the two
                // digits plus the 6dp padding.
                lp.width = -2;
                msgView.setPadding((int)(6 * dm.density), 0, (int)(6 * dm.density), 0);
                msgView.setText(num + "");
            } else {//大于两位数
                lp.width = -2;
                msgView.setPadding((int)(6 * dm.density), 0, (int)(6 * dm.density), 0);
                msgView.setText("99+");
            }
            msgView.setLayoutParams(lp);
        }
    }

    /**
     * 设置消息提示view的宽高
     *
     * @param msgView  提示view
     * @param defaultSize 默认大小
     */
    public static void setSize(MsgView msgView, int defaultSize) {
        if (msgView == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        // defaultSize is applied as pixels, without the density scaling that show uses.
        lp.width = defaultSize;
        lp.height = defaultSize;
        msgView.setLayoutParams(lp);
    }

}
