// Stand-in for the ad-manager library's interstitial manager, not served here: holds its adapters, shows nothing.
package com.admanager.core;

import java.util.ArrayList;
import java.util.List;

public class AdManager {

    public final List<Adapter> adapters = new ArrayList<>();
    public boolean showable;

    // asks for the next ad: none is shown here
    public void showOne() {
        if (adapters.size() == 0) {
            throw new IllegalStateException("No adapter added");
        }
        showable = true;
    }
}
