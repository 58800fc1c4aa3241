/*
 * Holds one list-state string given at construction; it is stored as passed, null included, and
 * can be read or replaced later.
 */
package com.alrolin.halalfood.event;

public class RefreshExtraListEvent {

    private String listState;

    /** Refresh Extra List Event **/
    public RefreshExtraListEvent(String listState) {
        this.listState = listState;
    }

    public String getListState() {
        return listState;
    }

    public void setListState(String listState) {
        this.listState = listState;
    }
}
