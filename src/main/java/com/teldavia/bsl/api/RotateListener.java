/*
 * Callbacks around a rotation: before it starts with an ImageView, during it with the
 * ValueAnimator, and at its end with a position and a string.
 */
package com.teldavia.bsl.api;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public interface RotateListener {

    void rotateEnd(int position,String viewBean);

    void rotating(ValueAnimator anim);

    void rotateBefore(ImageView goImage);
}
