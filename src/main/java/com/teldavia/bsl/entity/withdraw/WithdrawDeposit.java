/*
 * Holds the result as a success flag plus a message, and an absent flag means false.
 */
package com.teldavia.bsl.entity.withdraw;

/** Answer of a withdrawal. */
public class WithdrawDeposit {
    private boolean isSuccess;
    private String message;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }
}
