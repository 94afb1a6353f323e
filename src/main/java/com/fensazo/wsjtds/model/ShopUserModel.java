/*
 * Reads and changes the role rows through SQLdaoManager, with lookup by id and a random pick.
 * There is one shared instance, and it ignores its context argument.
 */
package com.fensazo.wsjtds.model;

import android.content.Context;

import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;

import java.util.List;
import java.util.Random;

/**
 * The wx roles.
 */
public class ShopUserModel {
    private static ShopUserModel instance;
    private final Random random = new Random();

    public static synchronized ShopUserModel getInstanse(Context context) {
        if (instance == null) {
            instance = new ShopUserModel();
        }
        return instance;
    }

    public List<ShopUserBean> getShop_user_data() {
        return SQLdaoManager.queryAllShopUser();
    }

    /** Null for a null id or one with no role. */
    public ShopUserBean getUserById(Long id) {
        // The null check keeps a missing id from reaching the query.
        return id == null ? null : SQLdaoManager.queryShopUserById(id);
    }

    public ShopUserBean getRandomUser() {
        List<ShopUserBean> users = getShop_user_data();
        // Returning null here avoids nextInt(0), which throws.
        if (users.isEmpty()) {
            return null;
        }
        // nextInt(n) gives 0 to n-1, so with 4 roles each of indexes 0 to 3 is equally likely.
        return users.get(random.nextInt(users.size()));
    }

    /** Inserts the role; its _id is filled in. */
    public void Addbean(ShopUserBean bean) {
        SQLdaoManager.insertShop(bean);
    }

    public void Updata(ShopUserBean bean) {
        SQLdaoManager.updateShop(bean);
    }

    public void DeleatBeanById(long id) {
        SQLdaoManager.deleteShopUser(id);
    }
}
