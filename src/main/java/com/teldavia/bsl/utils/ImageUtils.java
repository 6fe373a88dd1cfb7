/*
 * Sets one of eighteen card drawables on an ImageView and then styles it by state. An inactive
 * card is drawn in greyscale through a zero-saturation colour filter, while an active card with
 * type 1 gets an endlessly pulsing scale animation. For states 1 to 18, getImage picks the
 * drawable and then hands the styling to ImageGrayed.
 */
package com.teldavia.bsl.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

import com.teldavia.adsdk.R;

public class ImageUtils {

    /**
     * 点亮图标
     * state 图标位置
     * isActive 是否点亮
     * type 是否缩放动画
     */
    public static void getImage(ImageView imageView,int state,boolean isActive,int type){
        // States 1–6 map to the card_owl drawables, 7–12 to card_person and 13–18 to card_fruits.
        // Any other value matches no case, so the view keeps its image and gets no filter or
        // animation.
        switch (state){
            case 1:
                imageView.setImageResource(R.mipmap.card_owl);
                ImageGrayed(imageView,isActive,type);

                break;
            case 2:
                imageView.setImageResource(R.mipmap.card_owl2);
                ImageGrayed(imageView,isActive,type);

                break;
            case 3:
                imageView.setImageResource(R.mipmap.card_owl3);
                ImageGrayed(imageView,isActive,type);

                break;
            case 4:
                imageView.setImageResource(R.mipmap.card_owl4);
                ImageGrayed(imageView,isActive,type);

                break;
            case 5:
                imageView.setImageResource(R.mipmap.card_owl5);
                ImageGrayed(imageView,isActive,type);

                break;
            case 6:
                imageView.setImageResource(R.mipmap.card_owl6);
                ImageGrayed(imageView,isActive,type);

                break;
            case 7:
                imageView.setImageResource(R.mipmap.card_person1);
                ImageGrayed(imageView,isActive,type);

                break;
            case 8:
                imageView.setImageResource(R.mipmap.card_person2);
                ImageGrayed(imageView,isActive,type);

                break;
            case 9:
                imageView.setImageResource(R.mipmap.card_person3);
                ImageGrayed(imageView,isActive,type);

                break;
            case 10:
                imageView.setImageResource(R.mipmap.card_person4);
                ImageGrayed(imageView,isActive,type);

                break;
            case 11:
                imageView.setImageResource(R.mipmap.card_person5);
                ImageGrayed(imageView,isActive,type);

                break;
            case 12:
                imageView.setImageResource(R.mipmap.card_person6);
                ImageGrayed(imageView,isActive,type);

                break;
            case 13:
                imageView.setImageResource(R.mipmap.card_fruits1);
                ImageGrayed(imageView,isActive,type);

                break;
            case 14:
                imageView.setImageResource(R.mipmap.card_fruits2);
                ImageGrayed(imageView,isActive,type);

                break;
            case 15:
                imageView.setImageResource(R.mipmap.card_fruits3);
                ImageGrayed(imageView,isActive,type);

                break;
            case 16:
                imageView.setImageResource(R.mipmap.card_fruits4);
                ImageGrayed(imageView,isActive,type);

                break;
            case 17:
                imageView.setImageResource(R.mipmap.card_fruits5);
                ImageGrayed(imageView,isActive,type);

                break;
            case 18:
                imageView.setImageResource(R.mipmap.card_fruits6);
                ImageGrayed(imageView,isActive,type);

                break;
        }
    }

    /**
     * Styling is chosen in order: isActive false wins regardless of type, so an inactive card is
     * never animated. An active card with any type other than 1 is left as it is.
     */
    private static void ImageGrayed(ImageView imageView,boolean isActive,int type){
        if (!isActive) {
            //得到一个矩阵，饱和度传入0，此时得到的色彩矩阵已经是一个灰色调的了，饱和度为0嘛
            ColorMatrix cm = new ColorMatrix();
            // With saturation 0 the matrix weights red, green and blue into a single luminance
            // value, so every colour turns grey while alpha is kept.
            cm.setSaturation(0);
            imageView.setColorFilter(new ColorMatrixColorFilter(cm));
        }else if (type==1){
            AnimatorSet animatorSet=new AnimatorSet();
            // Each axis goes 1 → 1.3 → 1, so the card grows by 30% and returns to its normal size
            // within one cycle.
            ObjectAnimator objectAnimator1= ObjectAnimator.ofFloat(imageView,"scaleX",1f,1.3f,1f);
            ObjectAnimator objectAnimator2=ObjectAnimator.ofFloat(imageView,"scaleY",1f,1.3f,1f);
            // Repeat counts are set on the child animators because AnimatorSet itself has no
            // repeat. With INFINITE the pulse runs until the animators are cancelled.
            objectAnimator1.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimator2.setRepeatCount(ValueAnimator.INFINITE);
            // The set's duration overrides each child's, giving a 1000 ms cycle, and with() starts
            // both axes together so the scaling stays uniform.
            animatorSet.setDuration(1000);
            animatorSet.play(objectAnimator1).with(objectAnimator2);
            animatorSet.start();
        }
    }
}
