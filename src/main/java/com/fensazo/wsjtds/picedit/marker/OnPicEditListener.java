/*
 * Lets the editor's host follow its layers: how many stickers remain after changes, where a
 * sticker ended up after a gesture, when editing of a layer kind starts and stops, and taps and
 * clears.
 */
package com.fensazo.wsjtds.picedit.marker;

import android.view.View;

import com.fensazo.wsjtds.easyphotos.models.MoveInfo;
import com.fensazo.wsjtds.picedit.marker.models.ViewType;

import java.util.List;

/**
 * What the photo editor reports about its stickers and brush.
 */
public interface OnPicEditListener {
    void onAddViewListener(int numberOfAddedViews);

    void onRemoveViewListener(int numberOfAddedViews);

    /**
     * MultiTouchListener sends this at the end of each gesture, with the y translation divided by
     * the photo's shown height.
     */
    void onViewMoveListener(int index, View view, MoveInfo moveInfo);

    void onStartViewChangeListener(ViewType viewType);

    void onStopViewChangeListener(ViewType viewType, View view);

    void onEditChangeListener(View rootView, List<View> addedViews, ViewType viewType, String text, int colorCode, byte[] picData);

    void onUseViewListener(View view);

    void onRemoveAllViewListener();
}
