/*
 * Holds the gold detail in three levels. DataBean carries a gold total and groupList, each
 * GroupListBean pairs a date string with its uaresultvms entries, and each entry carries name,
 * gold, actionType and updateTime. Dates and times stay strings here, and nothing in these classes
 * parses them.
 */
package com.teldavia.bsl.entity.login;

import java.util.List;

/** The user's gold detail, grouped by day. */
public class UserActiveInfo {
    /**
     * No setter exists, so data and every nested list stay null unless filled from outside these
     * classes; callers should check before iterating.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int gold;
        private List<GroupListBean> groupList;

        public int getGold() {
            return gold;
        }

        public List<GroupListBean> getGroupList() {
            return groupList;
        }

        public static class GroupListBean {
            private String date;
            private List<UaresultvmsBean> uaresultvms;

            public String getDate() {
                return date;
            }

            public List<UaresultvmsBean> getUaresultvms() {
                return uaresultvms;
            }

            public static class UaresultvmsBean {
                private String name;
                private int gold;
                private String actionType;
                private String updateTime;

                public String getName() {
                    return name;
                }

                public int getGold() {
                    return gold;
                }

                public String getActionType() {
                    return actionType;
                }

                public String getUpdateTime() {
                    return updateTime;
                }
            }
        }
    }
}
