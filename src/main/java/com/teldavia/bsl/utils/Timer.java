/*
 * A single shared stopwatch counts up once per second and writes the elapsed time as HH:MM:SS into
 * a bound TextView. Callers bind the view with setView and then call start; stop halts the ticks
 * and drops the view. The ticks run on a Handler made on the thread that first builds the
 * instance, so that thread needs a Looper. The elapsed count is never reset by start or stop, so a
 * restart continues from the previous total.
 */
package com.teldavia.bsl.utils;

import android.os.Handler;
import android.widget.TextView;

public class Timer {
    private static Timer timer = null;

    public static Timer getTimer(){
        if(timer == null){
            synchronized(Timer.class){
                if(timer == null){
                    timer = new Timer();
                }
            }
        }
        return timer;
    }

    private TextView timeTextView;
    public Timer setView(TextView timeTextView){
        this.timeTextView = timeTextView;
        return timer;
    }

    private Runnable timeRunable = new Runnable(){
        @Override
        public void run() {
            // A second is added before drawing, so the first tick after a fresh start shows
            // 00:00:01 rather than 00:00:00.
            currentSecond += 1000;
            timeTextView.setText(getFormatHMS(currentSecond));
            if(!isPause){
                //循环
                mhandmhandlele.postDelayed(this,1000);
            }
        }
    };

    public void start(){
        isPause = false;
        // Removing pending ticks first keeps repeated start calls from running two tick chains at
        // once.
        mhandmhandlele.removeCallbacks(timeRunable);
        mhandmhandlele.post(timeRunable);
    }

    /**
     * Stops the count and lets go of the view, for a screen that closes; setView comes again
     * before the next start().
     */
    public void stop(){
        isPause = true;
        mhandmhandlele.removeCallbacks(timeRunable);
        timeTextView = null;
    }

    //计时器
    private Handler mhandmhandlele = new Handler();

    private boolean isPause = false;
    private long currentSecond = 0;
    public static String getFormatHMS(long timeMs){
        long totalSeconds = timeMs / 1000;
        int seconds  = (int) (totalSeconds % 60);
        int minutes  = (int) (totalSeconds / 60 % 60);
        // Hours are not wrapped at a day: 90061000 ms gives 25:01:01.
        int hours    = (int) (totalSeconds / 3600);
        return String.format("%02d:%02d:%02d", hours,minutes,seconds);
    }
}
