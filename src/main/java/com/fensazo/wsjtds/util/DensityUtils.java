/*
 * Converts dp to whole pixels by the screen density, rounding: 10dp at 1.5 gives 15.
 */
package com.fensazo.wsjtds.util;

import android.content.Context;

/**
 * dp to pixels.
 */
public class DensityUtils {
    public static int Dp2Px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
