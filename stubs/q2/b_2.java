// Stand-in for the ad-manager library's interstitial manager builder, not served here.
package q2;

import android.app.Activity;

public class b_2 {

    public final a_2 a = new a_2();
    public final Activity b;

    public b_2(Activity activity) {
        b = activity;
    }

    public b_2 a(Adapter adapter) {
        a.e.add(adapter);
        return this;
    }
}
