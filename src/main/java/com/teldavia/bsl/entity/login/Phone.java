package com.teldavia.bsl.entity.login;

/**
 * Answer of VcodeLogin and BindMobile; also posted empty on EventBus after a withdrawal.
 */
public class Phone {
}
