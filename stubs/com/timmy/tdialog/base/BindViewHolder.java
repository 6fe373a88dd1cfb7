// Stand-in for TDialog's BindViewHolder (com.timmy.tdialog.base, not served by any registry):
// the holder handed to OnBindViewListener and OnViewClickListener.
package com.timmy.tdialog.base;

import android.view.View;

import com.timmy.tdialog.ViewHolder;

public class BindViewHolder extends ViewHolder {
    public BindViewHolder(View view) {
        super(view);
    }
}
