// Stand-in for the CM game SDK's ImageLoader (com.cmcm.cmgame.image, not served by any registry):
// draws an image through the loader the app gave the SDK's init, the placeholder without one.
package com.cmcm.cmgame.image;

import android.content.Context;
import android.widget.ImageView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.a_2;
import com.cmcm.cmgame.h;

public class ImageLoader {
    public static void loadImage(Context context, String url, ImageView target) {
        h loader = a_2.imageLoader();
        if (loader != null) {
            loader.loadImage(context, url, target, R.drawable.cmgame_sdk_default_loading_game);
        } else {
            target.setImageResource(R.drawable.cmgame_sdk_default_loading_game);
        }
    }
}
