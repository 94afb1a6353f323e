package com.fensazo.wsjtds.picedit.marker.models;

/**
 * An EventBus message: "scroll_enable" (whether the photos may page), "add_sticker" (a sticker
 * to place) or "event_jump" (a picked video for a tool).
 */
public class EventStrings {
    private final String event;
    private boolean canScroll;
    private Sticker sticker;
    private int jumpType;
    private String path;

    public EventStrings(String event, boolean canScroll) {
        this.event = event;
        this.canScroll = canScroll;
    }

    public EventStrings(String event, Sticker sticker) {
        this.event = event;
        this.sticker = sticker;
    }

    public EventStrings(String event, int jumpType, String path) {
        this.event = event;
        this.jumpType = jumpType;
        this.path = path;
    }

    public String getEvent() {
        return event;
    }

    public boolean isCanScroll() {
        return canScroll;
    }

    public Sticker getSticker() {
        return sticker;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getPath() {
        return path;
    }
}
