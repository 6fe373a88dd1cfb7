package com.teldavia.bsl.presenter.request.withdrawals;

import android.content.Context;

import com.xy.xylibrary.request.RequestConnextor;
import com.teldavia.bsl.api.WithdrawalsService;

//款项提领连接
public class WithdrawalsConnextor extends RequestConnextor<WithdrawalsService> {

    private static   WithdrawalsConnextor connextor;
    private static Context context;
    public static WithdrawalsConnextor getConnextor(Context context){
        // The static context is replaced on every call, but setContext runs only for the first
        // instance, so later contexts never reach it.
        WithdrawalsConnextor.context=context;
        if (connextor==null){
            synchronized (WithdrawalsConnextor.class){
                if (connextor==null){
                    connextor=new WithdrawalsConnextor();
                    connextor.setContext(context);
                }
            }
        }
        return connextor;
    }
}
