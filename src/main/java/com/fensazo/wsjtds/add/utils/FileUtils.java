package com.fensazo.wsjtds.add.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File copies and marker files.
 */
public class FileUtils {
    /** Copies src to dst, making dst's folder; false when src is null or missing, or the copy fails. */
    public static boolean doCopyFile(String src, String dst) {
        if (src == null) {
            return false;
        }
        File source = new File(src);
        if (!source.isFile()) {
            return false;
        }
        File target = new File(dst);
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Makes an empty file (and its folder) at the path, if there is none. */
    public static boolean createFile(String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try {
            return file.exists() || file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }
}
