/*
 * Keeps one shared request connector for the withdrawal service, built on first use with the
 * application context.
 */
package com.teldavia.bsl.presenter.request.withdrawals;

import android.content.Context;

import com.xy.xylibrary.request.RequestConnextor;
import com.teldavia.bsl.api.WithdrawalsService;

//款项提领连接
public class WithdrawalsConnextor extends RequestConnextor<WithdrawalsService> {

    private static   WithdrawalsConnextor connextor;
    private static Context context;
    public static WithdrawalsConnextor getConnextor(Context context){
        // Only the application context is kept, so the shared instance never holds a screen.
        WithdrawalsConnextor.context=context.getApplicationContext();
        // Double-checked creation: setContext runs only when the instance is first made, though
        // the static context field is refreshed on every call.
        if (connextor==null){
            synchronized (WithdrawalsConnextor.class){
                if (connextor==null){
                    connextor=new WithdrawalsConnextor();
                    connextor.setContext(WithdrawalsConnextor.context);
                }
            }
        }
        return connextor;
    }
}
