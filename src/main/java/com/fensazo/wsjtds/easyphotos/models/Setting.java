package com.fensazo.wsjtds.easyphotos.models;

import com.fensazo.wsjtds.easyphotos.engine.ImageEngine;

/**
 * The album's settings for the current run.
 */
public class Setting {
    public static ImageEngine imageEngine;
    public static int count = 1;
    public static boolean showCamera;
    public static String fileProviderAuthority;
}
