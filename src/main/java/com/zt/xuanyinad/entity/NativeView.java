package com.zt.xuanyinad.entity;

import android.view.View;

import com.baidu.mobad.feeds.NativeResponse;

/**
 * The content of a custom native ad, whichever source served it, for the screen that lays it out.
 * type: 1 Pangle, 2 GDT, 3 Baidu, 4 KS, 5 the layer's own ad.
 */
public class NativeView {
    public int type;
    /** The entry's is_allow_skip. */
    public String ISOCLICK;
    public String title;
    public String dec;
    public String Imageurl;
    public String IconUrl;
    public String AppName;
    public int AppScore;
    public String AppDownloadCountDes;
    public int InteractionType;
    public int MaterialType;
    public View VideoView;
    public boolean isDownloadApp;
    /** Baidu's response, for screens that render the Baidu ad themselves. */
    public NativeResponse nativeResponses;
}
