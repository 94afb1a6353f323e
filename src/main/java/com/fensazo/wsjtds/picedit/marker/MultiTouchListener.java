package com.fensazo.wsjtds.picedit.marker;

import android.view.MotionEvent;
import android.view.View;

import com.fensazo.wsjtds.easyphotos.models.MoveInfo;
import com.fensazo.wsjtds.picedit.marker.models.CustomPointF;
import com.fensazo.wsjtds.picedit.marker.widget.PicEditView;

/**
 * Moves a sticker with one finger, and scales and rotates it with two. A tap reports the sticker
 * as used; the end of a gesture reports where it went (y as a fraction of the photo's shown height,
 * as PicEditor and SavePhotoUtils read it).
 */
public class MultiTouchListener implements View.OnTouchListener {
    private static final float MIN_SCALE = 0.3f;
    private static final float MAX_SCALE = 6f;
    private static final int TAP_SLOP = 10;
    private final int index;
    private final View deleteView;
    private final boolean pinchZoomable;
    private final OnPicEditListener listener;
    private float lastX, lastY, downX, downY;
    private float startSpan, startScale, startRotation;
    private CustomPointF startVector;
    private boolean moved;

    public MultiTouchListener(int index, View deleteView, boolean pinchZoomable, OnPicEditListener listener) {
        this.index = index;
        this.deleteView = deleteView;
        this.pinchZoomable = pinchZoomable;
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                moved = false;
                // The photo list that holds the page keeps its hands off while a finger is on the sticker.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (pinchZoomable && event.getPointerCount() == 2) {
                    startVector = vector(view, event);
                    startSpan = startVector.length();
                    startScale = view.getScaleX();
                    startRotation = view.getRotation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (pinchZoomable && event.getPointerCount() >= 2 && startSpan > 0) {
                    CustomPointF now = vector(view, event);
                    float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, startScale * now.length() / startSpan));
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    view.setRotation(startRotation + CustomPointF.getAngle(new CustomPointF(startVector.x, startVector.y), now));
                    moved = true;
                } else if (event.getPointerCount() == 1) {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    if (Math.abs(event.getRawX() - downX) > TAP_SLOP || Math.abs(event.getRawY() - downY) > TAP_SLOP) {
                        moved = true;
                    }
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                startSpan = 0;
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    if (!moved) {
                        listener.onUseViewListener(view);
                    }
                    View photo = view.getParent() instanceof PicEditView ? ((PicEditView) view.getParent()).getPicImgView() : null;
                    float height = photo == null || photo.getHeight() == 0 ? 1 : photo.getHeight();
                    listener.onViewMoveListener(index, view, new MoveInfo(view.getTranslationX(), view.getTranslationY() / height,
                            view.getScaleX(), view.getScaleY(), view.getRotation()));
                }
                break;
        }
        return true;
    }

    /** From the first finger to the second, in the parent's frame, so the sticker's own scale and turn don't feed back. */
    private static CustomPointF vector(View view, MotionEvent event) {
        float[] points = {event.getX(0), event.getY(0), event.getX(1), event.getY(1)};
        view.getMatrix().mapPoints(points);
        return new CustomPointF(points[2] - points[0], points[3] - points[1]);
    }
}
