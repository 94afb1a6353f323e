package com.fensazo.wsjtds.bean;

/**
 * One tile of a function grid: its id, name, icon (a drawable id) and the screen it opens.
 */
public class FunctionBean {
    private final long f_id;
    private final String f_ne;
    private final int f_im;
    private final Class<?> f_cls;

    public FunctionBean(long f_id, String f_ne, int f_im, Class<?> f_cls) {
        this.f_id = f_id;
        this.f_ne = f_ne;
        this.f_im = f_im;
        this.f_cls = f_cls;
    }

    public long getF_id() {
        return f_id;
    }

    public String getF_ne() {
        return f_ne;
    }

    public int getF_im() {
        return f_im;
    }

    public Class<?> getF_cls() {
        return f_cls;
    }

    @Override
    public String toString() {
        return "FunctionBean{" + f_id + ", " + f_ne + "}";
    }
}
