/*
 * Carries a success flag and a message, and a missing flag reads false.
 */
package com.teldavia.bsl.entity.user;

/** Answer of steps-cash-gold. */
public class StepsCash {
    private boolean isSuccess;
    private String message;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }
}
