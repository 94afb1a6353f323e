/*
 * Plain mutable holder for one role row. Every field starts null, and nothing here derives pinYin
 * or firstPinYin from name, so the caller fills them.
 */
package com.fensazo.wsjtds.bean;

/**
 * A row of the role list, with the pinyin it is sorted by.
 */
public class PersonBean {
    private Long id;
    private String name;
    private String imag;
    private String pinYin;
    /**
     * Read through getFirstPinYin and stays null until set, so any sort or grouping on it depends
     * on the caller setting it.
     */
    private String firstPinYin;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImag() {
        return imag;
    }

    public void setImag(String imag) {
        this.imag = imag;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public String getFirstPinYin() {
        return firstPinYin;
    }

    public void setFirstPinYin(String firstPinYin) {
        this.firstPinYin = firstPinYin;
    }
}
