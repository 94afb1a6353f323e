/*
 * PointF that adds unit-length normalization and a signed angle in degrees between two vectors.
 */
package com.fensazo.wsjtds.picedit.marker.models;

import android.graphics.PointF;

public class CustomPointF extends PointF {

    public CustomPointF() {
        super();
    }

    public CustomPointF(float x, float y) {
        super(x, y);
    }

    /**
     * Normalizes both arguments in place, then subtracts their atan2 angles: (1,0) to (0,1) gives
     * 90, and the reverse gives -90.
     */
    public static float getAngle(CustomPointF pointF1, CustomPointF pointF2) {
        pointF1.normalize();
        pointF2.normalize();
        double degrees = (Math.atan2(pointF2.y, pointF2.x) - Math.atan2(pointF1.y, pointF1.x)) * (180 / Math.PI);
        return (float) degrees;
    }

    public void normalize() {
        float length = (float) Math.sqrt(x * x + y * y);
        x = x / length;
        y = y / length;
    }
}
