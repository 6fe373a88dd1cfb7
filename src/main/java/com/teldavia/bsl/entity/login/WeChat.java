package com.teldavia.bsl.entity.login;

/**
 * Answer of v1/users; the caller reads nothing from it.
 */
public class WeChat {
}
