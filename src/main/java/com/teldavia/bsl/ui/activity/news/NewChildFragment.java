/*
 * Shows one channel of the Baidu native CPU feed in a RecyclerView with pull-to-refresh and
 * load-more. ViewData builds the adapter and the NativeCPUManager and asks for the first page.
 * onRefresh and onLoadMoreRequested ask for mPageIndex again, and the manager answers through
 * onAdLoaded or onAdError. mPageIndex is shared by all of these paths: at 1 the next result
 * replaces the list, above 1 it is appended, and each successful load raises it by one. ISDATA
 * stays true until ViewData runs, so setup happens at most once after each initData.
 */
package com.teldavia.bsl.ui.activity.news;

import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.baidu.mobads.nativecpu.CPUAdRequest;
import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.baidu.mobads.nativecpu.NativeCPUManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.xylibrary.Interface.BaseAdapterListener;
import com.xy.xylibrary.Interface.SwipeRefreshListener;
import com.xy.xylibrary.base.BaseAdapter;
import com.xy.xylibrary.base.BaseFragment;
import com.xy.xylibrary.config.SwipeRefreshOnRefresh;
import com.xy.xylibrary.utils.RomUtils;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.databinding.AbstractNewsChildBinding;
import com.teldavia.bsl.view.cpu.NativeCPUView;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流新闻
 */
public class NewChildFragment extends BaseFragment implements NativeCPUManager.CPUAdListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, BaseAdapterListener<IBasicCPUData>, SwipeRefreshListener {

    /**
     * Handed to the adapter in ViewData and replaced by each page-1 result; onItemClick looks
     * items up here by adapter position.
     */
    private List<IBasicCPUData> nrAdList = new ArrayList<>();
    private AbstractNewsChildBinding fragmentNewsChildBinding;
    private AQuery androidQuery;
    private int mChannelId = 1022, mPageIndex = 1;//频道id、页码
    private NativeCPUManager mCpuManager;
    private BaseAdapter baseAdapter;
    /**
     * True until ViewData has run; setUserVisibleHint checks it so that a page becoming visible
     * again does not rebuild its adapter and manager.
     */
    private boolean ISDATA = true;

    //信息流广告数据返回回调
    @Override
    public void onAdLoaded(List<IBasicCPUData> list) {
        dismissLoadingDialog();
        // Example: after a refresh mPageIndex is 1, so ten items replace the list and mPageIndex
        // becomes 2; the next load-more asks for page 2 and appends its items.
        if (mPageIndex == 1) {
            nrAdList = list;
            baseAdapter.setNewData(list);
        } else {
            baseAdapter.addData(list);
            // loadMoreComplete runs 500 ms after the items are added, so the load-more footer
            // stays visible for half a second.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    baseAdapter.loadMoreComplete();
                }
            }, 500);
        }
        mPageIndex += 1;
        if (fragmentNewsChildBinding.swipeRefresh != null) {
            fragmentNewsChildBinding.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onNoAd(String s, int i) {
    }

    //请求出错时回调
    @Override
    public void onAdError(String s, int i) {
        // When nothing is shown and page 1 failed, the container acts as a tap-to-retry view: a
        // tap hides it, shows the loading dialog and reruns ViewData. A failed load-more only
        // marks the footer failed, and because mPageIndex is unchanged the retry asks for the same
        // page. A failed refresh while items are shown matches neither branch and keeps the old
        // list.
        if (mPageIndex == 1 && baseAdapter.getData().size() == 0) {
            dismissLoadingDialog();
            fragmentNewsChildBinding.container.setVisibility(View.VISIBLE);
            fragmentNewsChildBinding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fragmentNewsChildBinding.container.setVisibility(View.GONE);
                    showLoadingDialog("");
                    ViewData();
                }
            });
        } else if (mPageIndex > 1) {
            baseAdapter.loadMoreFail();
        }
        if (fragmentNewsChildBinding.swipeRefresh != null) {
            fragmentNewsChildBinding.swipeRefresh.setRefreshing(false); //设置SwipeRefreshLayout不在刷新
        }
    }

    //广告状态改变
    @Override
    public void onAdStatusChanged(String s) {
    }

    //广告点击
    @Override
    public void onAdClick() {

    }

    //每个条目只填充一次 NativeCPUView
    @Override
    public void convertView(BaseViewHolder helper, IBasicCPUData item) {
        // A non-recyclable holder keeps its own NativeCPUView. Together with the child-count
        // check, this fills each row and reports its impression only once, however often the row
        // is rebound.
        helper.setIsRecyclable(false);
        //填充布局集
        RelativeLayout mRoot = (RelativeLayout) helper.itemView.findViewById(R.id.native_outer_view);
        if (mRoot.getChildCount() == 0) {
            NativeCPUView bases = new NativeCPUView(getActivity());
            if (bases.getParent() != null) {
                ((ViewGroup) bases.getParent()).removeView(bases);
            }
            bases.setItemData(item, androidQuery);
            mRoot.addView(bases);
            item.onImpression(mRoot);//上报曝光
        }
    }

    @Override
    public void onDropHeight(float v) {

    }

    @Override
    public void onVideoDownloadSuccess() {

    }

    @Override
    public void onVideoDownloadFailed() {

    }
    //刷新
    @Override
    public void onRefresh() {
        // Resetting to 1 makes onAdLoaded replace the list instead of appending. mCpuManager is
        // null until ViewData runs, so a refresh before then only resets the page.
        mPageIndex = 1;
        if (mCpuManager != null) {
            mCpuManager.loadAd(mPageIndex, mChannelId, true);
        }
    }
    //条目点击处理
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        nrAdList.get(i).handleClick(view);
    }

    @Override
    //加载更多
    public void onLoadMoreRequested() {
        // Asks for the page number that the last successful onAdLoaded moved to.
        if (mCpuManager != null) {
            mCpuManager.loadAd(mPageIndex, mChannelId, true);
        }
    }

    @Override
    protected void getDataBinding(ViewDataBinding viewDataBinding) {
        fragmentNewsChildBinding = (AbstractNewsChildBinding) viewDataBinding;
    }

    @Override
    protected void initData(View rootView) {
        //获取频道id
        try {
            // A null getArguments() throws here and is caught, which keeps the default of 1022; a
            // Bundle without the key makes getInt return 0.
            mChannelId = getArguments().getInt("mChannelId");
        } catch (Exception e) {
            e.printStackTrace();
        }

        new SwipeRefreshOnRefresh().SwipeRefresh(getActivity(), fragmentNewsChildBinding.swipeRefresh, this);
        ISDATA = true;

        // Other channels load only when setUserVisibleHint reports them visible; a page already
        // visible is told so again by BaseFragment just after this, and loads then.
        if (mChannelId == 1022 && !getUserVisibleHint()) {   //默认频道直接加载数据
            ViewData();
        }
    }

    private void ViewData() {
        ISDATA = false;
        //设置数据
        fragmentNewsChildBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows are drawn through convertView, because this fragment is the adapter's
        // BaseAdapterListener.
        baseAdapter = new BaseAdapter<IBasicCPUData>(R.layout.feed_native_listview_item, nrAdList, this);
        baseAdapter.setOnLoadMoreListener(this, fragmentNewsChildBinding.recyclerView);
        fragmentNewsChildBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        baseAdapter.setOnItemClickListener(this);
        fragmentNewsChildBinding.recyclerView.setAdapter(baseAdapter);
        androidQuery = new AQuery(getActivity());

        // Results for every loadAd call come back to this fragment's CPUAdListener methods.
        mCpuManager = new NativeCPUManager(getActivity(), RomUtils.YOUR_APP_ID, this);
        CPUAdRequest.Builder adRequestBuilder = new CPUAdRequest.Builder();
        adRequestBuilder.setDownloadAppConfirmPolicy(1);
        mCpuManager.setRequestParameter(adRequestBuilder.build());

        // A request times out after 10 * 1000 = 10,000 ms.
        mCpuManager.setRequestTimeoutMillis(10 * 1000);
        mCpuManager.loadAd(mPageIndex, mChannelId, true);//调用信息流获取数据
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before the view is bound, so the binding checks stop ViewData from
        // running without a recycler view.
        if (isVisibleToUser && ISDATA && fragmentNewsChildBinding != null && fragmentNewsChildBinding.recyclerView != null) {
            ViewData();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_news_child;
    }

}
