package com.alrolin.halalfood.event;

/**
 * Has no fields, so any instance is interchangeable with any other.
 */
public class ShowShareEvent {
    /** Show Share Event */
    public ShowShareEvent() { }
}
