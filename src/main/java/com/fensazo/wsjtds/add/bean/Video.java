package com.fensazo.wsjtds.add.bean;

/**
 * A video of the media store: its path, duration (ms) and size (bytes).
 */
public class Video {
    private final String path;
    private final long duration;
    private final long size;

    public Video(String path, long duration, long size) {
        this.path = path;
        this.duration = duration;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }
}
