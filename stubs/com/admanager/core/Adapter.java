// Stand-in for the ad-manager library's interstitial adapter base, not served here: holds its timeout.
package com.admanager.core;

public class Adapter {

    public int timeout;

    public Adapter withTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }
}
