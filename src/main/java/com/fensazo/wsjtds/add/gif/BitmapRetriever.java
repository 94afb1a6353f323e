/*
 * The setters only store values; generateBitmaps reads them, so call the setters first. An error
 * while reading stops the loop, but the frames taken so far are still returned, and the retriever
 * is released in every case.
 */
package com.fensazo.wsjtds.add.gif;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes frames out of a video: one every 1/fps second from the start to the end second, each
 * scaled to the set size.
 */
public class BitmapRetriever {
    private int fps = 1;
    private int startS;
    private int endS;
    private int width;
    private int height;

    public void setFPS(int fps) {
        this.fps = fps;
    }

    public void setDuration(int startS, int endS) {
        this.startS = startS;
        this.endS = endS;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public List<Bitmap> generateBitmaps(String path) {
        List<Bitmap> bitmaps = new ArrayList<>();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // Frame indexes count in steps of 1/fps second. For example, fps 2, start 1 and end 3
            // give i = 2 to 5, at 1.0, 1.5, 2.0 and 2.5 s; the end second itself is excluded.
            for (int i = startS * fps; i < endS * fps; i++) {
                // The time is given in microseconds. OPTION_CLOSEST takes the frame nearest that
                // time, not only a key frame.
                Bitmap frame = retriever.getFrameAtTime(i * 1000000L / fps, MediaMetadataRetriever.OPTION_CLOSEST);
                if (frame != null) {
                    // A zero or negative width or height keeps the frame at its own size.
                    bitmaps.add(width > 0 && height > 0 ? Bitmap.createScaledBitmap(frame, width, height, true) : frame);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmaps;
    }
}
