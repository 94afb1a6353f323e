/*
 * Builds a name's pinyin one character at a time, in lowercase without tones. Characters in the
 * range U+4E00 to U+9FA5 become their pinyin, and every other character is copied as it is; null
 * gives an empty string.
 */
package com.fensazo.wsjtds.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * The pinyin of a name, for sorting the roles: "张三" gives "zhangsan"; other characters stay.
 */
public class PinyinUtils {
    public static String getPingYin(String name) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder builder = new StringBuilder();
        for (char c : (name == null ? "" : name).trim().toCharArray()) {
            String[] pinyin = null;
            try {
                // For a character with several readings the first is taken, so a name may sort
                // under a reading it does not use.
                pinyin = Character.toString(c).matches("[\\u4E00-\\u9FA5]") ? PinyinHelper.toHanyuPinyinStringArray(c, format) : null;
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            builder.append(pinyin != null && pinyin.length > 0 ? pinyin[0] : Character.toString(c));
        }
        return builder.toString();
    }
}
