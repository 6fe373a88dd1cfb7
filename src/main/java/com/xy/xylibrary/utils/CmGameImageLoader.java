/*
 * Implements the game SDK's image-loading callback by handing every request to Glide, which shows
 * the given default resource while loading and on failure, center-crops, and cross-fades the
 * result in.
 */
package com.xy.xylibrary.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.cmcm.cmgame.h;

public class CmGameImageLoader implements h {

    @Override
    public void loadImage(Context context, String sourceUrl, ImageView target, int defaultResId) {
        // DiskCacheStrategy.RESOURCE writes the decoded image to disk after it is processed, so
        // later loads of the same URL skip that work.
        RequestOptions options = new RequestOptions()
                .placeholder(defaultResId)
                .error(defaultResId)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(context)
                .load(sourceUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(target);
    }
}
