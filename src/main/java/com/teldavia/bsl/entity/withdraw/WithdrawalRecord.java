package com.teldavia.bsl.entity.withdraw;

/**
 * Answer of GetAllWithdrawals; the caller reads nothing from it.
 */
public class WithdrawalRecord {
}
