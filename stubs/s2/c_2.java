// Stand-in for the ad-manager library's Facebook banner loader, not served here: nothing is shown.
package s2;

import android.app.Activity;
import android.widget.LinearLayout;

public class c_2 {

    public c_2(Activity activity, LinearLayout layout, String rcKey) {
    }

    public c_2 withBorderTop() {
        return this;
    }

    public c_2 withBorderBottom(int size, int color) {
        return this;
    }

    public void loadWithId(String id) {
    }
}
