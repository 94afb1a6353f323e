/*
 * Saves bitmaps as PNG files, loads them back, and converts them to and from Base64 text. The two
 * overloads that take no path build a name from the current time with getImageTimeName, pass it
 * through uniqueName so an existing file is kept, then hand it to the path-taking
 * writeBitmapToFile and return the path used. The shared state is the static imagePath directory.
 * The path-taking writer creates that directory before every write, even when the target is
 * elsewhere, such as the app files directory.
 */
package com.fensazo.wsjtds.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageUtils {
    /**
     * Default screenshot directory. It is a relative path, so Java resolves it against the process
     * working directory; getImageTimeName() and the directory creation in writeBitmapToFile both
     * read it.
     */
    public static String imagePath = "./sdcard/Screen/";

    /**
     * 图片写入硬盘
     * @param imagePath
     * @param bitmap
     * @param qiality
     */
    public static void writeBitmapToFile(String imagePath, Bitmap bitmap, int qiality) {

        try {
            // mkdirs creates any missing parents and its result is not checked, so a failure shows
            // up only as the FileNotFoundException below, which the outer catch prints.
            File file = new File(ImageUtils.imagePath);
            if (!file.exists()) {
                file.mkdirs();
            }

            File CameraFile = new File(imagePath);
            // An existing file at the path is replaced. Names have one-second resolution, so the
            // timestamp-named overloads add a numeric suffix when the name is already taken.
            if (CameraFile.exists()) {
                CameraFile.delete();
            }
            FileOutputStream fos = new FileOutputStream(CameraFile);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            try {
                // Android ignores the quality value for PNG, which is lossless, so qiality does
                // not change the output. The finally block closes the stream even when compress or
                // flush throws.
                bitmap.compress(Bitmap.CompressFormat.PNG, qiality, bos);
                bos.flush();
            } finally {
                bos.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 图片写入硬盘
     * @param bitmap
     * @param qiality
     */
    public static String writeBitmapToFile(Bitmap bitmap, int qiality) {

        // Returns the path actually written, which may carry a _1 or _2 suffix added by
        // uniqueName.
        String timeName = uniqueName(getImageTimeName());
        writeBitmapToFile(timeName, bitmap, qiality);
        return timeName;
    }
    /**
     * 图片写入硬盘
     * @param bitmap
     * @param qiality
     */
    public static String writeBitmapToternerFile(Context context,Bitmap bitmap, int qiality) {

        // Works like the overload above but places the file in the app files directory of the
        // given Context.
        String timeName = uniqueName(getImageTimeName(context));
        writeBitmapToFile(timeName, bitmap, qiality);
        return timeName;
    }

    public static String getImageTimeName() {
        return ImageUtils.imagePath + "img_" + getDateToString() + ".png";
    }

    private static String uniqueName(String name) {
        // Assumes name ends in .png and cuts those four characters. Candidates are tried in order,
        // for example img_<stamp>.png taken, then img_<stamp>_1.png, then _2, until a name is
        // found that does not exist.
        String base = name.substring(0, name.length() - ".png".length());
        String candidate = name;
        for (int i = 1; new File(candidate).exists(); i++) {
            candidate = base + "_" + i + ".png";
        }
        return candidate;
    }
    public static String getImageTimeName(Context context) {
        // The file goes inside the files directory.
        return context.getFilesDir() + "/img_" + getDateToString() + ".png";
    }

    public static String getDateToString() {
        // Formats the current time as 14 digits, year to second, in the default time zone. A new
        // SimpleDateFormat is made on each call, so no instance of that non-thread-safe class is
        // shared.
        long time = System.currentTimeMillis();
        Date dt = new Date(time);
        // 定义时间显示格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // 转换并返回显示信息
        String strRet = sdf.format(dt);
        return strRet;
    }

    public static String convertIconToString(Bitmap bitmap) {
        //将Bitmap转换成字符串
        String string = null;
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        // Quality 100 is ignored for PNG. Base64.DEFAULT wraps the output with line breaks, and
        // the DEFAULT decode in convertStringToIcon accepts them.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream);
        byte[] bytes = bStream.toByteArray();
        string = Base64.encodeToString(bytes, Base64.DEFAULT);
        return string;
    }

    public static Bitmap convertStringToIcon(String st) {
        Bitmap bitmap = null;
        try {
            // Any exception, such as malformed Base64, yields null. decodeByteArray itself returns
            // null when the bytes are not an image.
            byte[] bitmapArray = Base64.decode(st, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    // 打开图片文件
    public static Bitmap openImage(String filePath){
        Bitmap bitmap = null;
        // Returns null when the file is missing or unreadable, or when it is not a decodable
        // image; errors are only printed.
        try {
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(filePath));
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
