/*
 * Gives the current time, and parses a date-time text into milliseconds since the epoch in the
 * device's default time zone.
 */
package com.fensazo.wsjtds.add.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Millisecond times.
 */
public class TimeUtils {
    public static long now() {
        return System.currentTimeMillis();
    }

    /** The time of "yyyy-MM-dd HH:mm:ss" in milliseconds. */
    public static long parseTimeStamp(String time) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
    }
}
