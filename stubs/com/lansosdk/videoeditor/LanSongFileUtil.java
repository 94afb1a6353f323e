/*
 * Stand-in for the video SDK (com.lansosdk), which can't be had: files and the folder where the
 * editor writes its results.
 */
package com.lansosdk.videoeditor;

import java.io.File;

public class LanSongFileUtil {
    private static String tempDir;

    public static void setTempDIR(String dir) {
        tempDir = dir;
    }

    /** The folder for new results: the one set, else the app's cache. */
    public static String getTempDir() {
        String dir = tempDir != null ? tempDir : LanSoEditor.context.getCacheDir().getAbsolutePath() + "/lansongBox";
        new File(dir).mkdirs();
        return dir;
    }

    public static String newFilePath(String suffix) {
        return getTempDir() + "/" + System.currentTimeMillis() + "_" + System.nanoTime() % 1000 + suffix;
    }

    public static boolean fileExist(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }

    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDir(child);
                } else {
                    child.delete();
                }
            }
        }
        return dir.delete();
    }
}
