/*
 * Carries one boolean, fixed at construction and read through isSetAdCancel.
 */
package com.alrolin.halalfood.event;

public class ShowAdResultEvent {
    private boolean setAdCancel;

    public ShowAdResultEvent(boolean setAdCancel) {
        this.setAdCancel = setAdCancel;
    }

    public boolean isSetAdCancel() {
        return setAdCancel;
    }
}
