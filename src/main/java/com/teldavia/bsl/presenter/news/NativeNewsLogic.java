package com.teldavia.bsl.presenter.news;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.xy.xylibrary.base.BaseFragment;
import com.xy.xylibrary.config.ColumnHorizontalPackage;
import com.xy.xylibrary.view.ColumnHorizontalScrollView;
import com.teldavia.bsl.ui.activity.news.NewChildFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class: NativeNewsLogic
 * @Description: 新闻
 */


public class NativeNewsLogic {


    /**
     * ChannelID 对应 TAB
     * 1022 推荐
     * 1001 娱乐
     * 1057 视频
     * 1002 体育
     * 1043 健康
     * 1042 母婴
     * 1006 财经
     * 1007 汽车
     * 1009 时尚
     * 1013 科技
     * 1035 生活
     * 1040 游戏
     * 1068 图集
     * 1025 搞笑
     */

    private ArrayList<NewChildFragment> fragments = new ArrayList<>();


    /**
     * tabs and tabID are parallel arrays. Index i of one pairs with index i of the other, so both
     * must keep the same length and order, because the loop reads tabID[i] for every index of
     * tabs.
     */
    String[] tabs = new String[]{"推荐", "娱乐", "视频", "体育", "健康", "母婴", "财经", "汽车", "时尚", "科技", "生活", "游戏", "图集", "搞笑"};
    Integer[] tabID = new Integer[]{1022, 1001, 1057, 1002, 1043, 1042, 1006, 1007, 1009, 1013, 1035, 1040, 1068, 1025};

    private List<String> userColumnList = new ArrayList<>();

    private ColumnHorizontalPackage columnHorizontalPackage;


    private static NativeNewsLogic nativeNewsLogic = null;

    /**
     * Creates the shared instance on first use. The second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static NativeNewsLogic getNativeNewsLogic() {
        if (nativeNewsLogic == null) {
            synchronized (NativeNewsLogic.class) {
                if (nativeNewsLogic == null) {
                    nativeNewsLogic = new NativeNewsLogic();
                }
            }
        }
        return nativeNewsLogic;
    }


    /**
     * Builds one NewChildFragment per tab, passing its channel id under "mChannelId", then hands
     * the fragments and titles to ColumnHorizontalPackage. Both lists are fields of the shared
     * instance, cleared first so that a page opened again gets its own columns.
     */
    public void RequestNewsData(AppCompatActivity activity, BaseFragment fragment, LinearLayout channel_ll, ColumnHorizontalScrollView news_scrollview, ViewPager columnPager) {


        try {
            fragments.clear(); userColumnList.clear();
            for (int i = 0; i < tabs.length; i++) {
                Bundle bundle = new Bundle();
                bundle.putInt("mChannelId", tabID[i]);
                NewChildFragment fragment1 = new NewChildFragment();
                fragment1.setArguments(bundle);
                fragments.add(fragment1);
                userColumnList.add(tabs[i]);
            }

            columnHorizontalPackage = new ColumnHorizontalPackage(activity, news_scrollview, columnPager);
            columnHorizontalPackage.initData(fragment, channel_ll, fragments, userColumnList);


        } catch (Exception e) {
            // Any failure is only printed, and the caller gets no signal.
            e.printStackTrace();
        }


    }


}
