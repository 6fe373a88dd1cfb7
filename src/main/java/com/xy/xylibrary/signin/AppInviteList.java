package com.xy.xylibrary.signin;

/**
 * Answer of GetAllInvitationByAppID; the caller reads nothing from it.
 */
public class AppInviteList {
}
