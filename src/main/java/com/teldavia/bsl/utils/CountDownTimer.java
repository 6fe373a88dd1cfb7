package com.teldavia.bsl.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * A countdown that calls onTick once per interval and onFinish when the time is up, on the thread
 * that created it (the main thread when that one has no looper).
 * <p>
 * The time passed to onTick is the time left rounded up to whole intervals, so a countdown of
 * 3000 ms at 1000 ms ticks 3000, 2000 and 1000, then finishes: the last tick always shows the last
 * interval (a "mm:ss" display ends on "00:01"), whatever the delay of the message queue.
 */
public abstract class CountDownTimer {

    private static final int MSG = 1;

    private final long millisInFuture;
    private final long countdownInterval;
    private long stopTimeInFuture;
    private boolean cancelled;
    private final Handler handler;

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countDownInterval;
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                step();
            }
        };
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(MSG);
    }

    /**
     * Starts (or restarts) the countdown from its full length. The first tick comes through the
     * message queue; a length of zero or less finishes at once.
     */
    public final synchronized CountDownTimer start() {
        cancelled = false;
        handler.removeMessages(MSG);
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendEmptyMessage(MSG);
        return this;
    }

    private synchronized void step() {
        if (cancelled) {
            return;
        }
        long left = stopTimeInFuture - SystemClock.elapsedRealtime();
        if (left <= 0) {
            onFinish();
            return;
        }
        if (countdownInterval <= 0) {
            onTick(left);
            handler.sendEmptyMessageDelayed(MSG, left);
            return;
        }
        long shown = (left + countdownInterval - 1) / countdownInterval * countdownInterval;
        onTick(shown);
        if (cancelled) {
            return;
        }
        // The next tick is due when the time left reaches the next whole interval below.
        long delay = stopTimeInFuture - (shown - countdownInterval) - SystemClock.elapsedRealtime();
        handler.sendEmptyMessageDelayed(MSG, Math.max(delay, 0));
    }
}
