package com.alrolin.halalfood.event;

/** Refresh Ads */
public class RefreshAdsEvent {
    /** Refresh Ads */
    public RefreshAdsEvent() {
    }
}
