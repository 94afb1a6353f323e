package com.fensazo.wsjtds.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.bean.BankCardBean;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.bean.ZfbShopUserBean;
import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.dao.SQLdaoManager;

import java.util.Random;

/**
 * The default wx roles, zfb roles and bank cards that the first start seeds, and role images.
 * A role's image is the digits of a drawable id, or a path or URL. Drawable ids change between
 * builds, so the seeded rows (known by their uuid) get their current ids again on each start.
 */
public class UserDataUtils {
    private static final Random RANDOM = new Random();
    private static final int[] HEADS = {R.mipmap.default_head_1, R.mipmap.default_head_2, R.mipmap.default_head_3,
            R.mipmap.default_head_4, R.mipmap.default_head_5, R.mipmap.default_head_6};
    private static final String[] WX_NAMES = {"我", "小明", "李华", "王芳", "张伟", "刘洋"};
    private static final String[] ZFB_NAMES = {"我", "小红", "陈静", "赵磊"};
    private static final String[] ZFB_TRUE_NAMES = {"张三", "李小红", "陈静", "赵磊"};
    private static final String[] BANKS = {"工商银行", "建设银行", "招商银行", "农业银行"};
    private static final String[] BANK_LAST4 = {"6218", "3305", "8821", "1097"};
    private static final String WX_UUID = "default_wx_";
    private static final String ZFB_UUID = "default_zfb_";

    public static boolean hasWxUsers() {
        return SpUtils.getInstance().getBoolean(Constants.IS_INIT_PERSON_DAO, false);
    }

    public static void setWxUsers(Context context) {
        for (int i = 0; i < WX_NAMES.length; i++) {
            SQLdaoManager.insertShop(new ShopUserBean(null, WX_NAMES[i], String.valueOf(HEADS[i % HEADS.length]), WX_UUID + i));
        }
        SpUtils.getInstance().putBoolean(Constants.IS_INIT_PERSON_DAO, true);
    }

    public static void updateWxUserIcon() {
        for (ShopUserBean user : SQLdaoManager.queryAllShopUser()) {
            String uuid = user.getUuid();
            if (uuid != null && uuid.startsWith(WX_UUID)) {
                user.setImage(String.valueOf(HEADS[Integer.parseInt(uuid.substring(WX_UUID.length())) % HEADS.length]));
                SQLdaoManager.updateShop(user);
            }
        }
    }

    public static boolean hasZfbUsers() {
        return SpUtils.getInstance().getBoolean(Constants.IS_INIT_ZFB_PERSON_DAO, false);
    }

    public static void setZfbUsers(Context context) {
        for (int i = 0; i < ZFB_NAMES.length; i++) {
            String phone = "1" + (35 + i) + MoneyUtil.getRandomInt(8);
            SQLdaoManager.insert(new ZfbShopUserBean(null, ZFB_NAMES[i], String.valueOf(HEADS[i % HEADS.length]), i % 4,
                    phone, ZFB_TRUE_NAMES[i], false, ZFB_UUID + i));
        }
        SpUtils.getInstance().putBoolean(Constants.IS_INIT_ZFB_PERSON_DAO, true);
    }

    public static void updateZfbUserIcon() {
        for (ZfbShopUserBean user : SQLdaoManager.queryALlZfbShopUser()) {
            String uuid = user.getUuid();
            if (uuid != null && uuid.startsWith(ZFB_UUID)) {
                user.setImage(String.valueOf(HEADS[Integer.parseInt(uuid.substring(ZFB_UUID.length())) % HEADS.length]));
                SQLdaoManager.update(user);
            }
        }
    }

    public static boolean hasBankDatas() {
        return SpUtils.getInstance().getBoolean(Constants.IS_INIT_BANKCARD_DAO, false);
    }

    public static void setBankCards(Context context) {
        for (int i = 0; i < BANKS.length; i++) {
            BankCardBean card = new BankCardBean();
            card.setName(BANKS[i]);
            card.setLast4(BANK_LAST4[i]);
            card.setTip("储蓄卡");
            card.setIcon(String.valueOf(MyUtils.getBankImgRes(BANKS[i])));
            SQLdaoManager.insert(card);
        }
        SpUtils.getInstance().putBoolean(Constants.IS_INIT_BANKCARD_DAO, true);
    }

    public static void updateBankData() {
        for (BankCardBean card : SQLdaoManager.queryAllBankCardBean()) {
            card.setIcon(String.valueOf(MyUtils.getBankImgRes(card.getName())));
            SQLdaoManager.update(card);
        }
    }

    /**
     * Loads a role image: digits as a drawable id, else a path or URL; null clears the view.
     */
    public static void setImgUrl(Context context, ImageView imageView, String image) {
        if (image != null && image.matches("\\d+")) {
            Glide.with(context).load(Integer.valueOf(image)).into(imageView);
        } else {
            Glide.with(context).load(image).into(imageView);
        }
    }

    /** One of the bundled avatars, as the digits of its drawable id. */
    public static String randomImage() {
        return String.valueOf(HEADS[RANDOM.nextInt(HEADS.length)]);
    }

    public static String randomImage1() {
        return randomImage();
    }

    /**
     * The bank's name with "中国" in front for style 2 (the zfb bill screens), without it for any
     * other style; "中国银行" keeps its name either way.
     */
    public static String getBankWidthChinaPrefix(int style, String bankName) {
        if (bankName == null || bankName.equals("中国银行")) {
            return bankName;
        }
        String shortName = bankName.startsWith("中国") ? bankName.substring(2) : bankName;
        return style == 2 ? "中国" + shortName : shortName;
    }
}
