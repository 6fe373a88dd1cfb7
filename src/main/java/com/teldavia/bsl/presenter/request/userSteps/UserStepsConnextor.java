/*
 * Builds, at most once, the shared RequestConnextor for UserStepsService that every step request
 * fetches, using double-checked locking around construction and setContext.
 */
package com.teldavia.bsl.presenter.request.userSteps;

import android.content.Context;

import com.xy.xylibrary.request.RequestConnextor;
import com.teldavia.bsl.api.UserStepsService;

public class UserStepsConnextor extends RequestConnextor<UserStepsService> {

    private static UserStepsConnextor connextor;
    private static Context context;

    public static UserStepsConnextor getConnextor(Context mcontext) {
        // Converted to the application context, or null, on every call; only the first call passes
        // it on through setContext.
        context=mcontext != null ? mcontext.getApplicationContext() : null;
        if (connextor == null) {
            synchronized (UserStepsConnextor.class) {
                if (connextor == null) {
                    connextor = new UserStepsConnextor();
                    connextor.setContext(context);
                }
            }
        }
        return connextor;
    }
}
