package com.teldavia.bsl.entity.login;

/**
 * Answer of api/v1/BindWX; the caller reads nothing from it.
 */
public class BindWechat {
}
