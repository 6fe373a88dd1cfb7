/*
 * Declares only the nested DataBean for one rolling-list entry. The outer class has no fields of
 * its own.
 */
package com.teldavia.bsl.entity.user;

/** Others' recent withdrawals for the rolling list. */
public class RotationWithdrawals {

    public static class DataBean {
        private String name;
        /**
         * time is an int here, while the withdraw package's record holds it as a long.
         */
        private int time;
        private int money;
        private String img;

        public String getName() {
            return name;
        }

        public int getTime() {
            return time;
        }

        public int getMoney() {
            return money;
        }

        public String getImg() {
            return img;
        }
    }
}
