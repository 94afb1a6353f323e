/*
 * Persists one WxFontBean in the default SharedPreferences by Java-serializing it, Base64-encoding
 * the bytes and storing the text under KEY; getWxFont reverses those steps. The font1 to font8
 * methods build fixed presets that can be passed to saveWxFont. Failures in either direction are
 * printed and swallowed: a failed save stores nothing, and a failed load returns null.
 */
package com.fensazo.wsjtds.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.fensazo.wsjtds.bean.WxFontBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class WxFontUtils {
    private static final String KEY="wx_font_size";
    public static final String HINT_CLICK="font_hint_click";
    public static void saveWxFont(Context context, WxFontBean wxFontBean){
        SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(context);
        String imageBase64 = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream out = null;

        try {
            out = new ObjectOutputStream(baos);
            // WxFontBean must be serializable; otherwise writeObject throws an IOException, which
            // is caught and nothing is stored.
            out.writeObject(wxFontBean);
            imageBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor put=sp.edit();
            put.putString(KEY,imageBase64);
            // commit writes synchronously on the calling thread and replaces any earlier value
            // under KEY.
            put.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try {
                baos.close();
                if (out!=null){
                    out.close();
                }

            } catch (IOException e) {
                e.printStackTrace();

            }
        }

    }

    /**
     * Across font1 to font8 the fourth value is always 10, the first is 15 up to font4 and 19 from
     * font5, the second rises by 1 from 11 to 14 and then stays, the fifth rises by 1 from 35 to
     * 42, and the third, sixth and last three rise by 2 per step, e.g. the third from 12 to 26.
     */
    public static WxFontBean font1(){
        return new WxFontBean(15,11,12,10,35,13,10,10,10);
    }
    public static WxFontBean font2(){
        return new WxFontBean(15,12,14,10,36,15,12,12,12);
    }
    public static WxFontBean font3(){
        return new WxFontBean(15,13,16,10,37,17,14,14,14);
    }
    public static WxFontBean font4(){
        return new WxFontBean(15,14,18,10,38,19,16,16,16);
    }
    public static WxFontBean font5(){
        return new WxFontBean(19,14,20,10,39,21,18,18,18);
    }
    public static WxFontBean font6(){
        return new WxFontBean(19,14,22,10,40,23,20,20,20);
    }
    public static WxFontBean font7(){
        return new WxFontBean(19,14,24,10,41,25,22,22,22);
    }
    public static WxFontBean font8(){
        return new WxFontBean(19,14,26,10,42,27,24,24,24);
    }
    public static WxFontBean getWxFont(Context context){
        SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(context);
        // A missing entry, like any read error caught below, makes the method return null.
        if (sp.contains(KEY)){
            String bitmapString = sp.getString(KEY, null);

            byte[] baseBytes = Base64.decode(bitmapString, Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(baseBytes);
            ObjectInputStream in= null;
            try {
                in = new ObjectInputStream(bais);
                // The stored bytes must come from saveWxFont with a compatible WxFontBean class; a
                // class that cannot be found or a corrupted stream ends in the catch blocks and a
                // null result.
                WxFontBean wxFontBean= (WxFontBean) in.readObject();
                return wxFontBean;
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }finally {
                try {
                    bais.close();
                    if (in!=null){
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
        return null;
    }
}
