/*
 * Groups Video entries under an album name. The list starts empty and is handed out for callers to
 * fill directly.
 */
package com.fensazo.wsjtds.add.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * An album of videos; its cover is its first video.
 */
public class VideoDir {
    private final String name;
    private final List<Video> videos = new ArrayList<>();

    public VideoDir(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public String getCoverPath() {
        // Null for an empty album; otherwise the first video's path, so the order in which callers
        // add videos decides the cover.
        return videos.isEmpty() ? null : videos.get(0).getPath();
    }
}
