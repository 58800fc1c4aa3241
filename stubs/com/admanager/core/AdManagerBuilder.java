// Stand-in for the ad-manager library's interstitial manager builder, not served here.
package com.admanager.core;

import android.app.Activity;

public class AdManagerBuilder {

    private final AdManager adManager = new AdManager();

    public AdManagerBuilder(Activity activity) {
    }

    public AdManagerBuilder add(Adapter adapter) {
        adManager.adapters.add(adapter);
        return this;
    }

    public AdManager build() {
        return adManager;
    }
}
