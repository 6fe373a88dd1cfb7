package com.xy.xylibrary.utils;

/**
 * The app's ids, keys and run-time switches. Every id and key here is a placeholder of this
 * build, not a real account's value; the switches start at their defaults and are overwritten
 * from the server's app switches (StartSwitchAd) and by the screens that read them.
 */
public class RomUtils {

    // --- ids of the app itself ---
    /** The app's id on its own backend. */
    public static int BBZAPPID = 1;
    /** Channel (market) code sent with every request. */
    public static String app_youm_code = "default";
    /** WeChat open-platform app id. */
    public static String WXppkey = "YOUR_WECHAT_APP_ID";
    /** Baidu content (news feed) app id. */
    public static String YOUR_APP_ID = "YOUR_BAIDU_CPU_APP_ID";
    /** Ad-wall media id (yuwan). */
    public static String YWId = "YOUR_YW_MEDIA_ID";

    // --- the app's own ad layer: account and slot ids ---
    public static String APPID = "YOUR_AD_APP_ID";
    public static String APPKEY = "YOUR_AD_APP_KEY";
    /** Splash slot. */
    public static String tailid = "YOUR_SPLASH_SLOT_ID";
    /** Splash slot shown in a dialog. */
    public static String tailidDialog = "YOUR_SPLASH_DIALOG_SLOT_ID";
    /** Reward video slot that the "video switch" copies onto every video slot. */
    public static String ScVideoid = "YOUR_VIDEO_SLOT_ID";
    public static String Videoid1 = "YOUR_VIDEO_SLOT_ID_1";
    public static String Videoid2 = "YOUR_VIDEO_SLOT_ID_2";
    public static String Videoid3 = "YOUR_VIDEO_SLOT_ID_3";
    public static String Videoid4 = "YOUR_VIDEO_SLOT_ID_4";
    public static String Videoid5 = "YOUR_VIDEO_SLOT_ID_5";
    public static String Videoid6 = "YOUR_VIDEO_SLOT_ID_6";
    public static String Videoid7 = "YOUR_VIDEO_SLOT_ID_7";
    /** Feed (native) slots. */
    public static String infoid1 = "YOUR_FEED_SLOT_ID_1";
    public static String infoid2 = "YOUR_FEED_SLOT_ID_2";
    public static String infoid3 = "YOUR_FEED_SLOT_ID_3";
    public static String infoid4 = "YOUR_FEED_SLOT_ID_4";
    public static String GDTinfoid = "YOUR_GDT_FEED_SLOT_ID";
    public static String GDTinfotyid = "YOUR_GDT_FEED_SLOT_ID_2";
    public static String CSJinfoid = "YOUR_CSJ_FEED_SLOT_ID";

    // --- per-slot switches from the server ---
    public static boolean TailidAdSwitch = true;
    public static boolean DialogTailidSwitch = true;
    public static boolean ScVideoidAdSwitch = true;
    public static boolean Videoid1AdSwitch = true;
    public static boolean Videoid2AdSwitch = true;
    public static boolean Videoid3AdSwitch = true;
    public static boolean Videoid4AdSwitch = true;
    public static boolean Videoid5AdSwitch = true;
    public static boolean Videoid6AdSwitch = true;
    public static boolean Videoid7AdSwitch = true;
    public static boolean infoid1AdSwitch = true;
    public static boolean infoid2AdSwitch = true;
    public static boolean infoid3AdSwitch = true;
    public static boolean infoid4AdSwitch = true;
    public static boolean infoid5AdSwitch = true;
    public static boolean infoid6AdSwitch = true;
    public static boolean infoid7AdSwitch = true;

    // --- module switches from the server ---
    /** Baidu union ("百青藤"). */
    public static boolean BQT = false;
    /** The earning sections of home ("赚钱"). */
    public static boolean ZQ = false;
    /** "超级赚" entry. */
    public static boolean CJZ = false;
    /** Bounty ("悬赏") entry. */
    public static boolean XS = false;
    /** Game section of home. */
    public static boolean home_game = false;
    /** Dialog ads (splash and interstitial dialogs) on. */
    public static boolean TCKG = true;
    /** The challenge task counts as done for the day. */
    public static boolean ISCHALLENGESC = false;

    // --- state shared between screens ---
    /** Set while a splash ad has been clicked, so the splash does not hand over twice. */
    public static boolean StartAdClick = false;
    /** A tab was opened from home's shortcut: load the page at once. */
    public static boolean Card = false;
    public static boolean Challenge = false;
    public static boolean SLyderA = false;
    /** The task being rewarded: whether it may be doubled, its type and its title. */
    public static boolean TaskDouble = false;
    public static int TaskType = 0;
    public static String title = "";
}
