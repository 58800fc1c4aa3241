// Stand-in for the ad-manager library's interstitial manager, not served here: holds its adapters, shows nothing.
package q2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    public final List<Adapter> e = new ArrayList<>();
    public boolean h;
    public boolean l;

    public void c(Activity activity, boolean enabled) {
    }

    // shows the next ad: none here
    public void e(boolean reload) {
    }
}
