/*
 * Represents a response made of a status code, a message and a DataBean list, with nested reward
 * rules in each entry. Gson, whose SerializedName annotation appears here, maps each field from
 * the JSON key of the same name unless an annotation names another key. Every accessor reads or
 * replaces exactly one field with no checks, so null and default values pass straight through.
 */
package com.teldavia.bsl.entity.task;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YwRecommend {

    private int code;
    private String msg;
    /**
     * getData returns null until set, for example when the key was absent, so callers must check
     * before iterating.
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One staged promotion entry; missing values stay 0, 0.0, false or null according to field
     * type.
     */
    public static class DataBean {

        private int stageId;
        private String adName;
        private String stageNum;
        /**
         * avgReward is a double, but taskTotalReward and stageNum are Strings, so comparing the
         * total with the average needs parsing.
         */
        private double avgReward;
        private String taskTotalReward;
        private String mediaCurrencyName;
        private String appIcon;
        /**
         * Gson binds this by field name to the key isPlaying; the getter name isIsPlaying plays no
         * part in binding.
         */
        private boolean isPlaying;
        private String promoteTitle;
        private String promotePic;
        private String portraitPic;
        private int detailType;
        private String packageSize;
        private String platform;
        private int advertCateId;
        /**
         * startTime and endTime are kept as raw text; nothing here parses or orders them.
         */
        private String startTime;
        private String endTime;
        /**
         * An int rather than a boolean, so callers compare its number.
         */
        private int supportAndroidTen;

        /**
         * Null when absent; each element holds one rule title with its amount and currency name.
         */
        private List<RecommendTaskBean> recommendTask;
        /**
         * packageNameRaw is filled only from the key written in this annotation, while packageName
         * below binds to the key packageName; the two fields are independent, and neither setter
         * touches the other.
         */
        @SerializedName("pa 2118 ckageName")
        private String packageNameRaw;
        private String packageName;

        public int getStageId() {
            return stageId;
        }

        public void setStageId(int stageId) {
            this.stageId = stageId;
        }

        public String getAdName() {
            return adName;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public String getStageNum() {
            return stageNum;
        }

        public void setStageNum(String stageNum) {
            this.stageNum = stageNum;
        }

        public double getAvgReward() {
            return avgReward;
        }

        public void setAvgReward(double avgReward) {
            this.avgReward = avgReward;
        }

        public String getTaskTotalReward() {
            return taskTotalReward;
        }

        public void setTaskTotalReward(String taskTotalReward) {
            this.taskTotalReward = taskTotalReward;
        }

        public String getMediaCurrencyName() {
            return mediaCurrencyName;
        }

        public void setMediaCurrencyName(String mediaCurrencyName) {
            this.mediaCurrencyName = mediaCurrencyName;
        }

        public String getAppIcon() {
            return appIcon;
        }

        public void setAppIcon(String appIcon) {
            this.appIcon = appIcon;
        }

        /**
         * Returns the primitive field, so false also stands for a missing key.
         */
        public boolean isIsPlaying() {
            return isPlaying;
        }

        public void setIsPlaying(boolean isPlaying) {
            this.isPlaying = isPlaying;
        }

        public String getPromoteTitle() {
            return promoteTitle;
        }

        public void setPromoteTitle(String promoteTitle) {
            this.promoteTitle = promoteTitle;
        }

        public String getPromotePic() {
            return promotePic;
        }

        public void setPromotePic(String promotePic) {
            this.promotePic = promotePic;
        }

        public String getPortraitPic() {
            return portraitPic;
        }

        public void setPortraitPic(String portraitPic) {
            this.portraitPic = portraitPic;
        }

        public int getDetailType() {
            return detailType;
        }

        public void setDetailType(int detailType) {
            this.detailType = detailType;
        }

        public String getPackageSize() {
            return packageSize;
        }

        public void setPackageSize(String packageSize) {
            this.packageSize = packageSize;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public int getAdvertCateId() {
            return advertCateId;
        }

        public void setAdvertCateId(int advertCateId) {
            this.advertCateId = advertCateId;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getSupportAndroidTen() {
            return supportAndroidTen;
        }

        public void setSupportAndroidTen(int supportAndroidTen) {
            this.supportAndroidTen = supportAndroidTen;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        /**
         * Returns the value read through the annotated key; it can be set while getPackageName is
         * null, or the reverse.
         */
        public String getPackageNameRaw() {
            return packageNameRaw;
        }

        public void setPackageNameRaw(String packageNameRaw) {
            this.packageNameRaw = packageNameRaw;
        }

        public List<RecommendTaskBean> getRecommendTask() {
            return recommendTask;
        }

        /**
         * Stores the caller's list itself, so later changes to it show through getRecommendTask.
         */
        public void setRecommendTask(List<RecommendTaskBean> recommendTask) {
            this.recommendTask = recommendTask;
        }

        /**
         * userMoney is text and each rule has its own currencyName, so rules in one list may carry
         * different currency labels.
         */
        public static class RecommendTaskBean {
            private String ruleTitle;
            private String userMoney;
            private String currencyName;

            public String getRuleTitle() {
                return ruleTitle;
            }

            public void setRuleTitle(String ruleTitle) {
                this.ruleTitle = ruleTitle;
            }

            public String getUserMoney() {
                return userMoney;
            }

            public void setUserMoney(String userMoney) {
                this.userMoney = userMoney;
            }

            public String getCurrencyName() {
                return currencyName;
            }

            public void setCurrencyName(String currencyName) {
                this.currencyName = currencyName;
            }
        }
    }
}
