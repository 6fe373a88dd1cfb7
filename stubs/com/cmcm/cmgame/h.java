// Stand-in for the CM game SDK (com.cmcm.cmgame, not served by any registry), minified name h =
// IImageLoader: the app's image loader that the SDK draws game icons with.
package com.cmcm.cmgame;

import android.content.Context;
import android.widget.ImageView;

public interface h {
    void loadImage(Context context, String sourceUrl, ImageView target, int defaultResId);
}
