/*
 * Maps sizes onto a zero-based seek bar by subtracting MIN_SIZE, and maps progress back to a size
 * by adding it.
 */
package com.fensazo.wsjtds.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A slider for a font size, from MIN_SIZE to MAX_SIZE sp; the listener gets each new size.
 */
public class FontResizeView extends AppCompatSeekBar {
    public static final int MIN_SIZE = 10;
    public static final int MAX_SIZE = 40;

    public FontResizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Progress runs from 0 to 30, one step per sp.
        setMax(MAX_SIZE - MIN_SIZE);
    }

    public void setFontSize(int size) {
        // Size 18 sets progress 8. The SeekBar clamps to 0..30, so sizes outside 10..40 end up at
        // the nearest end.
        setProgress(size - MIN_SIZE);
    }

    public void setOnFontSizeChangeListener(OnFontSizeChangeListener listener) {
        // Replaces any seek-bar listener set before.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so a changed setFontSize reaches the listener just as a
                // drag does.
                listener.onFontSizeChanged(MIN_SIZE + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public interface OnFontSizeChangeListener {
        void onFontSizeChanged(int size);
    }
}
