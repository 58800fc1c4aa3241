// Stand-in for the ad-manager library's AdManager, not served here: holds the switches, shows nothing.
package p2;

import android.content.Context;

public class AdManager {

    private static AdManager instance;

    public boolean adsEnabled = true;
    public boolean testMode;

    public static void init(Context context) {
        instance = new AdManager();
    }

    public static AdManager get() {
        return instance;
    }
}
