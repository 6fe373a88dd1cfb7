/*
 * Loads feed ads for one code id through the openadsdk TTAdNative API, keeps them in a queue and
 * binds the head of the queue into a view inflated inside the caller's container. loadAd fills the
 * queue and, when asked to show and a container is still set, binds at once; showAd binds straight
 * from the queue. Each bind removes the ad it uses and starts a preload to refill the queue, so
 * each ad is shown once. dismissAd detaches the view and clears the view and container references
 * but keeps the queue, so the next showAd inflates again against the new container.
 */
package com.cmcm.cmgame.c;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.cmcm.cmgame.R;
import com.cmcm.cmgame.d.ImageLoader;
import com.cmcm.cmgame.f.AppContext2;
import com.cmcm.cmgame.report.AdReporter;

import java.util.ArrayList;
import java.util.List;

public class FeedAdPresenter {
    /**
     * Queue of loaded but not yet shown ads; a successful load replaces it, and bindAd consumes it
     * from the front.
     */
    private List<TTFeedAd> adList = new ArrayList<>();
    private String codeId = "";
    private AdSlot adSlot;
    private TTAdNative adNative;

    // 子View相关
    private View adView;
    private ViewGroup adContainer;
    private ImageView imageView, logoView;
    private TextView titleView, descView;

    /**
     * Container and tags saved for a deferred show once a load completes; null after dismissAd.
     */
    private ViewGroup parentGroup;
    private String slotTag, extraTag;

    public FeedAdPresenter(String codeId) {
        this.codeId = codeId;
    }

    public void loadAndShowAd(ViewGroup parent, String slotTag, String extraTag) {
        Log.d("gamesdk_ttFeedAd", "loadAndShowAd mCodeId:" + codeId);
        this.parentGroup = parent;
        this.slotTag = slotTag;
        this.extraTag = extraTag;
        loadAd(true);
    }

    public void preload() {
        loadAd(false);
    }

    public void loadAd(boolean show) {
        Log.d("gamesdk_ttFeedAd", "loadAd mCodeId:" + codeId);
        // The slot and the native loader are built on first use and reused for every later load.
        if (adSlot == null) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId) //广告位id
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(600, 150)
                    .setRewardName("金币") //奖励的名称
                    .setRewardAmount(3)  //奖励的数量
                    .setAdCount(1)
                    .setUserID("user123")//用户id
                    .build();
        }

        if (adNative == null) {
            // A creation failure is caught; with no loader the method returns without a request,
            // and a later call tries again.
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(AppContext2.getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (adNative == null) {
            return;
        }

        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("gamesdk_ttFeedAd", "loadAd onError code: " + code
                    + " message: " + message);
                // Load failures are only logged and reported as event 21; the queue and any shown
                // view stay as they are.
                reportAdEvent((byte) 21);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (!ads.isEmpty()) {
                    for (TTNativeAd ad : ads) {
                        Log.d("gamesdk_ttFeedAd", "loadAd onNativeAdLoad imageMode: "
                            + ad.getImageMode() + " title:" + ad.getTitle() + " desc: " + ad.getDescription());
                    }
                    // A non-empty result replaces the whole queue rather than appending to it.
                    adList.clear();
                    adList.addAll(ads);
                    // parentGroup is null after dismissAd, so a load that finishes after the
                    // dialog is gone fills the queue without showing; a preload, with show false,
                    // never shows.
                    if (show && parentGroup != null) {
                        showAd(parentGroup, slotTag, extraTag);
                    }
                }

            }
        });
    }

    public boolean showAd(ViewGroup parent, String slotTag, String station) {
        parentGroup = parent;
        this.slotTag = slotTag;
        this.extraTag = station;
        // Views are inflated once per attachment; dismissAd nulls adView, so the next call
        // inflates with the new container's context.
        if (adView == null) {
            initAdViews();
        }
        return bindAd();
    }

    private void initAdViews() {
        // Inflated with no parent; bindAd attaches it to the container.
        adView = LayoutInflater.from(parentGroup.getContext()).inflate(R.layout.cmgame_sdk_feed_ad_item,
                null, false);
        imageView =  (ImageView) adView.findViewById(R.id.cmgame_sdk_flow_ad_image);
        logoView = (ImageView) adView.findViewById(R.id.cmgame_sdk_ad_logo);
        titleView = (TextView)adView.findViewById(R.id.cmgame_sdk_ad_title);
        descView = (TextView) adView.findViewById(R.id.cmgame_sdk_ad_desc);
        adContainer = (ViewGroup) adView.findViewById(R.id.cmgame_sdk_content_layout);
    }

    private boolean bindAd() {
        // Nothing is loaded yet, so the container is hidden and a preload starts, which lets a
        // later showAd succeed.
        if (adList.isEmpty()) {
            Log.i("gamesdk_ttFeedAd", "bindAd error ad is empty and mCodeId: " + codeId);
            parentGroup.setVisibility(View.GONE);
            preload();
            return false;
        }

        try {
            // 添加原生广告的视图
            TTFeedAd ad = adList.get(0);//拿到广告实体类
            // Removed before binding so the same ad is never bound twice, even when the binding
            // below throws.
            adList.remove(0);

            // The image is only requested when the first image entry has a non-empty URL;
            // otherwise the image view keeps what it held.
            if (ad != null && ad.getImageList() != null && !ad.getImageList().isEmpty()
                    && !TextUtils.isEmpty(ad.getImageList().get(0).getImageUrl())) {
                ImageLoader.loadImage(AppContext2.getContext(), ad.getImageList().get(0).getImageUrl(), imageView);
            }
            descView.setText(ad.getDescription()); //广告描述
            titleView.setText(ad.getTitle()); //标题
            logoView.setImageBitmap(ad.getAdLogo()); //展示ICON

            //可以被点击的view
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(imageView);
            adView.setVisibility(View.VISIBLE);
            // Removing first stops adView from being added twice when showAd runs again for the
            // same container; removeView does nothing if it is not a child.
            parentGroup.removeView(adView);
            parentGroup.addView(adView);
            parentGroup.setVisibility(View.VISIBLE);
            // Taps on the image view go to the SDK for both normal and creative clicks; event 2 is
            // reported for either, and event 1 when the ad is shown.
            ad.registerViewForInteraction(adContainer, clickViewList, clickViewList, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    Log.d("gamesdk_ttFeedAd", "onAdClicked and mCodeId: " + codeId);
                    reportAdEvent((byte) 2);
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    Log.d("gamesdk_ttFeedAd", "onAdCreativeClick and mCodeId: " + codeId);
                    reportAdEvent((byte) 2);
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    Log.d("gamesdk_ttFeedAd", "onAdShow and mCodeId: " + codeId);
                    reportAdEvent((byte) 1);
                }
            });
            Log.d("gamesdk_ttFeedAd", "bindAd and type: " + ad.getInteractionType()
                + " title: " + ad.getTitle() + " desc: " + ad.getDescription()
                + " url: " + (ad.getImageList() == null || ad.getImageList().isEmpty()
                    ? null : ad.getImageList().get(0).getImageUrl()));
            // Refills the queue for the next show after this ad has been consumed.
            preload();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while binding hides the container and returns false; the ad has already
            // left the queue.
            parentGroup.setVisibility(View.GONE);
            Log.e("gamesdk_ttFeedAd", "bindAd error and mCodeId: " + codeId + " message: " + e.getMessage());
            return false;
        }
        return true;
    }

    public void dismissAd() {
        // Only acts while a view is attached, so a second call does nothing.
        if (adView != null) {
            Log.d("gamesdk_ttFeedAd", "dismissAd");
            adView.setVisibility(View.GONE);
            parentGroup.setVisibility(View.GONE);
            parentGroup.removeView(adView);
            // Dropping these references stops the closed dialog's views from being held here; the
            // ad queue is kept for the next show.
            adContainer = null;
            imageView = null;
            titleView = null;
            descView = null;
            parentGroup = null;
            adView = null;
        }
    }

    private void reportAdEvent(byte event) {
        // Every event is reported under this presenter's code id with fixed label strings.
        new AdReporter().report("", codeId, "", event, "游戏退出信息流", "", "信息流", "今日头条");
    }
}
