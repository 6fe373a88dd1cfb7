/*
 * Lists five fixed times of day in a list that does not scroll, and closes when its button is
 * tapped. bindItem maps each time string to its hour and a background that alternates between pink
 * and white. setTimeColor then compares the time elapsed today with that hour. Rows whose hour has
 * passed are greyed. The first not-yet-passed row to be bound shows an extra marker view, because
 * the firstShow flag is shared across all rows.
 */
package com.teldavia.bsl.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.xylibrary.Interface.BaseAdapterListener;
import com.xy.xylibrary.base.BaseAdapter;
import com.xy.xylibrary.config.ScrollLinearLayoutManager;
import com.xy.xylibrary.utils.Utils;
import com.teldavia.adsdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 时段列表Dialog
 */
public class CardSizeDialog extends Dialog {

    private Context context;
    /**
     * Cleared by the first row bound whose hour has not passed, and never set back. Any later
     * binding of a not-yet-passed row, including a rebind of that same row, hides the marker.
     */
    private boolean firstShow = true;

    public CardSizeDialog(Context context) {
        super(context, R.style.LoadingDialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupView();
    }

    /**
     * 加载视图
     */
    @SuppressLint("SetTextI18n")
    public void setupView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_card_size, null);
        setContentView(view);
        RecyclerView mRecyclerView = view.findViewById(R.id.card_size_recycler);
        TextView cancelText = view.findViewById(R.id.card_btn);

        cancelText.setOnClickListener(new CardSizeClickListener());

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 90% of the screen width, e.g. 972 pixels on a 1080-pixel screen.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        dialogWindow.setAttributes(lp);

        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(context);
        // Scrolling is turned off on the layout manager, so all five rows are laid out in the
        // dialog.
        linearLayoutManager.setScrollEnable(false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // These strings must match the switch cases exactly. An entry with no matching case still
        // gets its text but no colour or background.
        List<String> sizeList = new ArrayList<>();
        sizeList.add("00:00:00");
        sizeList.add("08:00:00");
        sizeList.add("12:00:00");
        sizeList.add("17:00:00");
        sizeList.add("20:00:00");
        mRecyclerView.setAdapter(new BaseAdapter<String>(R.layout.card_size_dialog_item, sizeList, new BaseAdapterListener<String>() {
            @Override
            public void convertView(BaseViewHolder helper, String item) {
                bindItem(helper, item);
            }

            public void bindItem(BaseViewHolder helper, String item) {
                helper.setText(R.id.card_size_time_tv, item);
                // Each case passes its hour (0, 8, 12, 17 or 20) and sets a background. Rows
                // alternate between #FFF3F1 and white, starting with the pink one.
                switch (item) {
                    case "00:00:00":
                        setTimeColor(helper, 0);

                        helper.getView(R.id.card_size_lin).setBackgroundColor(Color.parseColor("#FFF3F1"));
                        break;

                    case "08:00:00":
                        setTimeColor(helper, 8);

                        helper.getView(R.id.card_size_lin).setBackgroundColor(Color.parseColor("#FFFFFF"));
                        break;

                    case "12:00:00":
                        setTimeColor(helper, 12);

                        helper.getView(R.id.card_size_lin).setBackgroundColor(Color.parseColor("#FFF3F1"));
                        break;

                    case "17:00:00":
                        setTimeColor(helper, 17);

                        helper.getView(R.id.card_size_lin).setBackgroundColor(Color.parseColor("#FFFFFF"));
                        break;
                    case "20:00:00":
                        setTimeColor(helper, 20);

                        helper.getView(R.id.card_size_lin).setBackgroundColor(Color.parseColor("#FFF3F1"));
                        break;

                }
            }
        }));
    }

    /**
     * The elapsed time is now minus Utils.getZeroClockTimestamp(now). If that returns the start of
     * today, then at 09:30 the difference is 34,200,000 ms. The 8:00 row (28,800,000) is then
     * greyed, and the 12:00 row (43,200,000) stays dark and takes the marker if it is bound first.
     */
    private void setTimeColor(BaseViewHolder helper, int cnDate) {
        long difference = System.currentTimeMillis() - Utils.getZeroClockTimestamp(System.currentTimeMillis());
        // The product is computed in int before widening. The largest hour, 20, gives 72,000,000,
        // which fits.
        long CnDifference = cnDate * 60 * 60 * 1000;
        // The comparison is strict, so at exactly the hour the row still counts as upcoming.
        if (difference > CnDifference) {
            ((TextView) helper.getView(R.id.card_size_time_tv)).setTextColor(Color.parseColor("#949494"));
            ((TextView) helper.getView(R.id.card_size_tv)).setTextColor(Color.parseColor("#949494"));
        } else {
            ((TextView) helper.getView(R.id.card_size_time_tv)).setTextColor(Color.parseColor("#3F3F3F"));
            ((TextView) helper.getView(R.id.card_size_tv)).setTextColor(Color.parseColor("#3F3F3F"));
            if (firstShow) {
                firstShow = false;
                helper.getView(R.id.card_size_x_tv).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.card_size_x_tv).setVisibility(View.GONE);
            }
        }
    }


    private class CardSizeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.card_btn) {
                // The button only dismisses; no callback is involved.
                CardSizeDialog.this.dismiss();
            }
        }
    }

    public interface CardSizeCallback {
        void onConfirm();

        void onCancel();
    }
}
