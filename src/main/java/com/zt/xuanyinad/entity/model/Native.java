package com.zt.xuanyinad.entity.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One ad of a position's answer. With an sdk_code the ad comes from that SDK under posid (the
 * controllers pick the SDK by it); with none it is the layer's own ad, made of the fields below it.
 */
public class Native implements Serializable {
    /** GDT_SDK, TOUTIAO_SDK, KS_SDK, KC_SDK, BD_SDK, or empty for the layer's own ad. */
    public String sdk_code;
    public String appid;
    public String posid;
    /** "false" when the splash may not be skipped. */
    public String is_allow_skip;
    /** 18: a Pangle video entry is played as a full-screen video rather than a reward video. */
    public int show_type_id;

    public String title;
    public String desc;
    public String src;
    public String banner_imgsrc;
    public List<String> infoIcon = new ArrayList<>();
    public String video_url;
    /** Where a click on the layer's own ad leads: a web page or deep link, or the app to download. */
    public String click_url;
    /** {@link #CLICK_DOWNLOAD} when a click downloads an app, otherwise it opens click_url. */
    public int click_action;
    public ExtendTracking extend_tracking = new ExtendTracking();

    public static final int CLICK_DOWNLOAD = 4;

    /** Report addresses of an app download that the ad leads to. */
    public static class ExtendTracking implements Serializable {
        public List<String> download_start = new ArrayList<>();
        public List<String> download_complete = new ArrayList<>();
        public List<String> installation_complete = new ArrayList<>();
    }
}
