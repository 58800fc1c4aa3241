// Stand-in for the ad-manager library's dummy interstitial adapter, not served here: nothing is shown.
package com.admanager.core;

public class DummyAdapter extends Adapter {
}
