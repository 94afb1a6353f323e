/*
 * Orders PersonBean entries so that those whose first pinyin starts with a letter A–Z come first
 * and the rest come after. Within each group, entries sort by their full pinyin string.
 */
package com.fensazo.wsjtds.util;

import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.bean.PersonBean;

import java.util.Comparator;

public class PinyinComparator implements Comparator<PersonBean> {
    @Override
    public int compare(PersonBean o1, PersonBean o2) {
        return sort(o1, o2);
    }

    /**
     * 根据拼音进行排序
     */
    private int sort(PersonBean o1, PersonBean o2) {
        // A null on either side returns -1 whichever argument it is. Any exception, such as from a
        // null pinyin, also returns -1.
        if (o1 == null || o2 == null) {
            return -1;
        }
        try {
            if (isLetter(o1.getFirstPinYin()) && isLetter(o2.getFirstPinYin())) {
                // Integer.compare reduces the String comparison to -1, 0 or 1.
                return Integer.compare(o1.getPinYin().compareTo(o2.getPinYin()), 0);
            } else if (isLetter(o1.getFirstPinYin()) && !isLetter(o2.getFirstPinYin())) {
                return -1;
            } else if (!isLetter(o1.getFirstPinYin()) && isLetter(o2.getFirstPinYin())) {
                return 1;
            } else {
                return Integer.compare(o1.getPinYin().compareTo(o2.getPinYin()), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    private boolean isLetter(String str) {
        boolean flag = false;
        if (Utils.isNotEmpty(str)) {
            // Upper-casing first lets lowercase letters count; 65 to 90 are ASCII A to Z. A string
            // that Utils.isNotEmpty rejects counts as not a letter.
            char c = str.toUpperCase().charAt(0);
            if (c >= 65 && c <= 90) {
                flag = true;
            }
        }
        return flag;
    }
}
