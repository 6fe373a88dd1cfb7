/*
 * Shows a card-details layout at 90% of the screen width with its title hidden. The single button
 * forwards to CardDetailsCallback.doCancel. The dialog does not dismiss itself, so closing is up
 * to the callback. setListener must be called before the button can be tapped, because the click
 * handler calls the listener without a null check.
 */
package com.teldavia.bsl.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.teldavia.adsdk.R;

/**
 * 卡片明细Dialog
 */
public class CardDetailsDialog extends Dialog {

    private Context context;
    private CardDetailsCallback listener;

    public CardDetailsDialog(Context context) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.card_details_dialog, null);
        setContentView(view);

        TextView titleText = view.findViewById(R.id.index_title_tv);
        Button cancelText = view.findViewById(R.id.i_see_btn);

        // The title view exists in the layout but is hidden for this dialog.
        titleText.setVisibility(View.GONE);

        cancelText.setOnClickListener(new CardDetailsClickListener());

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 90% of the screen width, truncated to int; a 1080-pixel screen gives 972.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        dialogWindow.setAttributes(lp);

    }

    public void setListener(CardDetailsCallback listener) {
        this.listener = listener;
    }

    private class CardDetailsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.i_see_btn) {
                listener.doCancel();
            }
        }
    }

    public interface CardDetailsCallback {
        void doCancel();
        void doConfirm();
    }
}
