// Stand-in for Facebook Audience Network, not served here: nothing is shown.
package com.facebook.ads;

public class AdSettings {

    public static void addTestDevice(String deviceHash) {
    }
}
