// Stand-in for the ad-manager library's Facebook interstitial adapter, not served here: nothing is shown.
package s2;

import q2.Adapter;

public class a_2 extends Adapter {

    public String a;
    public boolean c;
}
