// Stand-in for the AdMob banner loader, not served here: nothing is shown.
package com.alrolin.halalfood.aadmanager;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdSize;

public class AdmobBannerLoader {

    public AdmobBannerLoader(Activity activity, LinearLayout layout, String rcKey) {
    }

    public AdmobBannerLoader size(AdSize size) {
        return this;
    }

    public AdmobBannerLoader withBorderTop() {
        return this;
    }

    public AdmobBannerLoader withBorderTop(int size, int color) {
        return this;
    }

    public void loadWithId(String id) {
    }
}
