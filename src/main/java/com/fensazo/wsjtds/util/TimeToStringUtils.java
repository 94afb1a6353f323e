package com.fensazo.wsjtds.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts as the chat and bill screens show them.
 */
public class TimeToStringUtils {
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static String geFormatTime(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
    }

    public static String getCurentTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * Seconds as "mm:ss", or "H:mm:ss" from an hour on.
     */
    public static String getTime(int seconds) {
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        return h > 0 ? String.format(Locale.CHINA, "%d:%02d:%02d", h, m, s) : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    /**
     * A chat time line: the day as wx writes it (nothing for today, "昨天", the weekday within a
     * week, else the date), then the time; style -1 gives the 12-hour form with its part of day
     * ("下午 3:05"), any other style the 24-hour form ("15:05").
     */
    public static String getWxChatTimeString(Calendar calendar, String part, int style) {
        String clock = style == -1
                ? (part == null ? "" : part + " ") + geFormatTime(calendar, "h:mm")
                : geFormatTime(calendar, "HH:mm");
        Calendar today = Calendar.getInstance();
        long days = (startOfDay(today) - startOfDay(calendar)) / (24L * 3600 * 1000);
        if (days == 0) {
            return clock;
        } else if (days == 1) {
            return "昨天 " + clock;
        } else if (days > 1 && days < 7) {
            return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1] + " " + clock;
        } else if (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return geFormatTime(calendar, "M月d日") + " " + clock;
        }
        return geFormatTime(calendar, "yyyy年M月d日") + " " + clock;
    }

    private static long startOfDay(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }
}
