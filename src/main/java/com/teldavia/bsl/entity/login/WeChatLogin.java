package com.teldavia.bsl.entity.login;

/**
 * Answer of LoginApi's GetWxID; the caller reads nothing from it.
 */
public class WeChatLogin {
}
