/*
 * Stand-in for the video SDK's TextureRenderView (com.lansosdk), which can't be had: a TextureView
 * that keeps the video's shape, fitted into its box (ratio 0) or at the video's own size when it
 * fits (ratio 2).
 */
package com.lansosdk.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class TextureRenderView extends TextureView {
    private int ratio;
    private int videoWidth;
    private int videoHeight;

    public TextureRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDispalyRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            if (ratio == 2 && videoWidth <= width && videoHeight <= height) {
                width = videoWidth;
                height = videoHeight;
            } else if (videoWidth * height > width * videoHeight) {
                height = width * videoHeight / videoWidth;
            } else {
                width = height * videoWidth / videoHeight;
            }
        }
        setMeasuredDimension(width, height);
    }
}
