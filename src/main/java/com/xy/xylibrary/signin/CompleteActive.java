package com.xy.xylibrary.signin;

/**
 * Answer of CompleteActiveRewards; the caller reads nothing from it.
 */
public class CompleteActive {
}
