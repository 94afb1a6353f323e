/*
 * Stand-in for IndicatorSeekBar (com.warkiz.widget), which no registry serves: a seek bar whose
 * ticks carry texts, drawn under the bar; with n tick texts the progress runs over the ticks 1..n.
 */
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    private String[] tickTexts = new String[0];
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.GRAY);
    }

    public void customTickTexts(String[] texts) {
        tickTexts = texts;
        // In this stub the range is tied to the text count, 1 to n; the library leaves its range
        // to its own min, max and tick-count settings.
        setMin(1);
        setMax(texts.length);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + Math.round(textPaint.getTextSize() * 1.5f));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < tickTexts.length; i++) {
            float x = getPaddingLeft() + (tickTexts.length == 1 ? width / 2 : width * i / (tickTexts.length - 1));
            canvas.drawText(tickTexts[i], x, getHeight() - textPaint.descent(), textPaint);
        }
    }

    public String[] getTickTexts() {
        return tickTexts;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The params carry only the bar, progress and source here; the library also fills
                // in fields such as the tick text and float progress.
                listener.onSeeking(new SeekParams(IndicatorSeekBar.this, progress, fromUser));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }
}
