/*
 * Serializable record of one edit layer on a picture: a ViewType tag plus either text settings
 * (content, color, count, direction, alpha) or raw image bytes, and a MoveInfo for placement.
 * There are three constructors, one for a bare type, one for a text layer and one for an image
 * layer. Fields not set by the chosen constructor keep their defaults. toString prints only the
 * image byte count rather than the bytes.
 */
package com.fensazo.wsjtds.picedit.marker.models;

import com.fensazo.wsjtds.easyphotos.models.MoveInfo;

import java.io.Serializable;

public class PicEdit implements Serializable {
    private ViewType viewType;
    private String text;
    private int textColor;
    /**
     * Defaults to 1 when a constructor leaves it unset; textDirection defaults to 0.
     */
    private int textCount = 1;
    private int textDirection = 0;

    /**
     * Stored as a float, although the text constructor takes an int, which widens on assignment.
     */
    private float alpha;

    public byte[] getPicData() {
        return picData;
    }

    public void setPicData(byte[] picData) {
        this.picData = picData;
    }

    /**
     * Holds raw image bytes; it stays null unless set by the image constructor or setPicData.
     */
    private byte[] picData;



    private MoveInfo moveInfo;

    public PicEdit(ViewType viewType) {
        this.viewType = viewType;
    }

    public PicEdit(ViewType viewType, String text, int textColor, int textCount, int textDirection, int alpha) {
        this.viewType = viewType;
        this.text = text;
        this.textColor = textColor;
        this.textCount = textCount;
        this.textDirection = textDirection;
        this.alpha = alpha;
    }

    public PicEdit(ViewType viewType, byte[] picData) {
        this.viewType = viewType;
        this.picData = picData;

    }

    public ViewType getViewType() {
        return viewType;
    }

    public void setViewType(ViewType viewType) {
        this.viewType = viewType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextCount() {
        return textCount;
    }

    public void setTextCount(int textCount) {
        this.textCount = textCount;
    }

    public int getTextDirection() {
        return textDirection;
    }

    public void setTextDirection(int textDirection) {
        this.textDirection = textDirection;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }


    public MoveInfo getMoveInfo() {
        return moveInfo;
    }

    public void setMoveInfo(MoveInfo moveInfo) {
        this.moveInfo = moveInfo;
    }

    @Override
    public String toString() {
        // Reports the length, with 0 for a null or empty array, so the output never includes the
        // image bytes; alpha is left out of the output.
        int picLength = 0;
        if (picData != null && picData.length > 0) {
            picLength = picData.length;
        }
        return "PicEdit{" +
                "viewType=" + viewType +
                ", text='" + text + '\'' +
                ", textColor=" + textColor +
                ", textCount=" + textCount +
                ", textDirection=" + textDirection +
                ", picData=" + picLength +
                ", moveInfo=" + moveInfo +
                '}';
    }
}
