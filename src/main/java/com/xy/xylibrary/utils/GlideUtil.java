package com.xy.xylibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/** Image loading over Glide 4: plain, rounded, top-rounded and animated (GIF) images. */
public class GlideUtil {

    private static GlideUtil glideUtil;

    public static synchronized GlideUtil getGlideUtil() {
        if (glideUtil == null) {
            glideUtil = new GlideUtil();
        }
        return glideUtil;
    }

    /** A manager for the context, or null when the context is an activity already gone. */
    private static RequestManager with(Context context, ImageView view) {
        if (view == null) {
            return null;
        }
        if (context == null) {
            context = view.getContext();
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        try {
            return Glide.with(context);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static int px(Context context, int dp) {
        return Math.max(1, (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f));
    }

    public void setImages(Context context, String url, ImageView imageView) {
        RequestManager manager = with(context, imageView);
        if (manager != null) {
            manager.load(url).into(imageView);
        }
    }

    /** The image cropped to the view, its corners rounded by radius dp. */
    public void setImages(Context context, String url, ImageView imageView, int radius) {
        RequestManager manager = with(context, imageView);
        if (manager != null) {
            manager.load(url)
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(px(imageView.getContext(), radius))))
                    .into(imageView);
        }
    }

    /** The image cropped to the view with only its top corners rounded by radius dp. */
    public void setTopImagesTran(Context context, String url, ImageView imageView, int radius) {
        RequestManager manager = with(context, imageView);
        if (manager != null) {
            manager.load(url).apply(RequestOptions.bitmapTransform(new GlideRoundTransform(radius))).into(imageView);
        }
    }

    /** An animated image (or a still one) from a resource, looping forever. */
    public void setGifImages(Context context, int resId, ImageView imageView) {
        RequestManager manager = with(context, imageView);
        if (manager != null) {
            manager.load(resId).into(imageView);
        }
    }

    /** An animated image from a resource, played loopCount times. */
    public void setGifImages(Context context, int resId, ImageView imageView, final int loopCount) {
        RequestManager manager = with(context, imageView);
        if (manager != null) {
            manager.load(resId).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (resource instanceof GifDrawable) {
                        ((GifDrawable) resource).setLoopCount(loopCount);
                    }
                    return false;
                }
            }).into(imageView);
        }
    }

    /** An animated image (or a still one) from an address, looping forever. */
    public void setGifImages(Context context, String url, ImageView imageView) {
        RequestManager manager = with(context, imageView);
        if (manager != null) {
            manager.load(url).into(imageView);
        }
    }
}
