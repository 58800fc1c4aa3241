package com.alrolin.halalfood.event;

/**
 * Carries no data, so receivers can only react to its type.
 */
public class SearchCloseEvent {

    /**
     * Search Close Event
     */
    public SearchCloseEvent() {

    }
}
