/*
 * Hands every caller one shared LoginConnextor, built lazily under a class lock. Each call still
 * overwrites the static context with the application context of its argument, so an activity is
 * never held.
 */
package com.teldavia.bsl.ui.activity.login;

import android.content.Context;

import com.xy.xylibrary.request.RequestConnextor;
import com.teldavia.bsl.api.LoginApi;

/**
 * The shared connector of LoginRequest's calls. Only the context of the first call reaches
 * setContext.
 */
public class LoginConnextor extends RequestConnextor<LoginApi> {

    private static LoginConnextor connextor;
    private static Context context;

    public static LoginConnextor getConnextor(Context mcontext) {
        context = mcontext != null ? mcontext.getApplicationContext() : null;
        if (connextor == null) {
            synchronized (LoginConnextor.class) {
                // The check is repeated inside the lock because two threads can both pass the
                // outer test before either enters.
                if (connextor == null) {
                    connextor = new LoginConnextor();
                    connextor.setContext(context);
                }
            }
        }
        return connextor;
    }
}
