package com.fensazo.wsjtds;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.sx.kxzz.picedit";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "WeiShangZhuoTu";
    public static final int VERSION_CODE = 25;
    public static final String VERSION_NAME = "1.7.4";
    public static final boolean LOG_DEBUG = false;
}
