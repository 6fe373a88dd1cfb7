/*
 * Shares one ExtraFunction through getExtraFunction, while its Activity sits in a static field
 * that each call or construction overwrites. IntegralWal hands that Activity, two literal strings
 * and the stored userId to b_2.
 */
package com.teldavia.bsl.presenter;

import android.app.Activity;
import android.content.Context;

import com.mdad.sdk.mduisdk.b_2;
import com.mdad.sdk.mduisdk.c_2;
import com.xy.xylibrary.utils.SaveShare;

public class ExtraFunction {
    private static ExtraFunction extraFunction;
    /**
     * Always the most recently passed Activity, used by the single shared instance.
     */
    private static Activity mcontext;

    public ExtraFunction(Activity context) {
        ExtraFunction.mcontext = context;
    }

    /**
     * 聚合所有墙
     */
    public void IntegralWal() {
        // Without an Activity, nothing is sent.
        if (mcontext == null) {
            return;
        }
        b_2.a((Context) mcontext).a(mcontext, "YOUR_MDAD_APP_ID", SaveShare.getValue(mcontext, "userId"), "YOUR_MDAD_APP_SECRET",
                b_2.a((Context) mcontext).b((Context) mcontext), new c_2() {
                    @Override
                    public void onSuccess(String paramString) {

                    }

                    @Override
                    public void onFailure(String paramString) {

                    }

                    @Override
                    public void onFailure() {
                    }

                });
    }

    public void AppListData() {
    }

    public void setNoninductive() {
    }

    public static ExtraFunction getExtraFunction(Activity context) {
        // Set before the null check, so later callers replace the Activity even when the instance
        // already exists.
        mcontext = context;
        if (extraFunction == null) {
            synchronized (ExtraFunction.class) {
                if (extraFunction == null) {
                    extraFunction = new ExtraFunction(context);
                }
            }
        }
        return extraFunction;
    }
}
