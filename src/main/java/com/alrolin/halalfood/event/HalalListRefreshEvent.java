/*
 * An empty marker object with no fields; only its type carries meaning.
 */
package com.alrolin.halalfood.event;

public class HalalListRefreshEvent {
    public HalalListRefreshEvent() {
    }
}
