package com.teldavia.bsl.entity.detection;

/**
 * Answer of /api/user/bmi_userinfo; the caller reads nothing from it.
 */
public class BmiInfo {
}
