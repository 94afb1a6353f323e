package com.fensazo.wsjtds.picedit.marker.models;

/**
 * A sticker category of the sticker library.
 */
public class TitleBean {
    private String name;

    public String getName() {
        return name;
    }
}
