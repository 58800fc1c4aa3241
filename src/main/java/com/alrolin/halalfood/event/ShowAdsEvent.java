package com.alrolin.halalfood.event;

/** Show Ads */
public class ShowAdsEvent {
    /** Show Ads */
    public ShowAdsEvent() {
    }
}
