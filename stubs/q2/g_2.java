// Stand-in for an ad-manager library interstitial adapter, not served here: nothing is shown.
package q2;

public class g_2 extends Adapter {
}
