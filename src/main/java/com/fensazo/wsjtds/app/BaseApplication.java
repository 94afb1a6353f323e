/*
 * Sets up process-wide state once at startup and exposes it through static fields. A static
 * initializer registers default pull-to-refresh header and footer factories before any instance
 * exists. onCreate then stores the instance, initializes helper and library SDKs, opens the
 * greenDAO session on user_shop1.db and records the screen size. Other code reads this state
 * through getInstance, getDaoInstant, screenWidth and screenHeight, so those values mean something
 * only after onCreate has run.
 */
package com.fensazo.wsjtds.app;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.greendao.gen.DaoMaster;
import com.greendao.gen.DaoSession;
import com.gtdev5.geetolsdk.mylibrary.initialization.GeetolSDK;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.utils.BaseUtils;
import com.fensazo.wsjtds.dao.MyOpenHelper;
import com.lansosdk.videoeditor.LanSoEditor;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.litepal.LitePal;

public class BaseApplication extends MultiDexApplication {

    public static final String PRIVACY_POLICY = "https://docs.example/privacy_policy.html";
    public static final String USER_AGREEMENT = "https://docs.example/user_agreemen.html";
    /**
     * Assigned at the start of onCreate and null before that, so getInstance returns null if it is
     * called earlier, for example from a static initializer.
     */
    public static BaseApplication application;
   public static DaoSession daoSession;
    public static int screenHeight;
    public static int screenWidth;
    public Context context = this;
    public static boolean DEBUG = true;
    /**
     * A fixed JSON document held as a constant string, shaped like a server response with vip, ads
     * and switch entries.
     */
    public static final String UPDATE_BEAN =  "{\"vip\":{\"balance\":0.0,\"viplevel\":\"\",\"count\":0,\"time\":\"2023-12-31 12:43:03\",\"isout\":false,\"viptag\":\"\",\"ctime\":\"2022-11-14 12:43:03\"},\"ads\":[{\n" +
            "      \"name\": \"启动页\",\n" +
            "      \"link\": \"\",\n" +
            "      \"pos\": \"197\",\n" +
            "      \"img\": \"http://img.example/gt_ads/c822c8a9f89fdda15d6afd090936b682.jpg\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"name\": \"banner2\",\n" +
            "      \"link\": \"\",\n" +
            "      \"pos\": \"954\",\n" +
            "      \"img\": \"http://img.example/gt_ads/18a277b262c38d8ed4c684848f71cbf3.png\"\n" +
            "    }],\"swt\":[{\"name\":\"分享开关\",\"code\":\"S3030001\",\"val1\":1,\"val2\":\"1\"},{\"name\":\"微信登录开关\",\"code\":\"X3031335\",\"val1\":2,\"val2\":\"\"},{\"name\":\"验证码登录开关\",\"code\":\"X3031336\",\"val1\":1,\"val2\":\"\"},{\"name\":\"轮播图切换间隔\",\"code\":\"Slide-Interval\",\"val1\":8000,\"val2\":\"\"},{\"name\":\"轮播图切换速度\",\"code\":\"Slide-Speed\",\"val1\":3500,\"val2\":\"\"}],\"gds\":[],\"contract\":{\"txt\":\"qq\",\"num\":\"100000000\"},\"hpurl\":\"\",\"context\":\"\",\"config\":{\"wxid\":\"\",\"wxsecret\":\"\"},\"share_url\":\"\",\"region\":[],\"ip\":\"203.0.113.10\",\"nads\":[],\"total\":106,\"issucc\":true,\"msg\":\"处理成功\",\"code\":\"\"}\n";

    public static BaseApplication getInstance() {
        return application;
    }

    static {
        //设置全局默认刷新头和刷新尾
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            return new ClassicsHeader(context);//指定为经典Header
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            return new ClassicsFooter(context).setDrawableSize(20);
        });
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // One try covers every step, so an exception skips the steps after it, such as screen
        // size, and is only printed; database setup is still run from the catch.
        try {
            // Must stay ahead of initGeetol, which passes getInstance() to the SDK; moving it
            // later would hand the SDK null.
            application = this;
            BaseUtils.init(this);
            LitePal.initialize(this);
            initGeetol();
            LanSoEditor.initSDK(BaseApplication.this, null);
            Log.i("TAGLYG", "初始化数据库：" + context.getPackageName());
            // After this step getDaoInstant stops returning null; if an earlier step throws, the
            // catch runs it instead.
            setupDatabase();
            DisplayMetrics dm2 = getApplicationContext().getResources().getDisplayMetrics();
            screenWidth = dm2.widthPixels;
            screenHeight = dm2.heightPixels;
            boolean confirmPrivacyPolicy = (boolean) SpUtils.getInstance().getBoolean("is_confirm_user_agreement", false);

        } catch (Exception e) {
            e.printStackTrace();
            // The guard keeps a session that the try already opened from being replaced when the
            // failure came after setupDatabase.
            if (daoSession == null) {
                setupDatabase();
            }
        }
    }


    /**
     * The catch block calls this with no try of its own, so if the database cannot be opened
     * there, the exception leaves onCreate.
     */
    private void setupDatabase(){
        //创建数据库 user_shop1.db ，并获取其操作对象
        MyOpenHelper openHelper = new MyOpenHelper(this,"user_shop1.db",null);
        SQLiteDatabase db = openHelper.getWritableDatabase();
        //创建数据库管理者
        DaoMaster daoMaster = new DaoMaster(db);
        //创建数据库操作者
         daoSession = daoMaster.newSession();

    }

    /**
     * Returns null until setupDatabase has completed in onCreate.
     */
    public static DaoSession getDaoInstant() {

        return daoSession;
    }


    private void initGeetol() {
        // The server domain comes from the string resource, so it changes per build without
        // touching code.
        String domain = getResources().getString(R.string.domain);
        GeetolSDK.init(getInstance(), domain);
    }
}
