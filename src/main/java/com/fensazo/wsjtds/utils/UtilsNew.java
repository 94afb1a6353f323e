package com.fensazo.wsjtds.utils;

/**
 * Phone numbers as shown: an 11-digit number with its middle masked ("138****1234"), else "".
 */
public class UtilsNew {
    public static String phoneNumber(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return "";
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
