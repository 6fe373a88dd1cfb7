/*
 * Binds one feed ad into a RecyclerView item view. The code id is read once at construction, and
 * loadAndShowAd requests ads with a lazily built slot and native loader, stores the result and
 * binds it for the given position. bindAd fills the item's image, title, description and logo from
 * the first stored ad, registers the image for clicks and shows the content layout. An empty list,
 * an empty code id or a binding error hides the content instead. Show, click and load-error events
 * go to AdReporter.
 */
package com.cmcm.cmgame.c;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.cmcm.cmgame.gamedata.GameDataHelper;
import com.cmcm.cmgame.report.AdReporter;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告数据到广告view的展现管理类
 */
public class ListAdViewHolder extends RecyclerView.ViewHolder {

    /**
     * Read from GameDataHelper when the holder is built; an empty id makes every loadAndShowAd
     * call hide the content without making a request.
     */
    private String codeId = "";
    // 子View相关
    private ImageView imageView, logoView;
    private TextView titleView, descView;

    private ViewGroup contentLayout;
    /**
     * Holds the ads from the latest non-empty load. bindAd reads the first entry without removing
     * it, so rebinding shows the same ad until a new load replaces the list.
     */
    private List<TTFeedAd> adList = new ArrayList<>();

    // 请求TT原生广告所需参数
    private AdSlot adSlot;
    private TTAdNative adNative;

    /**
     * Views are looked up once here and reused for every bind of this holder.
     */
    public ListAdViewHolder(@NonNull View itemView) {
        super(itemView);
        codeId = GameDataHelper.getListAdCodeId();
        initViews();
    }

    private void initViews() {
        imageView =  (ImageView) itemView.findViewById(R.id.cmgame_sdk_flow_ad_image);
        logoView = (ImageView) itemView.findViewById(R.id.cmgame_sdk_ad_logo);
        descView = (TextView) itemView.findViewById(R.id.cmgame_sdk_ad_desc);
        titleView = (TextView)itemView.findViewById(R.id.cmgame_sdk_ad_title);
        contentLayout = (ViewGroup) itemView.findViewById(R.id.cmgame_sdk_content_layout);
    }

    public void loadAndShowAd(int position) {
        if (TextUtils.isEmpty(codeId)) {
            Log.e("gamesdk_listAd", "loadAndShowAd error codeId is empty");
            hideContent();
            return;
        }

        // Both are rebuilt if either is missing; after the first call they are reused for every
        // later request from this holder.
        if (adNative == null || adSlot == null) {
            adNative = TTAdSdk.getAdManager().createAdNative(AppContext2.getContext());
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
        // A new request is made on each call, even when ads are already stored.
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("gamesdk_listAd", "loadAndShowAd onError and mCodeId: " + codeId + " code: "
                    + code + " message: " + message);
                // Errors only log and report event 21; the content keeps its current visibility.
                reportAdEvent((byte) 21);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // An empty or null result logs and changes nothing, so whatever was bound before
                // stays on screen.
                if (ads == null || ads.isEmpty()) {
                    Log.i("gamesdk_listAd", "loadAndShowAd onFeedAdLoad and ad is empty mCodeId: " + codeId);
                } else {
                    Log.d("gamesdk_listAd", "loadAndShowAd onFeedAdLoad and mCodeId: " + codeId);
                    adList.clear();
                    adList.addAll(ads);
                    // The position passed to loadAndShowAd is captured by this callback and used
                    // only in the bind log.
                    bindAd(position);
                }
            }
        });
    }

    public void bindAd(int position) {
        // Hides the content rather than leaving stale views when nothing is stored.
        if (adList.isEmpty()) {
            Log.i("gamesdk_listAd", "bindAd error ad is empty and mCodeId: " + codeId);
            hideContent();
            return;
        }

        try {
            // 添加原生广告的视图
            TTFeedAd ad = adList.get(0);//拿到广告实体类

            // The image is only requested when the first image entry has a non-empty URL.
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
            // Registers the content layout with the image view as both the click view and the
            // creative-click view; event 2 is reported for clicks and event 1 when the ad is
            // shown.
            ad.registerViewForInteraction(contentLayout, clickViewList, clickViewList, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    Log.d("gamesdk_listAd", "onAdClicked and mCodeId: " + codeId);
                    reportAdEvent((byte) 2);
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    Log.d("gamesdk_listAd", "onAdCreativeClick and mCodeId: " + codeId);
                    reportAdEvent((byte) 2);
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    Log.d("gamesdk_listAd", "onAdShow and mCodeId: " + codeId);
                    reportAdEvent((byte) 1);
                }
            });
            // Made visible only after registration succeeds, so a failure above ends in
            // hideContent instead.
            showContent();
            Log.d("gamesdk_listAd", "bindAd and pos: " + position + " type: " + ad.getInteractionType()
                + " title: " + ad.getTitle() + " desc: " + ad.getDescription()
                + " url: " + (ad.getImageList() != null && !ad.getImageList().isEmpty()
                    ? ad.getImageList().get(0).getImageUrl() : null));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("gamesdk_listAd", "bindAd error and mCodeId: " + codeId + " message: " + e.getMessage());
            hideContent();
        }
    }

    private void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
    }

    private void hideContent() {
        contentLayout.setVisibility(View.GONE);
    }

    private void reportAdEvent(byte event) {
        // Reported under this holder's code id, with fixed label strings that differ from the
        // quit-screen presenter's.
        new AdReporter().report("", codeId, "", event, "游戏列表信息流", "", "信息流", "今日头条");
    }
}
