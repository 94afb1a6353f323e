package com.fensazo.wsjtds.picedit.marker;

import com.fensazo.wsjtds.picedit.marker.widget.BrushView;

/**
 * What the brush layer reports: a stroke added or removed, drawing started or stopped.
 */
public interface BVChangeListener {
    void onViewAdd(BrushView brushView);

    void onViewRemoved(BrushView brushView);

    void onStartDrawing();

    void onStopDrawing();
}
