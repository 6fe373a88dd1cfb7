/*
 * Keeps one process-wide FeedAdPresenter for the quit-screen feed ad and gates every preload and
 * show on a stored switch that defaults to on. The presenter is created lazily from the code id
 * that GameDataHelper supplies, by whichever of preloadAd or showAd runs first, and is then
 * reused. dismissAd forwards to it.
 */
package com.cmcm.cmgame.c;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.cmcm.cmgame.f.PrefHelper;
import com.cmcm.cmgame.gamedata.GameDataHelper;

/**
 * 游戏退出信息流广告的管理入口
 */
public class AdManager {
    private static AdManager instance;

    /**
     * Double-checked lazy creation: the lock is only taken while no instance exists yet.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    private FeedAdPresenter feedAd;

    private AdManager() {

    }

    /**
     * 预加载TT退出信息流
     */
    public void preloadAd() {
        boolean enable = (Boolean) PrefHelper.get("", "game_end_feed_ad_switch", true);
        if (!enable) {
            Log.i("gamesdk_ttFeedAdM", "loadAd switch is off");
            return;
        }
        String codeId = GameDataHelper.getGameEndAdCodeId();
        // An empty code id leaves the presenter uncreated, so nothing is loaded.
        if (TextUtils.isEmpty(codeId)) {
            return;
        }
        if (feedAd == null) {
            feedAd = new FeedAdPresenter(codeId);
        }
        feedAd.preload();
    }

    /**
     * 展示广告
     * @param parentView 广告容器
     * @return 是否已展示或开始加载广告
     */
    public boolean showAd(ViewGroup parentView, String slotTag, String extraTag) {
        boolean enable = (Boolean) PrefHelper.get( "", "game_end_feed_ad_switch", true);
        if (!enable) {
            Log.i("gamesdk_ttFeedAdM", "showAd switch is off");
            return false;
        }
        boolean showed = false;
        // With no presenter yet, a load-and-show request starts and true is returned, even though
        // the ad appears only once loading completes.
        if (feedAd == null) {
            String codeId = GameDataHelper.getGameEndAdCodeId();
            if (TextUtils.isEmpty(codeId)) {
                return showed;
            }
            feedAd = new FeedAdPresenter(codeId);
            feedAd.loadAndShowAd(parentView, slotTag, extraTag);
            showed = true;
        } else {
            // Otherwise the result tells whether an already loaded ad was bound; an empty queue
            // returns false and triggers a new preload.
            if (feedAd.showAd(parentView, slotTag, extraTag)) {
                showed = true;
            }
        }


        return showed;
    }

    /**
     * 关闭显示的信息流广告
     */
    public void dismissAd() {
        if (feedAd != null) {
            feedAd.dismissAd();
        }
    }


}
