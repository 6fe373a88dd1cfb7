package com.teldavia.bsl.entity.withdraw;

import java.util.List;

/**
 * Answer of GetAllWithdrawals: others' withdrawals, newest first (NewUserTaskManger rolls them).
 */
public class WithdrawalRecord {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        /** Yuan. */
        private int money;
        /** Minutes ago. */
        private long time;

        public String getName() {
            return name;
        }

        public int getMoney() {
            return money;
        }

        public long getTime() {
            return time;
        }
    }
}
