/*
 * Carries an integer event type and an optional string payload; the one-argument constructor
 * leaves the string null, so readers must check for null before using it.
 */
package com.fensazo.wsjtds.bean;

public class MessageEvent {
    private int EventType;
    private String eventstring;


    public MessageEvent(int eventType) {
        EventType = eventType;
    }

    public MessageEvent(int eventType, String eventstring) {
        EventType = eventType;
        this.eventstring = eventstring;
    }

    public int getEventType() {
        return EventType;
    }

    public void setEventType(int eventType) {
        EventType = eventType;
    }

    public String getEventstring() {
        return eventstring;
    }

    public void setEventstring(String eventstring) {
        this.eventstring = eventstring;
    }
}
