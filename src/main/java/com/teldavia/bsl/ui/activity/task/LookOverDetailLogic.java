/*
 * Turns grouped earnings records into a two-level RecyclerView list. setGoldDetail maps each date
 * group from UserActiveInfo into a Detailed header holding one DetailedGold row per record, then
 * installs a GroupRecyclerAdapter built over those headers. The shared instance keeps no per-call
 * state, so callers can reuse it freely.
 */
package com.teldavia.bsl.ui.activity.task;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.xy.xylibrary.utils.Utils;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.entity.login.UserActiveInfo;
import com.teldavia.bsl.entity.user.Detailed;
import com.teldavia.bsl.entity.user.DetailedGold;
import com.teldavia.bsl.ui.adapter.group.DetailGoldViewHolder;
import com.teldavia.bsl.ui.adapter.group.DetailViewHolder;
import com.teldavia.bsl.ui.adapter.group.GroupRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看明细
 */
public class LookOverDetailLogic {
    /**
     * Lazily created shared instance, returned by getLookOverDetailLogic.
     */
    private static LookOverDetailLogic lookOverDetailLogic;

    /**
     * Checks once without the lock and again inside it, so only the first caller to reach the lock
     * creates the instance.
     */
    public static LookOverDetailLogic getLookOverDetailLogic() {
        if (lookOverDetailLogic == null) {
            synchronized (LookOverDetailLogic.class) {
                if (lookOverDetailLogic == null) {
                    lookOverDetailLogic = new LookOverDetailLogic();
                }
            }
        }
        return lookOverDetailLogic;
    }

    /**
     * 明细数据处理
     */
    public void setGoldDetail(Context mContext, LayoutInflater mLayoutInflater, RecyclerView GoldDetail,
                              List<UserActiveInfo.DataBean.GroupListBean> GroupDetail) {
        // Any exception, such as a null GroupDetail or a null record list, is printed, and the
        // RecyclerView keeps whatever adapter it had before.
        try {
            List<Detailed> groups = new ArrayList<>();
            for (int i = 0; i < GroupDetail.size(); i++) {
                List<DetailedGold> bean = new ArrayList<>();
                // The group's date is formatted once by Utils.DetailedData; each row's time is
                // formatted separately by Utils.DetailedTime.
                String data = Utils.DetailedData(GroupDetail.get(i).getDate());
                for (int j = 0; j < GroupDetail.get(i).getUaresultvms().size(); j++) {
                    String time = Utils.DetailedTime(GroupDetail.get(i).getUaresultvms().get(j).getUpdateTime());
                    String name = GroupDetail.get(i).getUaresultvms().get(j).getName();
                    int gold = GroupDetail.get(i).getUaresultvms().get(j).getGold();
                    String type = GroupDetail.get(i).getUaresultvms().get(j).getActionType();
                    // Rows keep the order of the source records, each carrying formatted time,
                    // name, gold amount and action type.
                    bean.add(new DetailedGold(time, name, gold, type));
                }
                // A group with no records still adds a header with an empty row list, so
                // getChildCount returns 0 for it.
                groups.add(new Detailed(data, bean));
            }
            // The adapter closes over mLayoutInflater and reads only the groups list built above;
            // later changes to GroupDetail do not reach it.
            GroupRecyclerAdapter<Detailed, DetailViewHolder, DetailGoldViewHolder> FinishDetail = new GroupRecyclerAdapter<Detailed, DetailViewHolder, DetailGoldViewHolder>(groups) {
                @Override
                protected DetailViewHolder onCreateGroupViewHolder(ViewGroup parent) {
                    return new DetailViewHolder(mLayoutInflater.inflate(R.layout.adapter_detailed, parent, false));
                }

                @Override
                protected DetailGoldViewHolder onCreateChildViewHolder(ViewGroup parent) {
                    return new DetailGoldViewHolder(mLayoutInflater.inflate(R.layout.adapter_detailedgold, parent, false));
                }

                @Override
                protected void onBindGroupViewHolder(DetailViewHolder holder, int groupPosition) {
                    holder.update(getGroup(groupPosition));
                }

                @Override
                protected void onBindChildViewHolder(DetailGoldViewHolder holder, int groupPosition, int childPosition) {
                    // childPosition indexes this group's row list, so it must stay below
                    // getChildCount for the same group.
                    holder.update(getGroup(groupPosition).bean.get(childPosition));
                }

                @Override
                protected int getChildCount(Detailed group) {
                    // Each header's child count equals its number of converted records.
                    return group.bean.size();
                }
            };
            GoldDetail.setAdapter(FinishDetail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
