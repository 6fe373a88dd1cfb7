/*
 * Binds one gold-detail row, showing its time and type and the amount with a sign chosen by the
 * action type.
 */
package com.teldavia.bsl.ui.adapter.group;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.entity.user.DetailedGold;

public class DetailGoldViewHolder extends RecyclerView.ViewHolder {

    private TextView time;
    private TextView type;
    private TextView gold;

    /**
     * Looks up the three text views once so update can reuse them on every rebind.
     */
    public DetailGoldViewHolder(View itemView) {
        super(itemView);
        time = itemView.findViewById(R.id.time);
        type = itemView.findViewById(R.id.type);
        gold = itemView.findViewById(R.id.gold);
    }

    @SuppressLint("SetTextI18n")
    public void update(DetailedGold detailedGold) {

        time.setText(detailedGold.time);
        type.setText(detailedGold.type);
        // Only an actionType of exactly "down" gets a minus sign. For example, gold 20 shows
        // "-20", while null, empty or any other value shows "+20".
        if (!TextUtils.isEmpty(detailedGold.actionType)&&detailedGold.actionType.equals("down")){
            gold.setText("-"+detailedGold.gold);
        }else {
            gold.setText("+"+detailedGold.gold);
        }
    }
}
