/*
 * Holds one sticker layer for the picture editor: its type code, image address, original address,
 * JSON layer config, VIP flag and raw picture bytes. Extending LitePal's DataSupport lets
 * instances be saved and queried as table rows, and Serializable allows Java serialization.
 */
package com.fensazo.wsjtds.picedit.marker.models;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class Sticker extends DataSupport implements Serializable {


    /**
     * Codes that stickerType is meant to hold, numbered 1 to 4; setStickerType accepts any int
     * without checking it against them.
     */
    public static int STICKER_WATER_MARKER = 1;
    public static int STICKER_IMAGE = 2;
    public static int STICKER_LABEL = 3;
    public static int STICKER_CODE = 4;
    /**
     * 是否为添加按钮
     */
    private boolean isAdd;
    private int stickerType;
    //原图地址
    private String origiUrl;
    //同步修改的图层配置JSON
    private String config;

    /***
     * 1是，0不是
     */
    private int isvip;
    /**
     * The getter returns and the setter stores this same array reference, so changes a caller
     * makes to it show in this object.
     */
    private byte[] picData;
    /***
     * 图层图片地址
     */
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getStickerType() {
        return stickerType;
    }

    public void setStickerType(int stickerType) {
        this.stickerType = stickerType;
    }


    public byte[] getPicData() {
        return picData;
    }

    public void setPicData(byte[] picData) {
        this.picData = picData;
    }

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public String getOrigiUrl() {
        return origiUrl;
    }

    public void setOrigiUrl(String origiUrl) {
        this.origiUrl = origiUrl;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
