/*
 * Carries eight fields across screens through Parcelable, writing and reading them in one fixed
 * order. The editing fields are never written, so a Photo that has passed through an Intent comes
 * back with their initial values: paint on, size 10, opacity 100, eraser 20, and no filter,
 * stickers or bitmaps.
 */
package com.fensazo.wsjtds.easyphotos.models.album.entity;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.fensazo.wsjtds.picedit.marker.models.PicEdit;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * A photo of the device, as the album hands it on; the editor keeps its editing state (stickers,
 * brush, filter) on it in memory only.
 */
public class Photo implements Parcelable {
    public String name;
    public String path;
    public long time;
    public int width;
    public int height;
    public long size;
    public String type;
    public int degree;

    /**
     * For Parcelable the transient keyword changes nothing; these fields stay out of a parcel only
     * because writeToParcel skips them.
     */
    private transient List<PicEdit> picEdits;
    private transient byte[] brushPicData;
    private transient int fitHeight;
    private transient boolean paintDrawMode;
    private transient boolean paint = true;
    private transient int paintSize = 10;
    private transient int paintColor = 0xFFE64340;
    private transient int opacity = 100;
    private transient int eraserSize = 20;
    private transient boolean canUndo;
    private transient GPUImageFilter filter;
    private transient Bitmap rotateBitmap;

    /**
     * No equals or hashCode is defined, so contains and indexOf on lists of photos match only this
     * very instance, and an unparcelled copy never equals its source.
     */
    public Photo(String name, String path, long time, int width, int height, long size, String type, int degree) {
        this.name = name;
        this.path = path;
        this.time = time;
        this.width = width;
        this.height = height;
        this.size = size;
        this.type = type;
        this.degree = degree;
    }

    protected Photo(Parcel in) {
        // Java evaluates arguments left to right, so the reads run in this order. It must match
        // writeToParcel exactly (name, path, time, width, height, size, type, degree), or values
        // land in the wrong fields.
        this(in.readString(), in.readString(), in.readLong(), in.readInt(), in.readInt(), in.readLong(), in.readString(), in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeLong(time);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(size);
        dest.writeString(type);
        dest.writeInt(degree);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this field by the name CREATOR when it unpacks a Photo, for example from
     * the album's result list.
     */
    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<PicEdit> getPicEdits() {
        return picEdits;
    }

    public void setPicEdits(List<PicEdit> picEdits) {
        this.picEdits = picEdits;
    }

    public byte[] getBrushPicData() {
        return brushPicData;
    }

    public void setBrushPicData(byte[] brushPicData) {
        this.brushPicData = brushPicData;
    }

    public int getFitHeight() {
        return fitHeight;
    }

    public void setFitHeight(int fitHeight) {
        this.fitHeight = fitHeight;
    }

    public boolean isPaintDrawMode() {
        return paintDrawMode;
    }

    public void setPaintDrawMode(boolean paintDrawMode) {
        this.paintDrawMode = paintDrawMode;
    }

    public boolean isPaint() {
        return paint;
    }

    public void setPaint(boolean paint) {
        this.paint = paint;
    }

    public int getPaintSize() {
        return paintSize;
    }

    public void setPaintSize(int paintSize) {
        this.paintSize = paintSize;
    }

    public int getPaintColor() {
        return paintColor;
    }

    public void setPaintColor(int paintColor) {
        this.paintColor = paintColor;
    }

    public int getOpacity() {
        return opacity;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public int getEraserSize() {
        return eraserSize;
    }

    public void setEraserSize(int eraserSize) {
        this.eraserSize = eraserSize;
    }

    public boolean isCanUndo() {
        return canUndo;
    }

    public void setCanUndo(boolean canUndo) {
        this.canUndo = canUndo;
    }

    public GPUImageFilter getFilter() {
        return filter;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public Bitmap getRotateBitmap() {
        return rotateBitmap;
    }

    public void setRotateBitmap(Bitmap rotateBitmap) {
        this.rotateBitmap = rotateBitmap;
    }
}
