/*
 * Builds http URLs for objects in an OSS bucket from the endpoint returned by
 * Utils.getAliOssParam(), optionally adding an image-resize query. Every URL builder returns null
 * when no OSS parameters are available, so callers have to handle null.
 */
package com.fensazo.wsjtds.feedback.tool;

import com.gtdev5.geetolsdk.mylibrary.beans.AliOssBean;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;

public class CommonUtils {

    // OSS 图片缩放参数，按宽 w、高 h 等比缩放
    public static String getImgProcess( int w, int h) {
        // For example, w=300 and h=200 give "?x-oss-process=image/resize,m_lfit,w_300,h_200".
        String resize = "?x-oss-process=image/resize,m_lfit,w_" + w + ",h_" + h;
        return resize;
    }

    // bucketname 存储空间的名称
    // name 对象的完整路径，例如 exampledir/exampleobject.txt
    public static String getHeadUrl(String bucketname, String name) {

        AliOssBean aliOssParam = Utils.getAliOssParam();

        if (aliOssParam == null) {
            return null;
        }
        String endPoint = aliOssParam.getEndpoint();
        String end = "http://" + bucketname + "." + endPoint + "/" + name + getImgProcess( 200, 200);
        return end;
    }

    public static String getImgUrl(String bucketname, String name, int w, int h) {

        AliOssBean aliOssParam = Utils.getAliOssParam();

        if (aliOssParam == null) {
            return null;
        }

        String endPoint = aliOssParam.getEndpoint();
        String end = "http://" + bucketname + "." + endPoint + "/" + name+getImgProcess(w,h);
        return end;
    }

    public static String getImgUrl(String bucketname, String name) {

        AliOssBean aliOssParam = Utils.getAliOssParam();

        if (aliOssParam == null) {
            return null;
        }

        String endPoint = aliOssParam.getEndpoint();
        // The URL has the same shape as the other builders but carries no resize query, so it
        // addresses the object as stored.
        String end = "http://" + bucketname + "." + endPoint + "/" + name;
        return end;
    }

}
