/*
 * Gives one shared AppConnextor, a RequestConnextor typed on AppService, whose context is set
 * once, when the instance is first built.
 */
package com.teldavia.bsl.presenter.request.app;

import android.content.Context;

import com.xy.xylibrary.request.RequestConnextor;
import com.teldavia.bsl.api.AppService;

/**
 * @Class: AppConnextor
 * @Description: app接口
 */

public class AppConnextor extends RequestConnextor<AppService> {

    private static AppConnextor connextor = null;
    private static Context context;

    //单例
    public static AppConnextor getConnextor(Context mcontext) {
        // Refreshed on every call, but only the first call passes it to setContext; a null
        // argument stores null.
        context = mcontext != null ? mcontext.getApplicationContext() : null;
        if (connextor == null) {
            synchronized (AppConnextor.class) {
                if (connextor == null) {
                    connextor = new AppConnextor();
                    connextor.setContext(context);
                }
            }
        }
        return connextor;
    }
}
