package com.fensazo.wsjtds.add.bean;

import com.fensazo.wsjtds.constant.Constants;

/**
 * Marker files that say a video tool has been used once.
 */
public class FileSave {
    public static final String FIRST_USE = Constants.TEMP_SAVE_PATH + "/first_use_";
    public static final String FIRST_USE_MAKE_GIF = "make_gif";
    public static final String FIRST_USE_VIDEO_BAC = "video_back";
    public static final String FIRST_USE_VIDEO_SPEED = "video_speed";
}
