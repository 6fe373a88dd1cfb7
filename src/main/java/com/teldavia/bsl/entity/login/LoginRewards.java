package com.teldavia.bsl.entity.login;

/**
 * Answer of api/v1/LoginRewards; the caller reads nothing from it.
 */
public class LoginRewards {
}
