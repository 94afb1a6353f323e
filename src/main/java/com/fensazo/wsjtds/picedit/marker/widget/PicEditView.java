/*
 * Builds its two children in code. The photo takes the full width, is centred and gets its height
 * from its aspect ratio. The brush layer is pinned to the photo's top and bottom, so it covers
 * exactly the shown photo. Stickers added later stack above both. When the photo reports a new
 * bitmap, the view requests a new layout so the brush layer follows the photo's new height.
 */
package com.fensazo.wsjtds.picedit.marker.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * One photo being edited: the photo (PicImgView) with the brush layer over it, both as large as
 * the photo is shown, and the stickers added above them.
 */
public class PicEditView extends RelativeLayout implements PicImgView.OnImageChangeListener {
    private final PicImgView picImgView;
    private final BrushView brushView;

    public PicEditView(Context context) {
        this(context, null);
    }

    public PicEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picImgView = new PicImgView(context);
        // The brush layer's ALIGN_TOP and ALIGN_BOTTOM rules refer to this id, so it has to be set
        // before those rules are added.
        picImgView.setId(generateViewId());
        // Combined with the WRAP_CONTENT height, this makes the photo's height follow its aspect
        // ratio at full width.
        picImgView.setAdjustViewBounds(true);
        picImgView.setOnImageChangeListener(this);
        LayoutParams imageParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        imageParams.addRule(CENTER_IN_PARENT, TRUE);
        addView(picImgView, imageParams);
        brushView = new BrushView(context);
        LayoutParams brushParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        brushParams.addRule(ALIGN_TOP, picImgView.getId());
        brushParams.addRule(ALIGN_BOTTOM, picImgView.getId());
        addView(brushView, brushParams);
    }

    public PicImgView getPicImgView() {
        return picImgView;
    }

    public BrushView getBrushView() {
        return brushView;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        requestLayout();
    }
}
