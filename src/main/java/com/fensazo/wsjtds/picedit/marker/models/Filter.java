/*
 * Immutable: the title, icon resource id and type code are set once in the constructor and only
 * read afterwards.
 */
package com.fensazo.wsjtds.picedit.marker.models;

/**
 * A filter tile: its title, icon and GPUImageUtil code.
 */
public class Filter {
    private final String title;
    private final int imageRes;
    private final int type;

    public Filter(String title, int imageRes, int type) {
        this.title = title;
        this.imageRes = imageRes;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getType() {
        return type;
    }
}
