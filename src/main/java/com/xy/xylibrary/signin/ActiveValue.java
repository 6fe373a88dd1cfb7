package com.xy.xylibrary.signin;

/**
 * Answer of GetAllActiveRewardsList; the caller reads nothing from it.
 */
public class ActiveValue {
}
