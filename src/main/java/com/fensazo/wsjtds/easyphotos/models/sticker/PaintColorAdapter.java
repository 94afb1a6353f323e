package com.fensazo.wsjtds.easyphotos.models.sticker;

import com.fensazo.wsjtds.picedit.marker.adapter.ColorAdapter;

import java.util.List;

/**
 * The brush colours: the editor's colour list.
 */
public class PaintColorAdapter extends ColorAdapter {
    public PaintColorAdapter(List<Integer> colors) {
        super(colors);
    }
}
