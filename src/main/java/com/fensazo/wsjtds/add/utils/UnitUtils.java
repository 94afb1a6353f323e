package com.fensazo.wsjtds.add.utils;

import java.util.Locale;

/**
 * Durations as "mm:ss" and sizes as KB or MB.
 */
public class UnitUtils {
    /** A duration in seconds. */
    public static String convertDuration(float seconds) {
        int total = Math.round(seconds);
        return String.format(Locale.CHINA, "%02d:%02d", total / 60, total % 60);
    }

    /** A duration in milliseconds. */
    public static String convertDuration(long millis) {
        return convertDuration(millis / 1000f);
    }

    public static String convertSize(long bytes) {
        if (bytes < 1024 * 1024) {
            return String.format(Locale.CHINA, "%.1fKB", bytes / 1024f);
        }
        return String.format(Locale.CHINA, "%.1fMB", bytes / 1024f / 1024f);
    }
}
