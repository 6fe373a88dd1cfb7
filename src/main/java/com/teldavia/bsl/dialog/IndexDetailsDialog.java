/*
 * Builds an info dialog that shows either a four-step dated timeline or a plain rules text, chosen
 * only by whether the timeline string is empty; its content is never read. Unlike the dialogs
 * built in their constructors, this one creates its views in onCreate, so the layout exists only
 * once the dialog is first shown. The single button reports through DetailsCallback.doCancel and
 * the dialog does not dismiss itself.
 */
package com.teldavia.bsl.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.utils.utils;
import com.teldavia.bsl.view.TimelineLayout;

/**
 * 首页比赛详情Dialog
 */

public class IndexDetailsDialog extends Dialog {

    private Context context;

    private TimelineLayout timelineLayout;

    private int dialogType;

    private String timelineInfo;

    /**
     * indexType is consulted only when timelineInfo is empty: 2 selects the invite-rules title,
     * any other value the big-wheel-rules title.
     */
    public IndexDetailsDialog(Context context, String timelineInfo, int indexType) {
        super(context, R.style.LoadingDialogTheme);
        this.context = context;
        this.timelineInfo = timelineInfo;
        this.dialogType = indexType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    /**
     * Inflates the layout, hides index_title_tv in every case, fills either the timeline rows or
     * the rules text, then sizes the window from the same emptiness check.
     */
    @SuppressLint("SetTextI18n")
    public void setupViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.index_details_dialog, null);
        setContentView(view);
        TextView indexTv = view.findViewById(R.id.index_title_tv);
        TextView indexDetailTv = view.findViewById(R.id.index_details_tv);
        Button iSeeBtn = view.findViewById(R.id.i_see_btn);
        ImageView rule = view.findViewById(R.id.index_details_img);
        timelineLayout = view.findViewById(R.id.timeline_layout);
        TextView dialogTitleTv = view.findViewById(R.id.dialog_apply_tv);
        TextView timelineLayoutTv = view.findViewById(R.id.timeline_layout_tv);
        ScrollView scroll_ = view.findViewById(R.id.scroll_);

        indexTv.setVisibility(View.GONE);
        iSeeBtn.setOnClickListener(new CancelClickListener());

        if (!TextUtils.isEmpty(timelineInfo)) {
            scroll_.setVisibility(View.VISIBLE);

            // This starting value is always overwritten, since the loop runs exactly cases 0 to 3
            // and each case reassigns it.
            String strActionTime = utils.getOldDate(0) + "日(今天)";
            // Each pass inflates a fresh item_timeline row, putting the step description on
            // tv_action_time and the date label on tv_action; row 1 uses colour main_bg2 and the
            // others text_3, and every row gets the same status text.
            for (int i = 0; i < 4; i++) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_timeline, null, false);
                switch (i) {
                    case 0:
                        // getOldDate is called with 0 for the row suffixed as today and with -1
                        // for the three rows suffixed as tomorrow or its 23:59 end; rows 2 and 3
                        // therefore carry identical labels.
                        strActionTime = utils.getOldDate(0) + "日(今天)";
                        ((TextView) itemView.findViewById(R.id.tv_action_time)).setText("成功报名明日比赛");
                        ((TextView) itemView.findViewById(R.id.tv_action_time)).setTextColor(context.getResources().getColor(R.color.text_3));
                        break;
                    case 1:
                        strActionTime = utils.getOldDate(-1) + "日(明天)";
                        ((TextView) itemView.findViewById(R.id.tv_action_time)).setText("比赛开始，开始记步");
                        ((TextView) itemView.findViewById(R.id.tv_action_time)).setTextColor(context.getResources().getColor(R.color.main_bg2));
                        break;
                    case 2:
                        strActionTime = utils.getOldDate(-1) + "日(23:59)";
                        ((TextView) itemView.findViewById(R.id.tv_action_time)).setText("比赛结束，停止同步步数逾期同步的步数无效");
                        ((TextView) itemView.findViewById(R.id.tv_action_time)).setTextColor(context.getResources().getColor(R.color.text_3));
                        break;
                    case 3:
                        strActionTime = utils.getOldDate(-1) + "日(23:59)";
                        ((TextView) itemView.findViewById(R.id.tv_action_time)).setText("结算收益，派发奖励金");
                        ((TextView) itemView.findViewById(R.id.tv_action_time)).setTextColor(context.getResources().getColor(R.color.text_3));
                        break;
                }
                ((TextView) itemView.findViewById(R.id.tv_action)).setText(strActionTime);
                ((TextView) itemView.findViewById(R.id.tv_action_status)).setText("完成");
                // Rows are appended in loop order, so the timeline reads top to bottom as steps 0
                // to 3.
                timelineLayout.addView(itemView);
            }
        } else {
            // Both branches hide the same views and show the same wind_power_popup_tv text at 14
            // sp; only the title differs.
            if (this.dialogType == 2) {
                timelineLayoutTv.setVisibility(View.GONE);
                indexTv.setVisibility(View.GONE);
                dialogTitleTv.setText("邀请规则");
                indexDetailTv.setVisibility(View.VISIBLE);
                indexDetailTv.setTextSize(14);
                indexDetailTv.setText(context.getResources().getText(R.string.wind_power_popup_tv));
                scroll_.setVisibility(View.GONE);
            } else {
                timelineLayoutTv.setVisibility(View.GONE);
                indexTv.setVisibility(View.GONE);
                dialogTitleTv.setText("大转盘规则");
                indexDetailTv.setVisibility(View.VISIBLE);
                indexDetailTv.setTextSize(14);
                indexDetailTv.setText(context.getResources().getText(R.string.wind_power_popup_tv));
                scroll_.setVisibility(View.GONE);
            }
        }

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // Height is derived from screen width, not height: on a 1080 px wide screen the timeline
        // version is 972 × 1404 px and the rules version 864 × 972 px.
        if (!TextUtils.isEmpty(timelineInfo)) {
            lp.width = (int) (d.widthPixels * 0.9);
            lp.height = (int) (d.widthPixels * 1.3);
        } else {
            lp.width = (int) (d.widthPixels * 0.8);
            lp.height = (int) (d.widthPixels * 0.9);
        }
        dialogWindow.setAttributes(lp);
    }


    /**
     * Must be set before i_see_btn is tapped, because the click handler calls it directly.
     */
    private DetailsCallback listener;

    public void setListener(DetailsCallback listener) {
        this.listener = listener;
    }

    public interface DetailsCallback {
        void doConfirm();

        void doCancel();
    }

    /**
     * Handles only i_see_btn; it reports doCancel and leaves closing the dialog to whoever
     * implements the callback.
     */
    private class CancelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.i_see_btn) {
                listener.doCancel();
            }
        }
    }
}
