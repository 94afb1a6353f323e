package com.fensazo.wsjtds.ui.interfaces;

/**
 * The outcome of saving a bitmap: the album's callback, under the name the viewer uses.
 */
public interface SaveBitmapCallBack extends com.fensazo.wsjtds.easyphotos.utils.bitmap.SaveBitmapCallBack {
}
