// Stand-in for the ad-manager library's Facebook interstitial adapter, not served here: nothing is shown.
package com.admanager.facebook;

import com.admanager.core.Adapter;

public class FacebookAdapter extends Adapter {

    public FacebookAdapter withId(String adUnitId) {
        return this;
    }
}
