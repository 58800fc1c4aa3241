// Stand-in for the AdMob interstitial adapter, not served here: holds its key and id, nothing is shown.
package com.alrolin.halalfood.aadmanager;

import com.admanager.core.Adapter;

public class AdmobAdapter extends Adapter {

    public final String rcKey;
    public String adUnitId;

    public AdmobAdapter(String rcKey) {
        this.rcKey = rcKey;
    }

    public AdmobAdapter withId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }
}
