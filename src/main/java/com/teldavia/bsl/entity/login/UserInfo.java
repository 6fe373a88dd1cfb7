package com.teldavia.bsl.entity.login;

/**
 * Answer of LoginApi's DeviceIdLogin and GetUser; the callers read nothing from it.
 */
public class UserInfo {
}
