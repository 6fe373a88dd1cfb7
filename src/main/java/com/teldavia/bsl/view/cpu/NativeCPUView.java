/*
 * Builds one list row in code: a vertical title and source column takes the spare width beside a
 * fixed-size thumbnail. setItemData fills the row from a Baidu CPU item and hides the picture when
 * the item has no thumbnail URL.
 */
package com.teldavia.bsl.view.cpu;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.teldavia.adsdk.R;

/**
 * One item of the news feed: its title and source, with its thumbnail (loaded through AQuery)
 * when the item has one.
 */
public class NativeCPUView extends LinearLayout {

    private final TextView title;
    private final TextView author;
    private final ImageView thumb;

    public NativeCPUView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        // 12dp in pixels; it sets the padding and, times 8 and 6, the thumbnail's box.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(getResources().getColor(R.color.news_title));
        author = new TextView(context);
        author.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        author.setTextColor(getResources().getColor(R.color.news_author));
        texts.addView(title);
        texts.addView(author);
        // Zero width with weight 1 lets the text column take whatever the thumbnail leaves.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(pad * 8, pad * 6));
    }

    public void setItemData(IBasicCPUData item, AQuery aQuery) {
        title.setText(item.getTitle());
        author.setText(item.getAuthor());
        // Visibility is set on both branches, so a view filled again for another item never keeps
        // the last item's state.
        if (TextUtils.isEmpty(item.getThumbUrl())) {
            thumb.setVisibility(View.GONE);
        } else {
            thumb.setVisibility(View.VISIBLE);
            // AQuery loads the URL into the view with its memory and file caches on.
            aQuery.id(thumb).image(item.getThumbUrl(), true, true);
        }
    }
}
