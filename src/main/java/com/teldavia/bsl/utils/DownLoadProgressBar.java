/*
 * Dialog that shows a download's icon, app name and percentage. The constructor builds the whole
 * view from the layout and loads the icon. Show applies the cancel settings, and each setProgress
 * call updates the bar and the label, closing the dialog itself once progress reaches exactly 100.
 */
package com.teldavia.bsl.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.StringRes;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.xy.xylibrary.utils.GlideUtil;
import com.xy.xylibrary.view.CustomHorizontalProgresNoNum;
import com.teldavia.adsdk.R;

public class DownLoadProgressBar extends Dialog {

    private CustomHorizontalProgresNoNum iv_loading;
    private ImageView progressbar_d_image;
    private TextView progressbar_d_tv, progressbar_d_tv_progress;

    /**
     * The url is handed to GlideUtil to fill the image view, and appname becomes the title text.
     * Views are looked up only after setContentView, which has to come first or findViewById finds
     * nothing.
     */
    public DownLoadProgressBar(Context context,String url,String appname) {
        super(context, R.style.LoadingDialogTheme);
        setContentView(R.layout.progressbar_download);
        iv_loading = (CustomHorizontalProgresNoNum) findViewById(R.id.ProgressBar);
        progressbar_d_image = (ImageView) findViewById(R.id.progressbar_d_image);
        progressbar_d_tv= (TextView) findViewById(R.id.progressbar_d_tv);
        progressbar_d_tv_progress= (TextView) findViewById(R.id.progressbar_d_tv_progress);
        GlideUtil.getGlideUtil().setImages(context,url, progressbar_d_image);
        progressbar_d_tv.setText(appname);

    }

    public void show(String content, boolean touch, boolean cancle) {
        setCancelable(touch);
        setCanceledOnTouchOutside(cancle);
        show();
    }


    // 设置进度条百分比
    public void setProgress(int progress) {
        Log.e("Progress", "setProgress: "+progress );
        iv_loading.setProgress(progress);
        progressbar_d_tv_progress.setText("正在下载中... "+progress+"%");
        // Only this equality check closes the dialog, so a value that jumps past 100 never
        // triggers the dismiss.
        if (progress==100) {
            dismiss();
        }
    }

    public void show(@StringRes int message, boolean touch, boolean cancle) {
        setCancelable(touch);
        setCanceledOnTouchOutside(cancle);
        show();
    }

    @Override
    public void cancel() {
        super.cancel();

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
