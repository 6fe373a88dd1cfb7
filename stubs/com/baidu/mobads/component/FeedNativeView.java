/*
 * Stand-in for the Baidu ad SDK (百青藤: com.baidu.mobad.feeds, com.baidu.mobads splash, feed and reward
 * video), which no registry serves: the members the app calls, no network. It serves one plain
 * placeholder ad at once for an id it was given (adstandin.AdStandIn.given) and reports a failure
 * for any other.
 */
package com.baidu.mobads.component;

import android.content.Context;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobad.feeds.XAdNativeResponse;

import adstandin.AdStandIn;

/** Baidu's own layout of a feed ad: here the placeholder panel with the ad's title. */
public class FeedNativeView extends RelativeLayout {
    private final TextView title;

    public FeedNativeView(Context context) {
        super(context);
        title = (TextView) AdStandIn.view(context);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdData(XAdNativeResponse ad) {
        title.setText(ad.getTitle() + " · " + ad.getDesc());
    }

    public void changeViewLayoutParams(StyleParams params) {
        if (params.titleFontSizeSp > 0) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, params.titleFontSizeSp);
        }
        if (params.titleTypeface != null) {
            title.setTypeface(params.titleTypeface);
        }
    }
}
