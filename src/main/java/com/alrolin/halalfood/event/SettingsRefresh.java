/*
 * Empty event class; an instance signals by its type alone, with no payload.
 */
package com.alrolin.halalfood.event;

public class SettingsRefresh {
    public SettingsRefresh() {
    }
}
