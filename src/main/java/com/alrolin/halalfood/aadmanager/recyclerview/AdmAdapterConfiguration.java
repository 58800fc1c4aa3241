/*
 * Holds a value of type E, set through type(E), which returns this for chaining, and a layout id
 * that only has a getter.
 */
package com.alrolin.halalfood.aadmanager.recyclerview;

import androidx.annotation.LayoutRes;

public class AdmAdapterConfiguration<E> {
    private E type;
    @LayoutRes
    private int customNativeLayout;

    public E getType() {
        return type;
    }

    public AdmAdapterConfiguration<E> type(E type) {
        this.type = type;
        return this;
    }

    @LayoutRes
    public int getCustomNativeLayout() {
        return customNativeLayout;
    }
}
