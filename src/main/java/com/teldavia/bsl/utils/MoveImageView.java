/*
 * ImageView positioned from a PointF: setMPointF copies its x and y into the view's X and Y.
 */
package com.teldavia.bsl.utils;

import android.content.Context;
import android.graphics.PointF;
import android.widget.ImageView;

public class MoveImageView extends ImageView {
    public MoveImageView(Context context) {
        super(context);
    }

    public void setMPointF(PointF mPointF) {
        setX(mPointF.x);
        setY(mPointF.y);
    }
}
