/*
 * Evaluator for PointF animations that returns the straight-line interpolation between the start
 * and end points for each fraction.
 */
package com.teldavia.bsl.utils;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class PointFTypeEvaluator implements TypeEvaluator<PointF> {
    PointF mPointF = new PointF();
    PointF control;

    public PointFTypeEvaluator(PointF control) {
        this.control = control;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {

        return getBezierPoint(startValue,endValue,control,fraction);
    }

    private PointF getBezierPoint(PointF startValue, PointF endValue, PointF control, float fraction) {
        // Fraction 0.5 between (0,0) and (100,40) yields (50,20). The same PointF is returned on
        // every call and is overwritten by the next one.
        mPointF.x=startValue.x*(1-fraction)+endValue.x*fraction;
        mPointF.y=startValue.y*(1-fraction)+endValue.y*fraction;
        return  mPointF;
    }
}
