package com.fensazo.wsjtds.widget;

import android.content.Context;

import java.util.Calendar;

/**
 * A date and time picker over a range ("yyyy-MM-dd HH:mm"); it hands the picked time to its
 * ResultHandler.
 */
public class CustomDatePicker {
    public static String mCurrent_Format = "";
    public static String mCurrent_Change_Format = "";
    private final Context context;
    private final ResultHandler handler;
    private final String startDate;
    private final String endDate;
    private boolean specificTime;
    private boolean loop;

    public interface ResultHandler {
        void handle(String time, Calendar calendar);
    }

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /** Whether hours and minutes are picked too. */
    public void showSpecificTime(boolean show) {
        specificTime = show;
    }

    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
    }
}
