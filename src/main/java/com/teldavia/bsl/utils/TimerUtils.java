/*
 * A shared two-second timer that sends a page-action log request for the given page names once it
 * runs out. Calling finish before then cancels the timer and nothing is logged.
 */
package com.teldavia.bsl.utils;

import android.content.Context;
import android.util.Log;

import com.teldavia.bsl.presenter.request.log.LogRequest;

public class TimerUtils {
    private static TimerUtils timerUtils;
    private android.os.CountDownTimer timer;

    public static TimerUtils getTimerUtils() {
        if (timerUtils == null) {
            synchronized (TimerUtils.class) {
                if (timerUtils == null) {
                    timerUtils = new TimerUtils();
                }
            }
        }
        return timerUtils;
    }

    private int time = 0;

    public void start(final Context context, final String page_name, final String in_page_name) {
        // The timer runs for 2000 ms in total with 1000 ms ticks. onTick counts ticks in time, but
        // onFinish resets time to 0 before logging it.
        timer = new android.os.CountDownTimer(2000,1000) {
            @Override
            public void onTick(long present) {
                time++;
            }

            @Override
            public void onFinish() {
                try
                {
                    // finish drops the reference to this spent timer, so a later finish has
                    // nothing to cancel.
                    time = 0; finish();
                    LogRequest.getLogRequest().getAppActionPage(context,page_name,in_page_name,2);
                    Log.e("time", "run: "+time+in_page_name );
                }catch(Exception e)
                {
                    e.printStackTrace();
                }
            }

        };
        timer.start();
    }

    public void finish() {
        time = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
