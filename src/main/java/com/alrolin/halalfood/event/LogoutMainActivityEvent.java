package com.alrolin.halalfood.event;

//Logout Main Activity Event
public class LogoutMainActivityEvent {

    /** Logout MainAcivity **/
    public LogoutMainActivityEvent() {
    }
}
