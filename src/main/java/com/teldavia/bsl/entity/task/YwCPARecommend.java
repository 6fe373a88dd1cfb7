/*
 * Represents a response made of an int status code, a message and a list of DataBean offers, each
 * holding app, task, reward, icon, currency and play-state fields. Both classes are plain mutable
 * beans: each getter returns one field and each setter stores the given value or reference as is,
 * with no checks.
 */
package com.teldavia.bsl.entity.task;

import java.util.List;

public class YwCPARecommend {

    private int code;
    private String msg;
    /**
     * Null until set, so callers reading getData must handle null as well as an empty list.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Unset int fields stay 0 and String fields stay null, so a 0 from getAppId or getTaskId can
     * mean the value was never set.
     */
    public static class DataBean {

        private int appId;
        private String adName;
        private String subtitle;
        private int detailType;
        private String taskDescription;
        private int taskId;
        /**
         * remainDay and dailyPackageNum are plain ints with no range check, so negative values are
         * stored unchanged.
         */
        private int remainDay;
        private int dailyPackageNum;
        /**
         * The total reward and userCurrency are text, not numbers, so any sum or comparison needs
         * parsing first.
         */
        private String totalReward;
        /**
         * isPlaying is an int here, while YwRecommend uses a boolean, so callers test its number.
         */
        private int isPlaying;
        private String appIcon;
        private String userCurrency;
        private String currencyName;

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public String getAdName() {
            return adName;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public int getDetailType() {
            return detailType;
        }

        public void setDetailType(int detailType) {
            this.detailType = detailType;
        }

        public String getTaskDescription() {
            return taskDescription;
        }

        public void setTaskDescription(String taskDescription) {
            this.taskDescription = taskDescription;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public int getRemainDay() {
            return remainDay;
        }

        public void setRemainDay(int remainDay) {
            this.remainDay = remainDay;
        }

        public int getDailyPackageNum() {
            return dailyPackageNum;
        }

        public void setDailyPackageNum(int dailyPackageNum) {
            this.dailyPackageNum = dailyPackageNum;
        }

        public String getTotalReward() {
            return totalReward;
        }

        public void setTotalReward(String totalReward) {
            this.totalReward = totalReward;
        }

        public int getIsPlaying() {
            return isPlaying;
        }

        public void setIsPlaying(int isPlaying) {
            this.isPlaying = isPlaying;
        }

        public String getAppIcon() {
            return appIcon;
        }

        public void setAppIcon(String appIcon) {
            this.appIcon = appIcon;
        }

        public String getUserCurrency() {
            return userCurrency;
        }

        public void setUserCurrency(String userCurrency) {
            this.userCurrency = userCurrency;
        }

        public String getCurrencyName() {
            return currencyName;
        }

        public void setCurrencyName(String currencyName) {
            this.currencyName = currencyName;
        }
    }
}
