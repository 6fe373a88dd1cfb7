package com.teldavia.bsl.entity.user;

/** Answer of sync-steps: the day's steps and what waits to be cashed. */
public class SyncSteps {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int day_steps;
        private int await_cash_gold;
        private int await_cash_steps;

        public int getDay_steps() {
            return day_steps;
        }

        public int getAwait_cash_gold() {
            return await_cash_gold;
        }

        public int getAwait_cash_steps() {
            return await_cash_steps;
        }
    }
}
