/*
 * Keeps app-wide challenge-page state in one lazily created instance: today's step count and a
 * countdown shown in hour, minute, second and, when an end time is given, day text views.
 * startCountDown stores the views and the optional end time, then starts a self-repeating Handler
 * message. Each tick runs countDown, which recomputes the time left and writes zero-padded values
 * into the views. stopCountDown removes the queued tick and drops the views, which the shared
 * instance otherwise keeps updating.
 */
package com.teldavia.bsl.presenter.challenge;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.TextView;

import com.xy.xylibrary.base.BaseFragment;
import com.xy.xylibrary.utils.SaveShare;
import com.teldavia.bsl.entity.user.CurrentSteps;
import com.teldavia.bsl.presenter.AppContext;
import com.teldavia.bsl.presenter.home.HomeManger;
import com.teldavia.bsl.presenter.request.userSteps.UserStepsRequest;
import com.teldavia.bsl.utils.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChallengeManger {


    @SuppressLint("StaticFieldLeak")
    private static ChallengeManger challengeManger;
    private List<BaseFragment> mFragment;

    private TextView mMiaoshaShiTv;//小时的显示布局
    private TextView mMiaoshaMinterTv;//分钟的显示布局
    private TextView mMiaoshaSecondTv;//秒数的显示布局
    private TextView tvDay;
    /**
     * Optional deadline, read through utils.getTimeMillis; when it is empty the countdown runs to
     * the coming midnight.
     */
    private String endTime;

    /**
     * A Handler created with no Looper uses the looper of the thread that first builds the
     * instance. Each message runs one tick and schedules the next one second later, so the loop
     * keeps going on its own until stopCountDown.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            countDown();//倒计时方法
            sendEmptyMessageDelayed(0, 1000);//循环发送消息
        }
    };

    /**
     * Double-checked creation: the outer test skips the lock once the instance exists, and the
     * inner one stops a thread that waited on the lock from building a second instance.
     */
    public static ChallengeManger getChallengeManger() {
        if (challengeManger == null) {
            synchronized (ChallengeManger.class) {
                if (challengeManger == null) {
                    challengeManger = new ChallengeManger();
                }
            }

        }
        return challengeManger;
    }

    //当前步数
    public void setCurrentSteps(FragmentActivity context, HomeManger.CurrentStepsData currentStepsData) {
        // The result arrives later through the listener. A response with data puts the day's count
        // in AppContext.steps and hands the whole response to onNext. A null response, or one
        // without data, sets the count to 0 in memory and under the saved key "steps", and the
        // caller hears nothing.
        UserStepsRequest.getUserStepsRequest().getCurrentSteps(context, new UserStepsRequest.CurrentStepsListener() {
            @Override
            public void CurrentSteps(CurrentSteps currentSteps) {
                try {
                    if (null != currentSteps && null != currentSteps.getData()) {
                        AppContext.steps = currentSteps.getData().getDay_steps();
                        currentStepsData.onNext(currentSteps);
                    } else {
                        AppContext.steps = 0;
                        SaveShare.saveValue(context, "steps", "0");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 倒计时计算
     */
    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    private void countDown() {
        try {
            // All three time views must be set; if any is null this throws
            // IllegalArgumentException, which the ParseException handler below does not catch.
            if (mMiaoshaShiTv != null && mMiaoshaMinterTv != null && mMiaoshaSecondTv != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                long currentTimeMillis = System.currentTimeMillis();
                Date curDate = new Date(currentTimeMillis);//获取当前时间
                String str = simpleDateFormat.format(curDate);

                StringBuilder mStringBuilder = new StringBuilder();
                mStringBuilder.append(str.substring(0, 11));
                // Either branch appends 24:00:00, which SimpleDateFormat's default lenient parsing
                // reads as 00:00:00 of the next day, so the default target is the coming midnight.
                if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) % 2 == 0) {
                    mStringBuilder.append("24:00:00");
                } else {
                    mStringBuilder.append("24:00:00");
                }
                //转换为Date时间
                Date mTime1 = simpleDateFormat.parse(mStringBuilder.toString());
                Date curTime = simpleDateFormat.parse(str);
                long mTime = mTime1.getTime() - curTime.getTime();
                if(!TextUtils.isEmpty(endTime)){
                    mTime = utils.getTimeMillis(endTime) - curTime.getTime();
                }

                // Each unit removes the larger ones before dividing; e.g. at 21:30:15 with no
                // endTime, mTime is 8,985,000 ms, giving day 0, h 2, m 29 and s 45.
                long day = (mTime) / (24 * 60 * 60 * 1000);//得到相差天<day>数
                long h = (mTime-day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                long m = (mTime-day * (24 * 60 * 60 * 1000) - h * 60 * 60 * 1000) / (60 * 1000);//得到相差分钟<m>数
                long s = Math.round(((mTime) % (1000 * 60)) / 1000.0f);//得到相差秒数<s>数
                // Days are shown only for an endTime countdown, so tvDay must be set then; the
                // midnight target is at most one day away.
                if(!TextUtils.isEmpty(endTime)){
                    if (day >= 10) {
                        tvDay.setText(day + "");
                    } else {
                        tvDay.setText("0" + day);
                    }
                }
                if (h >= 10) {
                    mMiaoshaShiTv.setText(h + "");
                } else {
                    mMiaoshaShiTv.setText("0" + h);
                }
                if (m >= 10) {
                    mMiaoshaMinterTv.setText(m + "");
                } else {
                    mMiaoshaMinterTv.setText("0" + m);
                }
                if (s >= 10) {
                    mMiaoshaSecondTv.setText(s + "");
                } else {
                    mMiaoshaSecondTv.setText("0" + s);

                }
            } else {
                throw new IllegalArgumentException("倒计时未开启");
            }
        } catch (ParseException mE) {
            // A parse failure skips this tick's update, and the handler still queues the next
            // tick.
            mE.printStackTrace();
        }
    }

    /**
     * 倒计时计算--开始
     */
    public void startCountDown(TextView tv_hour, TextView tv_minute, TextView tv_second,TextView tv_day, String endTime) {
        mMiaoshaShiTv = tv_hour;
        mMiaoshaMinterTv = tv_minute;
        mMiaoshaSecondTv = tv_second;
        this.tvDay = tv_day;
        this.endTime = endTime;

        // Starts the per-second loop, once: a loop already running is replaced. The first tick
        // runs as soon as this message is handled.
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

    /**
     * 倒计时计算--停止: ends the loop and lets go of the views, for a page whose views are gone.
     */
    public void stopCountDown() {
        // Removing the queued tick ends the loop, since each tick is what queues the next one.
        handler.removeMessages(0);
        mMiaoshaShiTv = null;
        mMiaoshaMinterTv = null;
        mMiaoshaSecondTv = null;
        tvDay = null;
    }


}
