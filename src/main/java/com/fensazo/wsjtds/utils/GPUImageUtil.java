/*
 * Turns an integer filter code into a new GPUImage filter through one switch with no shared state.
 * The codes are not contiguous, so every code outside the ten cases falls through to the default.
 */
package com.fensazo.wsjtds.utils;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

/**
 * The editor's filters by code: 7 怀旧, 42 柔光, 11 浮雕, 21 晕影, 53 素描, 55 卡通, 0 变亮,
 * 2 反色, 46 模糊, 50 黑白; 1001 (原图) and unknown codes give null, no filter. Each call makes
 * a new filter.
 */
public class GPUImageUtil {
    /**
     * Each case calls a constructor, so no two calls share a filter object. Filters built with no
     * arguments use the library's own default settings.
     */
    public static GPUImageFilter createFilterForType(int type) {
        switch (type) {
            case 7:
                return new GPUImageSepiaFilter();
            case 42:
                // Code 42 is an exposure filter at 0.3, which multiplies every channel by 2^0.3,
                // about 1.23.
                return new GPUImageExposureFilter(0.3f);
            case 11:
                return new GPUImageEmbossFilter();
            case 21:
                return new GPUImageVignetteFilter();
            case 53:
                return new GPUImageSketchFilter();
            case 55:
                return new GPUImageToonFilter();
            case 0:
                // A brightness of 0.2 is added to each channel, so a mid-grey of 0.5 becomes 0.7.
                return new GPUImageBrightnessFilter(0.2f);
            case 2:
                return new GPUImageColorInvertFilter();
            case 46:
                return new GPUImageGaussianBlurFilter();
            case 50:
                return new GPUImageGrayscaleFilter();
            // A null result tells the caller to apply no filter.
            default:
                return null;
        }
    }
}
