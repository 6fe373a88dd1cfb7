/*
 * Shows a full-screen waiting screen whose label cycles through one to three trailing dots after
 * the message, then closes itself after three seconds. Everything, including the timer, is set up
 * from the constructor, so the countdown runs from construction rather than from show().
 */
package com.teldavia.bsl.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldavia.adsdk.R;

public class VideoDialog extends Dialog implements View.OnClickListener {

    private Activity activity;


    public interface VideoDialogListener{
        void onComplete();
    }


    @Override
    public void onClick(View v) {

    }


    private TextView The_awarding;

    private String message;

    public VideoDialog(Activity context,String message){
        super(context, R.style.LoadingDialogTheme);
        activity = context;
        this.message = message;
        setupView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setupView(){
        try {
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_video, null);
            setContentView(view);
            The_awarding = (TextView) findViewById(R.id.The_awarding);
            ImageView imageView = (ImageView) findViewById(R.id.video_red_image);
            Window window = getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            // Width and height both come from the display metrics, so the dialog covers the whole
            // screen.
            layoutParams.width = (int) (dm.widthPixels*1);
            layoutParams.height = dm.heightPixels;
            window.setAttributes(layoutParams);
            window.setWindowAnimations(R.style.animate_dialog);

            // Only this exact message swaps the image. A null message throws here; the catch
            // prints it, and the timer is then never started.
            if (message.equals("刮刮乐发放中")) {
                imageView.setImageResource(R.mipmap.video_red_g);
            }
            setCanceledOnTouchOutside(false);
            // Ticks every 500 ms over 3000 ms and dismisses on finish, whether or not the dialog
            // was ever shown.
            new CountDownTimer(3000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // s counts the remaining half-seconds: 2400 ms gives 4 and three dots, 1600 ms
                    // gives 3 and one dot, and 800 ms gives 1 and three dots, so the dots grow
                    // from one to three twice.
                    long s = millisUntilFinished/500;
                    if (s>5) {
                        The_awarding.setText(message+".");
                    }else if (s>4) {
                        The_awarding.setText(message + "..");
                    }else if (s>3) {
                        The_awarding.setText(message + "...");
                    }else if (s>2) {
                        The_awarding.setText(message + ".");
                    }else if (s>1) {
                        The_awarding.setText(message+"..");
                    }else {
                        The_awarding.setText(message+"...");
                    }
                }

                @Override
                public void onFinish() {
                    dismiss();
                }
            }.start();



        } catch (Exception e) {
            e.printStackTrace();
        }

    }




}
