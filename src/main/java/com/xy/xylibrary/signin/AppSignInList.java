/*
 * Gson-read answer holding a sign-in id and one entry per day, with that day's gold and whether it
 * is signed. Gson fills fields by name, so each field name must match its JSON key.
 */
package com.xy.xylibrary.signin;

import java.util.List;

/** The sign-in days of GetAllSignAtureByAppID. */
public class AppSignInList {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String signAtureID;
        private List<SignAtureVmsBean> signAtureVms;

        public String getSignAtureID() {
            return signAtureID;
        }

        public List<SignAtureVmsBean> getSignAtureVms() {
            return signAtureVms;
        }

        public static class SignAtureVmsBean {
            private int gold;
            /**
             * Gson fills this from the key isSignAture; the getter's name plays no part in reading
             * it.
             */
            private boolean isSignAture;

            public int getGold() {
                return gold;
            }

            public boolean isIsSignAture() {
                return isSignAture;
            }
        }
    }
}
