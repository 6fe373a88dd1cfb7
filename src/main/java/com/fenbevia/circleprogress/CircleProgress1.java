package com.fenbevia.circleprogress;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The closed-ring form of CircleProgress: the whole circle, filled clockwise from the top.
 */
public class CircleProgress1 extends CircleProgress {

    public CircleProgress1(Context context) {
        this(context, null);
    }

    public CircleProgress1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        startAngle = -90;
        sweepAngle = 360;
    }
}
