package com.alrolin.halalfood.event;

/** Hide Drawer Event
 */
public class HideDrawerEvent {

    /**
     * Hide Drawer Event
     */
    public HideDrawerEvent() { }

}
