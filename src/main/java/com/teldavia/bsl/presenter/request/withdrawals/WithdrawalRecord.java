/*
 * Holds the offered amounts as a list under data. Each entry has gold as an int and numble,
 * describe and type as strings. It shares its simple name with the withdraw package's
 * WithdrawalRecord, so the import decides which class a file gets.
 */
package com.teldavia.bsl.presenter.request.withdrawals;

import java.util.List;

/** The withdrawal amounts offered by /api/Withdrawals/v1/money. */
public class WithdrawalRecord {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int gold;
        private String numble;
        private String describe;
        private String type;

        public int getGold() {
            return gold;
        }

        public String getNumble() {
            return numble;
        }

        public String getDescribe() {
            return describe;
        }

        public String getType() {
            return type;
        }
    }
}
