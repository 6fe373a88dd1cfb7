/*
 * Drives the rolling withdrawal line. WithdrawalRecordCarouse requests the records once, and on a
 * non-empty answer roll shows one record, then posts itself on the main-thread handler to show the
 * next after ROLL_MILLIS, wrapping round the list. The chain stops only once the activity is
 * finishing or destroyed. One shared instance holds the handler.
 */
package com.teldavia.bsl.presenter.withdraw;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.teldavia.bsl.api.RequestSyntony;
import com.teldavia.bsl.entity.withdraw.WithdrawalRecord;
import com.teldavia.bsl.ui.activity.login.LoginRequest;
import com.xy.xylibrary.view.AutoVerticalScrollTextView;

import java.util.List;

/**
 * The new-user withdraw task page's logic: the rolling line of others' withdrawals.
 */
public class NewUserTaskManger {
    /** How long each withdrawal stays on the rolling line. */
    static final long ROLL_MILLIS = 3000;

    /**
     * Created on the first call to getNewUserTaskManger and kept in this static field from then
     * on.
     */
    private static NewUserTaskManger newUserTaskManger;
    /**
     * Bound to the main looper, so every delayed roll runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static NewUserTaskManger getNewUserTaskManger() {
        if (newUserTaskManger == null) {
            synchronized (NewUserTaskManger.class) {
                if (newUserTaskManger == null) {
                    newUserTaskManger = new NewUserTaskManger();
                }
            }
        }
        return newUserTaskManger;
    }

    /**
     * Loads the latest withdrawals (GetAllWithdrawals) and rolls them through the line, one every
     * ROLL_MILLIS, while the activity lives. With none, the line stays empty.
     */
    public void WithdrawalRecordCarouse(Activity activity, AutoVerticalScrollTextView textView) {
        // Each call starts its own chain, so two calls on one view run two chains that take turns
        // writing it.
        LoginRequest.getWeatherRequest().getWithdrawalRecordCarouselData(activity, new RequestSyntony<WithdrawalRecord>() {
            @Override
            public void onCompleted() {
            }

            // An error, or an empty or null answer, leaves the line untouched.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(WithdrawalRecord record) {
                if (record != null && record.getData() != null && !record.getData().isEmpty()) {
                    roll(activity, textView, record.getData(), 0);
                }
            }
        });
    }

    private void roll(Activity activity, AutoVerticalScrollTextView textView, List<WithdrawalRecord.DataBean> list, int index) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The index is taken modulo the list size, so with 3 records, indices 3 and 4 show records
        // 0 and 1 again.
        WithdrawalRecord.DataBean item = list.get(index % list.size());
        textView.next();
        // A time of 0 or less shows 刚刚, otherwise minutes: name X, time 5 and money 20 give "X
        // 5分钟前提现了20元".
        textView.setText(item.getName() + " " + (item.getTime() <= 0 ? "刚刚" : item.getTime() + "分钟前") + "提现了" + item.getMoney() + "元");
        // The lambda keeps the activity, view and list until it runs, and the check at the top
        // ends the chain on the first step after the activity goes.
        handler.postDelayed(() -> roll(activity, textView, list, index + 1), ROLL_MILLIS);
    }
}
