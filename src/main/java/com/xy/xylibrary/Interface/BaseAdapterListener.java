package com.xy.xylibrary.Interface;

import com.chad.library.adapter.base.BaseViewHolder;

/** Fills one row of a {@link com.xy.xylibrary.base.BaseAdapter} from its item. */
public interface BaseAdapterListener<T> {

    void convertView(BaseViewHolder helper, T item);
}
