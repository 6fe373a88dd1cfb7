/*
 * Stand-in for the Baidu ad SDK (百青藤: com.baidu.mobad.feeds, com.baidu.mobads splash, feed and reward
 * video), which no registry serves: the members the app calls, no network. It serves one plain
 * placeholder ad at once for an id it was given (adstandin.AdStandIn.given) and reports a failure
 * for any other.
 */
package com.baidu.mobads.component;

import android.graphics.Typeface;

/** How FeedNativeView draws its title. */
public class StyleParams {
    int titleFontSizeSp;
    Typeface titleTypeface;

    public static class Builder {
        private final StyleParams params = new StyleParams();

        public Builder setTitleFontSizeSp(int sp) {
            params.titleFontSizeSp = sp;
            return this;
        }

        public Builder setTitleFontTypeFace(Typeface typeface) {
            params.titleTypeface = typeface;
            return this;
        }

        public Builder setBrandLeftDp(int dp) {
            return this;
        }

        public Builder setBrandFontTypeFace(Typeface typeface) {
            return this;
        }

        public StyleParams build() {
            return params;
        }
    }
}
