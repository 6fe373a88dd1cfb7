// Stand-in for Umeng share's ShareAction (com.umeng.socialize, not served by any registry). No
// share app is opened: the share goes to the chosen platform (or, for open(), the first one of
// the display list) and reports start and success to the listener on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private String text;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        platform = displayList.length > 0 ? displayList[0] : SHARE_MEDIA.WEIXIN;
        share();
    }

    public void share() {
        final SHARE_MEDIA to = platform == null ? SHARE_MEDIA.WEIXIN : platform;
        Log.d("ShareAction", to + ": " + text + " " + web);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onStart(to);
                listener.onResult(to);
            }
        });
    }
}
