/*
 * Carries nothing but its type: no fields and one empty constructor.
 */
package com.alrolin.halalfood.event;

public class NavRefresh {
    public NavRefresh() {
    }
}
