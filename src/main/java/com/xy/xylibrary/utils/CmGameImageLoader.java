package com.xy.xylibrary.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.d.g;
import com.bumptech.glide.d_2;
import com.bumptech.glide.load.engine.i;
import com.bumptech.glide.load.resource.b.c;
import com.cmcm.cmgame.h;

public class CmGameImageLoader implements h {

    @Override
    public void loadImage(Context context, String sourceUrl, ImageView target, int defaultResId) {
        g options = new g()
                .f(defaultResId)
                .h(defaultResId)
                .u()
                .b(i.d);

        // A new options object is built on every call, so settings from one load never carry into
        // the next.
        d_2.c(context)
                .b(sourceUrl)
                .a(c.a())
                .a(options)
                .a(target);
    }
}
