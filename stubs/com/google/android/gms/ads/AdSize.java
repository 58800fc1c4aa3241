// Stand-in for Google Mobile Ads, not served here: nothing is shown.
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize BANNER = new AdSize();
}
