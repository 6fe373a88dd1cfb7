/*
 * A plain RecyclerView adapter for the same feed items, using a single row layout. setData
 * replaces the list and redraws every row, and a list that was never set counts as empty. The
 * layout id doubles as the view type, so onCreateViewHolder inflates whatever getItemViewType
 * returns. Holders here are recycled, so bindHolder strips any earlier NativeCPUView from the row
 * before adding a fresh one and reporting its impression.
 */
package com.teldavia.bsl.ui.activity.news;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.view.cpu.NativeCPUView;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsChildHolder> {

    private List<IBasicCPUData> mData;

    private OnItemClickListener onItemClickListener;

    Context mContext;

    /**
     * Shared by all rows, and replaced by a new AQuery for mContext each time a holder is created.
     */
    private AQuery androidQuery;

    public NewsAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<IBasicCPUData> data) {
        mData = data;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public NewsChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout resource id from getItemViewType, so it can be inflated directly;
        // passing false leaves attaching the row to the RecyclerView.
        View v = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        return new NewsAdHolder(v);
    }

    @Override
    public void onBindViewHolder(NewsChildHolder holder, int position) {
        ((NewsAdHolder) holder).bindHolder(mData.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.feed_native_listview_item;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(String url);
    }

    public class NewsAdHolder extends NewsChildHolder {

        public NewsAdHolder(View v) {
            super(v);
            androidQuery = new AQuery(mContext);
        }

        public void bindHolder(IBasicCPUData item) {
            RelativeLayout mRoot = (RelativeLayout) itemView.findViewById(R.id.native_outer_view);
            // The loop walks backwards so that removing a child does not shift indexes it has yet
            // to visit. For children [A, CPU, CPU], i=2 and i=1 are removed and A at 0 stays.
            for (int i = mRoot.getChildCount() - 1; i >= 0; i--) {
                if (mRoot.getChildAt(i) instanceof NativeCPUView) {
                    mRoot.removeViewAt(i);
                }
            }
            NativeCPUView bases = new NativeCPUView(mContext);
            if (bases.getParent() != null) {
                ((ViewGroup) bases.getParent()).removeView(bases);
            }
            bases.setItemData(item, androidQuery);
            mRoot.addView(bases);
            // An impression is reported on every bind, including when the same position is rebound
            // after scrolling.
            item.onImpression(mRoot);//上报曝光
        }
    }

    public class NewsChildHolder extends RecyclerView.ViewHolder {

        public NewsChildHolder(View itemView) {
            super(itemView);
        }
    }
}
