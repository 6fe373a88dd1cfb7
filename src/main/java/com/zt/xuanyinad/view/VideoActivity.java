/*
 * Full-screen player for a video ad. startActivity puts the ad list into the intent, and onCreate
 * plays the first entry that has a video_url. The static listener hears ready, start, impression,
 * click, end, error, stop and close. onDestroy clears that listener, so each launch needs a new
 * setVideoListener call before startActivity. Tapping the video opens click_url in AdLinkActivity.
 */
package com.zt.xuanyinad.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.zt.xuanyinad.Interface.AdVideoListener;
import com.zt.xuanyinad.entity.model.Native;

import java.util.ArrayList;
import java.util.List;

import app.purepoint.com.gdtxuanyinad.R;

/**
 * Plays the layer's own video ad (the first entry with a video) and reports to the listener set
 * before it starts. The close button shows once the video has ended.
 */
public class VideoActivity extends Activity {
    private static final String EXTRA_ADS = "ads";
    /**
     * Static so the caller can set it before the activity exists; it stays held until onDestroy
     * nulls it.
     */
    private static AdVideoListener videoListener;

    private Native ad;
    /**
     * Set once the video completes; it stops a later prepare from restarting a finished video and
     * makes onDestroy skip onPlayStop.
     */
    private boolean ended;
    /**
     * Limits onReady, onPlayStart and onImpression to the first prepare, so a second prepare of
     * the same video reports nothing again.
     */
    private boolean reported;

    public static void setVideoListener(AdVideoListener listener) {
        videoListener = listener;
    }

    public static void startActivity(Context context, List<Native> ads) {
        // The list is copied into an ArrayList so it can go in as a Serializable extra.
        Intent intent = new Intent(context, VideoActivity.class).putExtra(EXTRA_ADS, new ArrayList<>(ads));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_video);
        List<Native> ads = (List<Native>) getIntent().getSerializableExtra(EXTRA_ADS);
        if (ads != null) {
            // Entries without a video are skipped: with [image-only, video A, video B], only A
            // plays.
            for (Native n : ads) {
                if (!TextUtils.isEmpty(n.video_url)) {
                    ad = n;
                    break;
                }
            }
        }
        // A null list, or one with no video, reports onError and closes before any view listener
        // is set; ad stays null, so onDestroy reports no stop or close.
        if (ad == null) {
            if (videoListener != null) {
                videoListener.onError("no video");
            }
            finish();
            return;
        }
        final VideoView videoView = findViewById(R.id.ad_video_view);
        final TextView close = findViewById(R.id.ad_video_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoListener != null) {
                    videoListener.onClick();
                }
                if (!TextUtils.isEmpty(ad.click_url)) {
                    AdLinkActivity.startActivity(VideoActivity.this, ad.click_url);
                }
            }
        });
        videoView.setOnPreparedListener(mp -> {
            if (ended) {
                return;
            }
            // Read and set before the callbacks so that onReady comes before start() and
            // onPlayStart and onImpression come after it, all on the first prepare only.
            boolean first = !reported;
            reported = true;
            if (first && videoListener != null) {
                videoListener.onReady();
            }
            videoView.start();
            if (first && videoListener != null) {
                videoListener.onPlayStart();
                videoListener.onImpression();
            }
        });
        // Playback is not looped; the close button is shown only here, once the video has ended.
        videoView.setOnCompletionListener(mp -> {
            ended = true;
            close.setVisibility(View.VISIBLE);
            if (videoListener != null) {
                videoListener.onPlayEnd(ad.video_url);
            }
        });
        // Returning true marks the error as handled, so VideoView shows no error dialog of its
        // own; ended is still false, so onDestroy also reports onPlayStop and onClosed.
        videoView.setOnErrorListener((mp, what, extra) -> {
            if (videoListener != null) {
                videoListener.onError("video error " + what);
            }
            finish();
            return true;
        });
        videoView.setVideoURI(Uri.parse(ad.video_url));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onPlayStop fires only when the activity closes before the end; onClosed fires on every
        // close where an ad was found.
        if (ad != null && videoListener != null) {
            if (!ended) {
                videoListener.onPlayStop();
            }
            videoListener.onClosed();
        }
        // Cleared so the next launch does not report to a previous caller's listener.
        videoListener = null;
    }
}
