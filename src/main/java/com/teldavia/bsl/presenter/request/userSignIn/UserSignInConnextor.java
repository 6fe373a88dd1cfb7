/*
 * Lazily creates the single RequestConnextor for UserSignInService used by every sign-in request,
 * guarded by double-checked locking so only one instance is built.
 */
package com.teldavia.bsl.presenter.request.userSignIn;

import android.content.Context;

import com.xy.xylibrary.request.RequestConnextor;
import com.teldavia.bsl.api.UserSignInService;

public class UserSignInConnextor extends RequestConnextor<UserSignInService> {

    private static UserSignInConnextor connextor;
    private static Context context;

    public static UserSignInConnextor getConnextor(Context mcontext) {
        // Stored as the application context, or null, on each call, yet only the first call hands
        // it to the new instance through setContext.
        context = mcontext != null ? mcontext.getApplicationContext() : null;
        if (connextor == null) {
            synchronized (UserSignInConnextor.class) {
                if (connextor == null) {
                    connextor = new UserSignInConnextor();
                    connextor.setContext(context);
                }
            }
        }
        return connextor;
    }
}
