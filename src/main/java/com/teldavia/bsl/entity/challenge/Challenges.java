/*
 * Carries the challenge list as nested lists. data holds groups (DataBeanX) keyed by
 * challengeconfig_id, and each group's data holds its entries (DataBean), each with its own id,
 * status, gold, counts, sum_bonus and two flags. With no setters or constructors, the fields keep
 * Java defaults (null lists, 0, false) unless filled from outside these classes, so getData() can
 * return null.
 */
package com.teldavia.bsl.entity.challenge;

import java.util.List;

/** The challenge groups, each with its entries. */
public class Challenges {
    private List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    public static class DataBeanX {
        private int challengeconfig_id;
        private List<DataBean> data;

        public int getChallengeconfig_id() {
            return challengeconfig_id;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Each entry holds a challengeconfig_id of its own, read apart from the enclosing group's
         * value.
         */
        public static class DataBean {
            private int challenge_id;
            private int challengeconfig_id;
            private int status;
            private int gold;
            private int join_count;
            private int standard_count;
            private int sum_bonus;
            private boolean is_tzsdb;
            private boolean is_dk;

            public int getChallenge_id() {
                return challenge_id;
            }

            public int getChallengeconfig_id() {
                return challengeconfig_id;
            }

            public int getStatus() {
                return status;
            }

            public int getGold() {
                return gold;
            }

            public int getJoin_count() {
                return join_count;
            }

            public int getStandard_count() {
                return standard_count;
            }

            public int getSum_bonus() {
                return sum_bonus;
            }

            public boolean isIs_tzsdb() {
                return is_tzsdb;
            }

            public boolean isIs_dk() {
                return is_dk;
            }
        }
    }
}
