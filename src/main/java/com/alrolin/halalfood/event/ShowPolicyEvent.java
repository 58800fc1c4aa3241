package com.alrolin.halalfood.event;

//ShowPolicyEvent Class
public class ShowPolicyEvent {

    //Show Policy Event
    public ShowPolicyEvent() {
    }
}
