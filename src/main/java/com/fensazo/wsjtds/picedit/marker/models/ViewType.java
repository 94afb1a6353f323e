package com.fensazo.wsjtds.picedit.marker.models;

/**
 * The kinds of layer on a photo.
 */
public enum ViewType {
    TEXT, IMAGE, BRUSH
}
