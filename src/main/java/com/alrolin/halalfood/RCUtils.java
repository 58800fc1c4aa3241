/*
 * Names the remote configuration keys that control the app's ads: enable switches, a timing delay
 * and ad unit ids. It also supplies a map of default values that UIApplication passes to the
 * RemoteConfigApp builder at startup. Only some of the keys declared here get a default entry.
 */
package com.alrolin.halalfood;

import java.util.HashMap;

public class RCUtils {

    public static final String ADMOB_BANNER_ENABLE = "admobBannerEnable";
    public static final String ADMOB_MENU_CLICK_ENABLE = "admobMenuClickEnable";
    public static final String FACE_BANNER_ENABLE = "faceBanner_Enable";
    public static final String FACE_MENU_CLICK_ENABLE = "faceMenuClickEnable";
    public static final String FACE_NATIVE_MENU_LIST_ENABLE= "faceNativeMenuListEnable";

    public static final String IS_ADMOB_MENU_CLICK = "isAdmobMenuClick";

    public static final String ADMOB_TIME_DELAY = "admobTimeDelay";

    public static final String ADMOB_BANNER_ID = "ADMOB_BANNER_UNIT_ID";
    public static final String ADMOB_MENU_CLICK_ID = "ADMOB_MENU_CLICK_UNIT_ID";

    public static final String FACE_BANNER_ID = "FACEBOOK_BANNER_PLACEMENT_ID";
    public static final String FACE_MENU_CLICK_ID = "FACEBOOK_MENU_CLICK_PLACEMENT_ID";
    public static final String FACE_NATIVE_MENU_LIST_ID = "faceNativeMenuListID";


    /**
     * Stays null until the first getDefaults call fills it. Later calls return the same mutable
     * map, so entries a caller changes are seen by every later caller.
     */
    private static HashMap<String, Object> defaults = null;

    public static final String bannerEnableNoAds = "bannerEnableNoAds";

    public static HashMap<String, Object> getDefaults() {
        if (defaults == null) {
            defaults = new HashMap<>();
            defaults.put(bannerEnableNoAds, false);

            // The L suffix boxes the delay as a Long rather than an Integer.
            defaults.put(ADMOB_TIME_DELAY, 33L);
            defaults.put(IS_ADMOB_MENU_CLICK, true);

            defaults.put(ADMOB_BANNER_ENABLE, true);
            defaults.put(ADMOB_MENU_CLICK_ENABLE, true);
            defaults.put(FACE_BANNER_ENABLE, true);
            defaults.put(FACE_MENU_CLICK_ENABLE, true);
            // Of the enable flags, only the native menu list ad defaults to off.
            defaults.put(FACE_NATIVE_MENU_LIST_ENABLE, false);
            defaults.put(FACE_NATIVE_MENU_LIST_ID, "FACEBOOK_NATIVE_MENU_LIST_PLACEMENT_ID");
        }
        return defaults;
    }
}
