package com.fensazo.wsjtds.widget;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Picks a day in a range, then a time, and hands them on with the part of the day ("凌晨",
 * "上午", "中午", "下午", "晚上"). Mode 1 picks the time on a 24-hour clock, any other on a
 * 12-hour clock.
 */
public class DatePickerWithPart {
    private static final String FORMAT = "yyyy-MM-dd HH:mm";
    private final Context context;
    private final ResultHandler handler;
    private final Date start;
    private final Date end;
    private final int mode;

    public interface ResultHandler {
        void handle(String time, Calendar calendar, String part);
    }

    public DatePickerWithPart(Context context, ResultHandler handler, String startDate, String endDate, int mode) {
        this.context = context;
        this.handler = handler;
        this.start = parse(startDate);
        this.end = parse(endDate);
        this.mode = mode;
    }

    private static Date parse(String text) {
        try {
            return new SimpleDateFormat(FORMAT, Locale.CHINA).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** Kept for the callers; the system pickers always scroll round. */
    public void setIsLoop(boolean isLoop) {
    }

    public static String partOfDay(int hourOfDay) {
        if (hourOfDay < 6) {
            return "凌晨";
        } else if (hourOfDay < 12) {
            return "上午";
        } else if (hourOfDay < 13) {
            return "中午";
        } else if (hourOfDay < 18) {
            return "下午";
        }
        return "晚上";
    }

    /** Opens the pickers on the given time ("yyyy-MM-dd HH:mm"). */
    public void show(String time) {
        Calendar calendar = Calendar.getInstance();
        Date current = parse(time);
        if (current != null) {
            calendar.setTime(current);
        }
        DatePickerDialog dateDialog = new DatePickerDialog(context, (view, year, month, day) -> {
            calendar.set(year, month, day);
            new TimePickerDialog(context, (timeView, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                String text = new SimpleDateFormat(FORMAT, Locale.CHINA).format(calendar.getTime());
                handler.handle(text, calendar, partOfDay(hour));
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), mode == 1).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (start != null) {
            dateDialog.getDatePicker().setMinDate(start.getTime());
        }
        if (end != null) {
            dateDialog.getDatePicker().setMaxDate(end.getTime());
        }
        dateDialog.show();
    }
}
