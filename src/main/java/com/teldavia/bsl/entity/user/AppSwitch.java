/*
 * Holds two lists from one answer: named on/off module switches in data and ad slot entries in
 * ssp_data. Either list is null when its key is absent.
 */
package com.teldavia.bsl.entity.user;

import java.util.List;

/** The module switches of module-switch and the ad slots under ssp_data. */
public class AppSwitch {
    private List<DataBean> data;
    private List<SspDataBean> ssp_data;

    public List<DataBean> getData() {
        return data;
    }

    public List<SspDataBean> getSsp_data() {
        return ssp_data;
    }

    /**
     * The class offers no lookup by module_name, and duplicate names stay as separate entries.
     */
    public static class DataBean {
        private String module_name;
        private boolean on_off;

        public String getModule_name() {
            return module_name;
        }

        public boolean isOn_off() {
            return on_off;
        }
    }

    /**
     * Pairs two slot ids, kept as strings, with a switch flag that reads false when absent.
     */
    public static class SspDataBean {
        private String ad_slot_id;
        private String ssp_ad_slot_id;
        private boolean switch_state;

        public String getAd_slot_id() {
            return ad_slot_id;
        }

        public String getSsp_ad_slot_id() {
            return ssp_ad_slot_id;
        }

        public boolean isSwitch_state() {
            return switch_state;
        }
    }
}
