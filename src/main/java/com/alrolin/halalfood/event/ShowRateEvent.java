/*
 * A payload-free event object whose class is its entire message.
 */
package com.alrolin.halalfood.event;

public class ShowRateEvent {
    public ShowRateEvent() {
    }
}
