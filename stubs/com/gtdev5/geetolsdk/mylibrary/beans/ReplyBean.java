/* Stand-in for the maker's SDK (com.gtdev5.geetolsdk), which can't be had: a bean of its server replies. */
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.io.Serializable;
import java.util.List;

public class ReplyBean implements Serializable {
    private int itemType;
    private String describe;
    private String addtime;
    private List<ImageBean> img;

    public int getItemType() {
        return itemType;
    }

    public String getDescribe() {
        return describe;
    }

    public String getAddtime() {
        return addtime;
    }

    public List<ImageBean> getImg() {
        return img;
    }
}
