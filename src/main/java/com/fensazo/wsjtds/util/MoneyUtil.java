package com.fensazo.wsjtds.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Money texts and the random numbers that the bill screens show.
 */
public class MoneyUtil {
    private static final Random RANDOM = new Random();

    private static BigDecimal amount(String text) {
        if (text == null || text.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(text.trim().replace(",", "")).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * "1234.5" gives "1,234.50".
     */
    public static String fmtMicrometer(String text) {
        return new DecimalFormat("#,##0.00").format(amount(text));
    }

    /**
     * "12.5" gives "12.50".
     */
    public static String getCharge(String text) {
        return amount(text).toPlainString();
    }

    /**
     * n random digits.
     */
    public static String getRandomInt(int n) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < n; i++) {
            builder.append(RANDOM.nextInt(10));
        }
        return builder.toString();
    }

    private static String dateDigits(String time, String pattern) {
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(time);
        } catch (ParseException | NullPointerException e) {
            date = new Date();
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * A qq deal number: "1000" and the time ("yyyy-MM-dd HH:mm") as yyyyMMddHHmm, then 12 random digits.
     */
    public static String getQQDealNum(String time) {
        return "1000" + dateDigits(time, "yyyyMMddHHmm") + getRandomInt(12);
    }

    /**
     * A zfb deal number: the day of the time ("yyyy-MM-dd HH:mm") as yyyyMMdd, "2200", then 20 random digits.
     */
    public static String getZfBDealNumber(String time) {
        return dateDigits(time, "yyyyMMdd") + "2200" + getRandomInt(20);
    }
}
