/*
 * Holds the user's withdrawals nested two deep: data, then withdrawalsInfoVms, a list of entries
 * with name, gold, status and update time.
 */
package com.teldavia.bsl.entity.withdraw;

import java.util.List;

/** The user's withdrawals. */
public class WithdrawalRecordByUser {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<WithdrawalsInfoVmsBean> withdrawalsInfoVms;

        public List<WithdrawalsInfoVmsBean> getWithdrawalsInfoVms() {
            return withdrawalsInfoVms;
        }

        /**
         * status is an int and updateTime an unparsed string, and this class defines no status
         * values or date format.
         */
        public static class WithdrawalsInfoVmsBean {
            private String name;
            private int gold;
            private int status;
            private String updateTime;

            public String getName() {
                return name;
            }

            public int getGold() {
                return gold;
            }

            public int getStatus() {
                return status;
            }

            public String getUpdateTime() {
                return updateTime;
            }
        }
    }
}
