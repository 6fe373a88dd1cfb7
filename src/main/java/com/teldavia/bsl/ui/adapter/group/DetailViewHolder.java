/*
 * Holds one text view and shows a detail entry's time string in it on each update.
 */
package com.teldavia.bsl.ui.adapter.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.entity.user.Detailed;

public class DetailViewHolder extends RecyclerView.ViewHolder {

    private TextView data;

    public DetailViewHolder(View itemView) {
        super(itemView);
        data = itemView.findViewById(R.id.data);
    }

    public void update(Detailed detailed) {
        data.setText(detailed.time);
    }

}
