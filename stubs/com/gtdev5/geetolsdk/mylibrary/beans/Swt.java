/* Stand-in for the maker's SDK (com.gtdev5.geetolsdk), which can't be had: a bean of its server replies. */
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.io.Serializable;

public class Swt implements Serializable {
    private String name;
    private String code;
    private int val1;
    private String val2;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public int getVal1() {
        return val1;
    }

    public String getVal2() {
        return val2;
    }
}
