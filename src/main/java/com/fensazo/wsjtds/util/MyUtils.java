/*
 * Maps a bank name to the drawable for its logo, falling back to the 中国银行 image for any name that
 * no case matches.
 */
package com.fensazo.wsjtds.util;

import com.fensazo.wsjtds.R;

public class MyUtils {

    public static int getBankImgRes(String bankName) {
        // Every occurrence of 中国 is removed unless the name is exactly 中国银行, so 中国农业银行 becomes
        // 农业银行 and matches below. A null name throws NullPointerException.
        if (!bankName.equals("中国银行")) {
            bankName = bankName.replace("中国", "");
        }
        switch (bankName) {
            case "工商银行":
                return R.mipmap.gsyh;
            case "农业银行":
                return R.mipmap.nyyh;
            case "邮政储蓄":
                return R.mipmap.yzcx;
            case "建设银行":
                return R.mipmap.jians;
            case "中国银行":
                return R.mipmap.zgyh;
            case "交通银行":
                return R.mipmap.jtyh;
            case "招商银行":
                return R.mipmap.zsyh;
            case "农村信用社":
                return R.mipmap.ncxys;
            case "浦发银行":
                return R.mipmap.pfyh;
            case "民生银行":
                return R.mipmap.msyh;
        }
        return R.mipmap.zgyh;
    }
}
