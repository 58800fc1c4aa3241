// Stand-in for the ad-manager library's Facebook banner loader, not served here: nothing is shown.
package com.admanager.facebook;

import android.app.Activity;
import android.widget.LinearLayout;

public class FacebookBannerLoader {

    public FacebookBannerLoader(Activity activity, LinearLayout layout, String rcKey) {
    }

    public FacebookBannerLoader withBorderTop() {
        return this;
    }

    public FacebookBannerLoader withBorderBottom(int size, int color) {
        return this;
    }

    public void loadWithId(String id) {
    }
}
