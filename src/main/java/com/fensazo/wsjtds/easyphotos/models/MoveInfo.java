package com.fensazo.wsjtds.easyphotos.models;

import java.io.Serializable;

/**
 * Where a sticker was moved to: x in pixels, y as a fraction of the photo's shown height
 * (hp), its scale and its rotation in degrees.
 */
public class MoveInfo implements Serializable {
    private final float translateX;
    private final float hp;
    private final float scaleX;
    private final float scaleY;
    private final float rotation;

    public MoveInfo(float translateX, float hp, float scaleX, float scaleY, float rotation) {
        this.translateX = translateX;
        this.hp = hp;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
    }

    public float getTranslateX() {
        return translateX;
    }

    public float getHp() {
        return hp;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getRotation() {
        return rotation;
    }
}
