// Stand-in for the ad-manager library's recycler-view part, not served here.
package com.admanager.recyclerview;

public class AdConfig<T> {
    public int frequency;
    public boolean enabled;
    public int startPosition;
}
