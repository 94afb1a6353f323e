package com.fensazo.wsjtds.add.utils.media;

/**
 * File copies of the media tools: the same as add.utils.FileUtils.
 */
public class FileUtils {
    public static boolean doCopyFile(String src, String dst) {
        return com.fensazo.wsjtds.add.utils.FileUtils.doCopyFile(src, dst);
    }
}
