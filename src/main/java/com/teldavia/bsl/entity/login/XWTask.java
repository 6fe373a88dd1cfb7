/*
 * Holds a status code, msg and info strings, a long timestamp, a ptype, a userId and two
 * independent lists of ItemsBean named list and items. ItemsBean carries twenty-one fields,
 * eighteen of them strings and three ints, covering names, intro, image and link, money and time
 * values. Nothing validates, copies or derives values: each getter returns exactly what its setter
 * stored, and unset fields stay null or 0.
 */
package com.teldavia.bsl.entity.login;

import java.util.List;

public class XWTask {
    /**
     * An int defaulting to 0, so a status never set cannot be told apart from an explicit 0.
     */
    private int status;
    private String msg;
    private String info;
    private long current_timestamp;
    private int ptype;
    //集合数据
    private List<ItemsBean> list;

    public void setList(List<ItemsBean> list) {
        this.list = list;
    }

    /**
     * Returns the stored reference, so changes made through it alter this object's list.
     */
    public List<ItemsBean> getList() {
        return list;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public long getCurrent_timestamp() {
        return current_timestamp;
    }

    public void setCurrent_timestamp(long current_timestamp) {
        this.current_timestamp = current_timestamp;
    }

    public int getPtype() {
        return ptype;
    }

    public void setPtype(int ptype) {
        this.ptype = ptype;
    }

    /**
     * An int, so ids above 2147483647 cannot be held here, unlike the long id field kept in
     * UserMessage.
     */
    private int userId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Separate from list: setting one leaves the other untouched, so readers must use whichever
     * field the producer actually filled.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * 广告数据
     */
    public static class ItemsBean {
        /**
         * Every field starts null or 0; only adtype, longMoney and stoptimsec are ints, and all
         * other money and time values are strings.
         */
        private String adid;
        private String adname;
        private String adnamecut;
        private String issue;
        /**
         * Defaults to 0 when never set, so 0 cannot signal a missing type.
         */
        private int adtype;
        private String intro;
        private String appsize;
        private String imgurl;
        /**
         * Kept as a String, so arithmetic needs parsing first, and Integer or Double parsing
         * throws NumberFormatException on non-numeric text.
         */
        private String showmoney;
        private String starttime;
        private String stoptime;
        private String ustatus;
        private String unit;
        private String adlink;
        private String first_des; // 第一行描述
        /**
         * An int, so only whole amounts fit; any fraction is lost when a value is narrowed into
         * it.
         */
        private int longMoney;
        private String magnitude;
        private String trialinfo;
        private String pagename;
        /**
         * Held apart from the stoptime string; neither setter updates the other, so the two can
         * disagree.
         */
        private int stoptimsec;
        /**
         * Another String money value, needing the same parsing as showmoney before use in sums or
         * comparisons.
         */
        private String avgMoney;

        public String getAvgMoney() {
            return avgMoney;
        }

        public void setAvgMoney(String avgMoney) {
            this.avgMoney = avgMoney;
        }

        public int getStoptimsec() {
            return stoptimsec;
        }

        public void setStoptimsec(int stoptimsec) {
            this.stoptimsec = stoptimsec;
        }

        public String getPagename() {
            return pagename;
        }

        public void setPagename(String pagename) {
            this.pagename = pagename;
        }

        public String getTrialinfo() {
            return trialinfo;
        }

        public void setTrialinfo(String trialinfo) {
            this.trialinfo = trialinfo;
        }

        public String getMagnitude() {
            return magnitude;
        }

        public void setMagnitude(String magnitude) {
            this.magnitude = magnitude;
        }

        public int getLongMoney() {
            return longMoney;
        }

        public void setLongMoney(int longMoney) {
            this.longMoney = longMoney;
        }

        public String getFirst_des() {
            return first_des;
        }

        public void setFirst_des(String first_des) {
            this.first_des = first_des;
        }

        public String getAdlink() {
            return adlink;
        }

        public void setAdlink(String adlink) {
            this.adlink = adlink;
        }

        public String getAdid() {
            return adid;
        }

        public void setAdid(String adid) {
            this.adid = adid;
        }

        public String getAdname() {
            return adname;
        }

        public void setAdname(String adname) {
            this.adname = adname;
        }

        public String getAdnamecut() {
            return adnamecut;
        }

        public void setAdnamecut(String adnamecut) {
            this.adnamecut = adnamecut;
        }

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public int getAdtype() {
            return adtype;
        }

        public void setAdtype(int adtype) {
            this.adtype = adtype;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getAppsize() {
            return appsize;
        }

        public void setAppsize(String appsize) {
            this.appsize = appsize;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getShowmoney() {
            return showmoney;
        }

        public void setShowmoney(String showmoney) {
            this.showmoney = showmoney;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getStoptime() {
            return stoptime;
        }

        public void setStoptime(String stoptime) {
            this.stoptime = stoptime;
        }

        public String getUstatus() {
            return ustatus;
        }

        public void setUstatus(String ustatus) {
            this.ustatus = ustatus;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
