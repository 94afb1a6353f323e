package com.fensazo.wsjtds.model;

/**
 * The tabs of the photo editor's bottom bar.
 */
public enum BottomType {
    WATER_MARKER, IMAGE_STICKER, TEXT, PAINT, LABEL, FILTER, QR_CODE, CROP, BEAUTIFY
}
