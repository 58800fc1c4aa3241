// Stand-in for the ad-manager library's remote-config helper, not served here: answers from the defaults.
package com.admanager.config;

import android.content.Context;

public class RemoteConfigHelper {

    private static final RemoteConfigHelper instance = new RemoteConfigHelper();

    public static void init(Context context) {
    }

    // no ads are shown here, so the switches are not kept
    public static void setAdsEnabled(boolean adsEnabled) {
    }

    public static void disableTestMode() {
    }

    public static RemoteConfigHelper getConfigs() {
        return instance;
    }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(RemoteConfigApp.defaults.get(key));
    }
}
