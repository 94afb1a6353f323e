/*
 * Holds one open file and one encoder between calls. start creates both and adds the first frame,
 * addFrame appends frames, and finish writes the end of the file and closes it. If start fails,
 * encoder stays null and later frames are ignored.
 */
package com.fensazo.wsjtds.add.gif;

import android.graphics.Bitmap;

import com.squareup.gifencoder.GifEncoder;
import com.squareup.gifencoder.ImageOptions;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Writes frames of one size as an animated GIF that loops forever: init with the first frame (its
 * size is the GIF's), start with the file, add the others, finish.
 */
public class GIFEncoder {
    private int frameRate = 1;
    private Bitmap first;
    private OutputStream out;
    private GifEncoder encoder;

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void init(Bitmap first) {
        this.first = first;
    }

    public void start(String path) {
        try {
            out = new FileOutputStream(path);
            // The image size is fixed here from the first frame, so every later frame must match
            // it.
            encoder = new GifEncoder(out, first.getWidth(), first.getHeight(), 0);
            addFrame(first);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void addFrame(Bitmap bitmap) {
        if (encoder == null) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Pixels are read as ARGB ints, row by row, which is the form addImage takes.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            // Each frame's delay is 1000 / frameRate ms in integer division: a rate of 3 gives 333
            // ms, and a rate of 0 throws ArithmeticException.
            encoder.addImage(pixels, width, new ImageOptions().setDelay(1000 / frameRate, TimeUnit.MILLISECONDS));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void finish() {
        try {
            // The nested try closes the stream even when finishing the encoding throws.
            try {
                if (encoder != null) {
                    encoder.finishEncoding();
                }
            } finally {
                if (out != null) {
                    out.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
