/*
 * Holds the sign-in cycle answer under data: two flags, the single entry in sign and the per-day
 * entries in sign_list. The fields have no setters, so only deserialization fills them, and a
 * missing key leaves false, 0 or null.
 */
package com.teldavia.bsl.entity.sign;

import java.util.List;

/** The seven-day sign-in cycle: today's entry and the list. */
public class SignList {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * is_singn and is_double exist both here and on SignBean as separate fields, and nothing in
     * this class keeps the two pairs equal.
     */
    public static class DataBean {
        private boolean is_singn;
        private boolean is_double;
        private SignBean sign;
        private List<SignListBean> sign_list;

        public boolean isIs_singn() {
            return is_singn;
        }

        public boolean isIs_double() {
            return is_double;
        }

        public SignBean getSign() {
            return sign;
        }

        public List<SignListBean> getSign_list() {
            return sign_list;
        }

        public static class SignBean {
            private int id;
            private int gold;
            private boolean is_singn;
            private boolean is_double;

            public int getId() {
                return id;
            }

            public int getGold() {
                return gold;
            }

            public boolean isIs_singn() {
                return is_singn;
            }

            public boolean isIs_double() {
                return is_double;
            }
        }

        public static class SignListBean {
            private int id;
            private int gold;
            /**
             * singn_status is an int, unlike the boolean is_singn of SignBean, and this class
             * defines no meaning for its values.
             */
            private int singn_status;

            public int getId() {
                return id;
            }

            public int getGold() {
                return gold;
            }

            public int getSingn_status() {
                return singn_status;
            }
        }
    }
}
