/*
 * Lazily builds one shared RequestConnextor for UserService that every UserLogInRequest call
 * fetches. Double-checked locking means only the first caller constructs it and calls setContext.
 */
package com.teldavia.bsl.presenter.request.userLogIn;

import android.content.Context;

import com.xy.xylibrary.request.RequestConnextor;
import com.teldavia.bsl.api.UserService;

public class UserLogInConnextor extends RequestConnextor<UserService> {

    private static UserLogInConnextor connextor;
    private static Context context;

    public static UserLogInConnextor getConnextor(Context mcontext) {
        // The field is narrowed to the application context, or null, on every call, but setContext
        // runs only when the instance is first created.
        context = mcontext != null ? mcontext.getApplicationContext() : null;
        if (connextor == null) {
            synchronized (UserLogInConnextor.class) {
                if (connextor == null) {
                    connextor = new UserLogInConnextor();
                    connextor.setContext(context);
                }
            }
        }
        return connextor;
    }
}
