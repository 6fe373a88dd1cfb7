/*
 * Shows a download progress ring with a percentage label that the caller updates through
 * setProgress. At 100 the label switches to 安装. Tapping the ring calls doCancel and tapping the
 * label calls doConfirm, and the dialog never dismisses itself. Views exist only after onCreate,
 * so setProgress calls made before the dialog is first shown are ignored. setListener must be
 * called before either view can be tapped.
 */
package com.teldavia.bsl.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.view.CircularProgressView;

/**
 * 下载进度弹窗
 */
public class DownloadConfirmDialog extends Dialog {

    private Context context;
    private CircularProgressView progressView;
    private TextView progressText;
    private DownloadConfirmCallback listener;

    public DownloadConfirmDialog(Context context) {
        super(context, R.style.LoadingDialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupView();
    }

    /**
     * Guarded by progressView, which is null until setupView runs. For example, 42 gives the label
     * "42%" and exactly 100 gives 安装. The value is passed to the ring as-is, without clamping.
     */
    public void setProgress(int progress) {
        if (progressView != null) {
            progressView.setProgress(progress);
            if (progress == 100) {
                progressText.setText("安装");
            } else {
                progressText.setText(progress + "%");
            }
        }
    }

    /**
     * 加载视图
     */
    public void setupView() {
        View view = LayoutInflater.from(context).inflate(R.layout.download_confirm_dialog, null);
        setContentView(view);
        progressText = view.findViewById(R.id.download_tv);
        progressView = view.findViewById(R.id.download_clock_Progress);
        progressView.setOnClickListener(new DownloadConfirmClickListener());
        // Both views get separate listener instances that behave identically, since the handler
        // dispatches on the clicked view's id.
        progressText.setOnClickListener(new DownloadConfirmClickListener());

        //设置window大小
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 80% of the screen width in pixels, truncated to int.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
    }

    public void setListener(DownloadConfirmCallback listener) {
        this.listener = listener;
    }

    private class DownloadConfirmClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.download_clock_Progress:
                    // The listener is called without a null check, so it must already be set.
                    listener.doCancel();
                    break;
                case R.id.download_tv:
                    // Tapping the label calls doConfirm at any progress value, not only after it
                    // shows 安装.
                    listener.doConfirm();
                    break;
                default:
                    break;
            }

        }

    }

    public interface DownloadConfirmCallback {
        void doCancel();

        void doConfirm();
    }

}
