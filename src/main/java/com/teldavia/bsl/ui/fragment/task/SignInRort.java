package com.teldavia.bsl.ui.fragment.task;

import com.xy.xylibrary.signin.AppSignInList;

/**
 * Told by TaskLogic how loading the sign-in days went.
 */
public interface SignInRort {
    void SignIn(AppSignInList appSignInList);

    void SignInDefeated();
}
