/*
 * Builds the header of the news feed and hands the channel list and pages to NativeNewsLogic.
 * initData gives channelMoreText the status-bar height and makes the edit image post a StepsFor
 * event, which BDNewActivity answers by finishing. It then sets the title and passes the host
 * activity, this fragment, the channel container, the scroll view and the pager to
 * NativeNewsLogic.RequestNewsData. onViewCreated registers the fragment with the default EventBus.
 * Both steps print and swallow any exception, so a failure leaves a partly built header instead of
 * a crash.
 */
package com.teldavia.bsl.ui.activity.news;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.xy.xylibrary.base.BaseFragment;
import com.xy.xylibrary.utils.Utils;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.databinding.NativeNewsFragmentBinding;
import com.teldavia.bsl.entity.game.StepsFor;
import com.teldavia.bsl.presenter.news.NativeNewsLogic;

import org.greenrobot.eventbus.EventBus;

/**
 * 信息流总布局
 */
public class NativeNewsFragment extends BaseFragment {

    private NativeNewsFragmentBinding fragmentNativeNewsBinding;

    @Override
    protected void getDataBinding(ViewDataBinding viewDataBinding) {
        fragmentNativeNewsBinding = (NativeNewsFragmentBinding) viewDataBinding;
    }

    @Override
    protected void initData(View rootView) {
        try {
            // The existing LayoutParams are changed and set back so the view measures again with
            // the new height. That height is whatever Utils.getStatusBarHeight returns for the
            // host activity.
            ViewGroup.LayoutParams layoutParams = fragmentNativeNewsBinding.channelMoreText.getLayoutParams();
            layoutParams.height = Utils.getStatusBarHeight(getActivity());
            fragmentNativeNewsBinding.channelMoreText.setLayoutParams(layoutParams);
            fragmentNativeNewsBinding.channelEditImage.setOnClickListener(v -> {
                EventBus.getDefault().post(new StepsFor());
            });
            fragmentNativeNewsBinding.channelTitleText.setText("资讯");
            // The cast requires an AppCompatActivity host; any other host throws
            // ClassCastException, which the catch below swallows. The channel views and the pager
            // are filled by NativeNewsLogic, not by this class.
            NativeNewsLogic.getNativeNewsLogic().RequestNewsData((AppCompatActivity) getActivity(),this, fragmentNativeNewsBinding.channelContainer, fragmentNativeNewsBinding.channelScrollView, fragmentNativeNewsBinding.newsPager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_native_news;
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // EventBus throws when the same object is registered twice, for example if this view
            // is created again; the catch prints that error and lets the fragment carry on.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
