// Stand-in for the Baidu news-feed SDK's loader (com.baidu.mobads.nativecpu, not served by any
// registry): no network call. loadAd(page, channel) delivers on the main thread a page of a few
// plain news items of its own for that channel (its own channel list below); an unknown channel or
// a missing app id gets onAdError. An item's click is reported to the listener (onAdClick).
package com.baidu.mobads.nativecpu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * loadAd posts its work to the main looper, so the listener hears nothing until that looper runs;
 * there the channel id is looked up in CHANNELS, and a known one gives PAGE_SIZE items built from
 * that channel's name. For example, page 2 of channel 1001 yields "娱乐资讯 第2页 第1条" through "第5条",
 * each by "娱乐频道".
 */
public class NativeCPUManager {
    public static final int PAGE_SIZE = 5;
    private static final Map<Integer, String> CHANNELS = new LinkedHashMap<>();

    static {
        String[] names = {"推荐", "娱乐", "视频", "体育", "健康", "母婴", "财经", "汽车", "时尚", "科技", "生活", "游戏", "图集", "搞笑"};
        int[] ids = {1022, 1001, 1057, 1002, 1043, 1042, 1006, 1007, 1009, 1013, 1035, 1040, 1068, 1025};
        for (int i = 0; i < ids.length; i++) {
            CHANNELS.put(ids[i], names[i]);
        }
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onNoAd(String msg, int code);

        void onAdError(String msg, int code);

        void onAdStatusChanged(String msg);

        void onAdClick();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    private final String appId;
    private final CPUAdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private CPUAdRequest request;
    private int timeoutMillis;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.appId = appId;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int millis) {
        timeoutMillis = millis;
    }

    public void loadAd(final int page, final int channelId, boolean useCache) {
        main.post(new Runnable() {
            @Override
            public void run() {
                String channel = CHANNELS.get(channelId);
                if (TextUtils.isEmpty(appId) || channel == null) {
                    listener.onAdError("no content for channel " + channelId, 1040001);
                    return;
                }
                List<IBasicCPUData> list = new ArrayList<>();
                for (int i = 1; i <= PAGE_SIZE; i++) {
                    list.add(new Item(channel + "资讯 第" + page + "页 第" + i + "条", channel + "频道"));
                }
                listener.onAdLoaded(list);
            }
        });
    }

    private class Item implements IBasicCPUData {
        private final String title;
        private final String author;

        Item(String title, String author) {
            this.title = title;
            this.author = author;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getAuthor() {
            return author;
        }

        @Override
        public String getThumbUrl() {
            return "";
        }

        @Override
        public void onImpression(View view) {
        }

        @Override
        public void handleClick(View view) {
            listener.onAdClick();
        }
    }
}
