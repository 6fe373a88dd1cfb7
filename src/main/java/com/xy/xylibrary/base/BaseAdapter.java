package com.xy.xylibrary.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.xylibrary.Interface.BaseAdapterListener;

import java.util.List;

/**
 * A RecyclerView adapter of one row layout: each row is inflated from layoutResId and filled by
 * the {@link BaseAdapterListener} from its item.
 */
public class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private final BaseAdapterListener<T> listener;

    public BaseAdapter(int layoutResId, List<T> data, BaseAdapterListener<T> listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        if (listener != null) {
            listener.convertView(helper, item);
        }
    }
}
