/*
 * Feeds a RecyclerView with withdrawal records that repeat without end: getItemCount reports
 * Integer.MAX_VALUE whenever the list holds data, and onBindViewHolder maps each adapter position
 * back into the list with position modulo its size. Each row is inflated from one layout and
 * filled with a name, a minute count, an amount and an avatar loaded through GlideUtil, so
 * scrolling never reaches an end while records exist.
 */
package com.teldavia.bsl.view.scrolled;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xy.xylibrary.utils.GlideUtil;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.entity.user.RotationWithdrawals;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Endless list of withdrawal records: the item count is unbounded while there is data and positions wrap around the data.
 */
public class AutoPollAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<RotationWithdrawals.DataBean> listBeans;

    private OnItemClickListener onItemClickListener;

    public AutoPollAdapter(Context context,  List<RotationWithdrawals.DataBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false gives the row its parent's layout params but leaves
        // attaching it to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scrolled_listview_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderParent, int position) {
        ViewHolder holder = (ViewHolder) holderParent;
        // Positions wrap with modulo, so with 3 records position 7 shows record 1 (7 % 3).
        holder.scrolledRotationTv.setText(listBeans.get(position % listBeans.size()).getName() + " 今天提现了");
        holder.scrolledTime.setText(listBeans.get(position % listBeans.size()).getTime() + "分钟前");
        holder.scrolledRotationY.setText(listBeans.get(position % listBeans.size()).getMoney() + ".00元");
        GlideUtil.getGlideUtil().setImages(context, "" + listBeans.get(position % listBeans.size()).getImg(), holder.scrolledImgAvatar);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // An empty list must report 0, because binding any row would take a modulo by zero size
        // and throw ArithmeticException.
        return listBeans.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }



    public class ViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView scrolledImgAvatar;
        public TextView scrolledRotationTv;
        public TextView scrolledRotationY;
        public TextView scrolledTime;
        public ViewHolder(View itemView) {
            super(itemView);
            // Child views are looked up once per holder and reused on every rebind.
            scrolledImgAvatar = (CircleImageView) itemView.findViewById(R.id.scrolled_img_avatar);
            scrolledRotationTv = (TextView) itemView.findViewById(R.id.scrolled_rotation_tv);
            scrolledRotationY = (TextView) itemView.findViewById(R.id.scrolled_rotation_y);
            scrolledTime = (TextView) itemView.findViewById(R.id.scrolled_time);
        }
    }
}
