/*
 * The two states CustomViewPager reads: all allows paging by drag, none blocks it.
 */
package com.alrolin.halalfood.view;

public enum SwipeDirection {
    all,
    none
}
