package com.fensazo.wsjtds.model;

import android.content.Context;

import com.fensazo.wsjtds.bean.WxMomentBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.util.SPUtil;

import java.util.List;

/**
 * The moments feed: its own settings (own role, cover, the unread-comment banner) and its posts.
 */
public class WxMomentModel {
    private static final String MY_UID = "wx_moment_my_uid";
    private static final String BG = "wx_moment_bg";
    private static final String NOTREAD = "wx_moment_notread";
    private static final String NOTREAD_UID = "wx_moment_notread_uid";
    private static WxMomentModel instance;
    private final Context context;

    public static synchronized WxMomentModel getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new WxMomentModel(context.getApplicationContext());
        }
        return instance;
    }

    private WxMomentModel(Context context) {
        this.context = context;
    }

    /** The posts, oldest first, attached to the session so that getUser() works. */
    public List<WxMomentBean> GetDatas() {
        return SQLdaoManager.queryAllMomentBean();
    }

    public void DeleatBeanById(Long id) {
        SQLdaoManager.deleteWxMoment(id);
    }

    public void deleteAllBean() {
        SQLdaoManager.deleteAllWxMoment();
    }

    /** The own role's id; -1 until it is set. */
    public Long getMy_uid() {
        return (Long) SPUtil.get(context, MY_UID, -1L);
    }

    public void setMy_uid(Long uid) {
        SPUtil.put(context, MY_UID, uid);
    }

    public String getWm_bg() {
        return (String) SPUtil.get(context, BG, "");
    }

    public void setWm_bg(String path) {
        SPUtil.put(context, BG, path);
    }

    public int getWm_msg_notread() {
        return (int) SPUtil.get(context, NOTREAD, 0);
    }

    public void setWm_msg_notread(int count) {
        SPUtil.put(context, NOTREAD, count);
    }

    /** The role whose avatar the unread banner shows; -1 until it is set. */
    public Long getNotread_uid() {
        return (Long) SPUtil.get(context, NOTREAD_UID, -1L);
    }

    public void setNotread_uid(Long uid) {
        SPUtil.put(context, NOTREAD_UID, uid);
    }

    /** The feed needs its own role, and a sender for a shown unread banner. */
    public boolean isCanPreView() {
        ShopUserModel users = ShopUserModel.getInstanse(context);
        return users.getUserById(getMy_uid()) != null
                && (getWm_msg_notread() == 0 || users.getUserById(getNotread_uid()) != null);
    }
}
