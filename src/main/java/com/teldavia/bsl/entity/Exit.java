package com.teldavia.bsl.entity;

/**
 * Answer that IntegralWithdrawActivity receives; it reads nothing from it.
 */
public class Exit {
}
