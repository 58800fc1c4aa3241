/*
 * Holds no data; a receiver can tell it apart only by its class.
 */
package com.alrolin.halalfood.event;

public class SettingNoReflesh {
    public SettingNoReflesh() {
    }
}
