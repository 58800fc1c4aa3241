/*
 * Pairs a row kind with its item, both fixed at construction; ABaseAdapter uses the kind's ordinal
 * as the view type.
 */
package com.alrolin.halalfood.aadmanager.recyclerview;

public class RowWrapper<T> {
    private final Type type;
    private final T item;

    public RowWrapper(Type type, T item) {
        this.type = type;
        this.item = item;
    }

    public Type getType() {
        return type;
    }

    public T getItem() {
        return item;
    }

    public enum Type {
        ITEM,
        NATIVE_AD
    }
}
