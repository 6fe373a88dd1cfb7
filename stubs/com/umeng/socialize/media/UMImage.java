// Stand-in for Umeng share's UMImage (com.umeng.socialize.media, not served by any registry).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resId) {
    }
}
