/*
 * Provides a shared abstract base for the app's screens. onCreate inflates the subclass layout,
 * binds views with ButterKnife, caches the context and two bucket label strings, resets
 * CustomDatePicker's static format strings, and then calls initView before initData. Around that
 * lifecycle it offers helpers that subclasses call: custom toasts, title-bar setup against an
 * included layout with id title, picking an image and looking up its path through MediaStore, tip,
 * person-edit and one-time disclaimer dialogs, status-bar coloring, and permission-result
 * handling. A main-thread Handler turns a payment result map into toasts and PaysuccessListener
 * callbacks, and onResume asks AppDataModel to check VIP expiry every time the screen comes back.
 */
package com.fensazo.wsjtds.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.gtdev5.geetolsdk.mylibrary.base.BaseGTActivity;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.model.AppDataModel;
import com.fensazo.wsjtds.ui.activity.person.PersonListActivity;
import com.fensazo.wsjtds.ui.activity.person.PersonSetActivity;
import com.fensazo.wsjtds.ui.activity.person.ZfbPersonSetActivity;
import com.fensazo.wsjtds.ui.dialog.BottomDialog;
import com.fensazo.wsjtds.ui.dialog.CenterDialog;
import com.fensazo.wsjtds.ui.dialog.VipDialog;
import com.fensazo.wsjtds.ui.interfaces.OnDialogClickListener;
import com.fensazo.wsjtds.util.DensityUtils;
import com.fensazo.wsjtds.util.PayResult;
import com.fensazo.wsjtds.util.PermissionUtils;
import com.fensazo.wsjtds.widget.CustomDatePicker;
import com.fensazo.wsjtds.widget.CustomProgressDialog;
import com.fensazo.wsjtds.widget.DisclaimerDialog;
import com.fensazo.wsjtds.zt.MemoryManager;
import com.fensazo.wsjtds.zt.VIPDataToFile;
import com.lansosdk.videoeditor.LanSongFileUtil;

import java.io.File;
import java.util.Map;

/**
 * Subclasses must supply the layout id, initView and initData. The hook methods with empty bodies
 * (checkVipNeed, updataVip, JumpVip and the pay variants) do nothing here, so subclasses can
 * override them.
 */
public abstract class BaseActivity extends BaseGTActivity {
    /**
     * This is the only Message.what value that mHandler acts on; messages with any other what
     * value fall through its switch and are ignored.
     */
    private static final int SDK_PAY_FLAG = 1;
    public Context mContext;
    public Activity mActivity;

    public String vipPath;
    MemoryManager memoryManager;
    /**
     * Field initializers run in textual order, so memoryManager is assigned inside this expression
     * before getPhoneInSDCardPath is called. If this line moved below the instance block,
     * sdCardPath would still be null there and vipPath would begin with the literal text "null".
     */
    String sdCardPath = (memoryManager = new MemoryManager()).getPhoneInSDCardPath();

    public VIPDataToFile vipDataToFile;

    {
        // This block runs after sdCardPath is set. vipPath becomes the SD card path followed by a
        // hidden file under /data, and every activity instance builds its own VIPDataToFile on
        // that same path.
        vipDataToFile = new VIPDataToFile(vipPath = sdCardPath + "/data/.vipPathWSJT03.txt");
    }


    /**
     * BUCKET_ALL and BUCKET_LOCAL are filled from string resources in onCreate, so they stay null
     * until onCreate has run.
     */
    public String BUCKET_ALL;
    public String BUCKET_LOCAL;
    /**
     * These statics are shared by every activity that extends this class and keep their values for
     * the life of the process, not per screen.
     */
    public static String USER_NAME = "phone_number";
    public static int int_login = 0;
    private VipDialog vipDialog;
    private CustomProgressDialog mCustomProgressDialog;
    public DisclaimerDialog mDisclaimerDialog;
    public static boolean showWebPageByIpAddesss = false;
    public static int vipInt = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind because binding looks up views in the
        // content just set. initView runs before initData so that data loading can rely on views
        // that are already configured.
        super.onCreate(savedInstanceState);
        //默认设置layout
        setContentView(getLayoutID());
        ButterKnife.bind(this);
        mContext = this;
        mActivity = this;
        BUCKET_ALL = getString(R.string.bucket_all);
        BUCKET_LOCAL = getString(R.string.bucket_local);

        // The date picker formats are static, so clearing them each time a screen is created stops
        // a format chosen on an earlier screen from carrying over.
        CustomDatePicker.mCurrent_Format = "";
        CustomDatePicker.mCurrent_Change_Format = "";

        initView();
        initData();
    }


    protected abstract int getLayoutID();

    protected abstract void initData();

    protected abstract void initView();

    /**
     * Does nothing here; subclasses may override it.
     */
    protected void checkVipNeed() {

    }

    /**
     * When isreset is true the temp directory is deleted first and then recreated empty further
     * down, which wipes its old contents. mkdir makes only the last element of each path, so a
     * directory whose parent is missing is not created.
     */
    public void createFile(boolean isreset) {
        if (isreset) {
            //清空旧的缓存文件
            LanSongFileUtil.deleteDir(new File(Constants.TEMP_SAVE_PATH));
        }
        File file1 = new File(Constants.SAVE_PATH);
        if (!file1.exists()) {
            file1.mkdir();
        }
        File file2 = new File(Constants.SAVE_PATH_VIDEO);
        if (!file2.exists()) {
            file2.mkdir();
        }

        File file3 = new File(Constants.TEMP_SAVE_PATH);
        if (!file3.exists()) {
            file3.mkdir();
        }
        File file4 = new File(Constants.MUSIC_STORAGE_DIR);
        if (!file4.exists()) {
            file4.mkdir();
        }
    }

    /**
     * toastShort提示文本
     *
     * @param msg 提示文本
     */
    public void showToastShort(String msg) {
        // A null or empty message shows nothing.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        String backstring = msg;
        // Drops everything up to and including the first ')'. For example, "错误代码(12)网络异常" has its
        // first ')' at index 7, so substring(8) leaves "网络异常".
        if (msg.contains("错误代码(")) {
            backstring = msg.substring(msg.indexOf(")") + 1, msg.length());
        }
        // Uses a custom view inflated from toast_layout instead of Toast.makeText. It is placed at
        // the bottom, raised 67dp (converted to pixels by DensityUtils).
        Toast j_toast = new Toast(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.toast_layout, null);
        TextView toast_text = view.findViewById(R.id.toast_text);
        toast_text.setText(backstring);
        j_toast.setGravity(Gravity.BOTTOM, 0, DensityUtils.Dp2Px(mContext, 67));
        j_toast.setDuration(Toast.LENGTH_SHORT);
        j_toast.setView(view);
        j_toast.show();
    }

    // stringID ： stringaddressID
    public void showToastShort(int stringId) {

        // Resolves the resource id to text, then goes through the same empty check, prefix
        // stripping and custom layout as the String overload.
        showToastShort(getString(stringId));
    }

    /**
     * toastLong提示文本
     */
    public void showToastLong(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        String backstring = msg;
        if (msg.contains("错误代码(")) {
            backstring = msg.substring(msg.indexOf(")") + 1, msg.length());
        }
        // Unlike showToastShort, the long form uses the standard toast look with default
        // placement.
        Toast.makeText(mContext, backstring, Toast.LENGTH_LONG).show();
    }

    public void showDisclaimer() {
        // Once the user has agreed, the stored flag makes this return at once on every later call.
        boolean isConfirm = SpUtils.getInstance().getBoolean("is_confirm_disclaimer");
        if (isConfirm){
            return;
        }
        // A call made while the dialog is already up does nothing, so repeated calls never stack
        // dialogs. The same instance is reused after the first time.
        if (mDisclaimerDialog != null && mDisclaimerDialog.isShowing()) {
            return;
        }

        if (mDisclaimerDialog == null) {
            mDisclaimerDialog = new DisclaimerDialog(this);
        }
        // Agreeing stores true. Declining stores false, so the disclaimer shows again on the next
        // call. Both choices dismiss the dialog.
        mDisclaimerDialog.setOnDialogClickListener(isFlag -> {
                    if (isFlag) {
                        SpUtils.getInstance().putBoolean("is_confirm_disclaimer", true);
                    } else {
                        SpUtils.getInstance().putBoolean("is_confirm_disclaimer", false);
                    }
                    mDisclaimerDialog.dismiss();
                });
        mDisclaimerDialog.show();

    }

    /**
     * 打印log
     *
     * @param value
     */
    public void showLog(String value) {
        // Every message goes out at error level under one fixed tag.
        Log.e("zeoy92", value);
    }

    /**
     * 设置标题栏
     *
     * @param imgleft               左边图片资源id
     * @param title                 标题
     * @param imgright              右边图片资源id
     * @param leftoncliklisten      左边点击事件
     * @param righttoncliklistenner 右边点击事件
     */
    public void setTitle(int imgleft, String title, int imgright, OnClickListener leftoncliklisten, OnClickListener righttoncliklistenner) {
        // Every setTitle overload looks for an included view with id title. When it is missing,
        // only a log line is written and nothing else changes.
        View title1 = findViewById(R.id.title);
        if (title1 != null) {
            ImageView iv_left = title1.findViewById(R.id.iv_title_left);
            ImageView iv_right = title1.findViewById(R.id.iv_title_right);
            TextView tv_title = title1.findViewById(R.id.tv_title_tetxt);
            iv_left.setImageResource(imgleft);
            iv_right.setImageResource(imgright);
            // The right icon and its listener are set, but the icon is then hidden, so
            // righttoncliklistenner fires only if some other code makes the icon visible again.
            iv_right.setVisibility(View.GONE);
            tv_title.setText(title);
            iv_left.setOnClickListener(leftoncliklisten);
            iv_right.setOnClickListener(righttoncliklistenner);
        } else {
            showLog("当前activity布局中并未设置title(include)");
        }
    }

    /**
     * Leaves the left icon and its click handling exactly as the layout defines them.
     */
    public void setTitle(String title, int imgright, OnClickListener righttoncliklistenner) {
        View title1 = findViewById(R.id.title);
        if (title1 != null) {
            ImageView iv_left = title1.findViewById(R.id.iv_title_left);
            ImageView iv_right = title1.findViewById(R.id.iv_title_right);
            TextView tv_title = title1.findViewById(R.id.tv_title_tetxt);
            iv_right.setImageResource(imgright);
            tv_title.setText(title);
            iv_right.setOnClickListener(righttoncliklistenner);
        } else {
            showLog("当前activity布局中并未设置title(include)");
        }
    }

    /**
     * Swaps the right icon for a text button, and always makes the left icon finish this activity.
     * iv_right and tv_title are null-checked, but tv_right and iv_left are not, so the title
     * layout must contain both.
     */
    public void setTitle(String title, String txtright, OnClickListener righttoncliklistenner) {
        View title1 = findViewById(R.id.title);
        if (title1 != null) {
            ImageView iv_left = title1.findViewById(R.id.iv_title_left);
            ImageView iv_right = title1.findViewById(R.id.iv_title_right);
            TextView tv_title = title1.findViewById(R.id.tv_title_tetxt);
            TextView tv_right = title1.findViewById(R.id.tv_title_right);
            if (iv_right != null) {
                iv_right.setVisibility(View.GONE);
            }
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setText(txtright);
            if (tv_title != null) {
                tv_title.setText(title);
            }
            tv_right.setOnClickListener(righttoncliklistenner);
            iv_left.setOnClickListener(v -> finish());
        } else {
            showLog("当前activity布局中并未设置title(include)");
        }
    }

    /**
     * backgrounColordId goes straight to setBackgroundColor, so it is used as an ARGB color value.
     */
    public void setTitle(int imgleft, String title, int backgrounColordId, OnClickListener leftoncliklisten) {
        View title1 = findViewById(R.id.title);
        if (title1 != null) {
            ImageView iv_left = title1.findViewById(R.id.iv_title_left);
            TextView tv_title = title1.findViewById(R.id.tv_title_tetxt);
            iv_left.setImageResource(imgleft);
            tv_title.setText(title);
            iv_left.setOnClickListener(leftoncliklisten);
            title1.setBackgroundColor(backgrounColordId);
        } else {
            showLog("当前activity布局中并未设置title(include)");
        }
    }

    /**
     * The left icon always finishes this activity.
     */
    public void setTitle(String title) {
        View title1 = findViewById(R.id.title);
        if (title1 != null) {
            ImageView iv_left = title1.findViewById(R.id.iv_title_left);
            TextView tv_title = title1.findViewById(R.id.tv_title_tetxt);
            tv_title.setText(title);
            iv_left.setOnClickListener(v -> finish());
        } else {
            showLog("当前activity布局中并未设置title(include)");
        }
    }

    /**
     * Opens the system image picker only when PermissionUtils.checkPermission returns true;
     * otherwise nothing starts here. The picked image returns through onActivityResult with
     * RequestCode, where getImagePath can turn the Intent into a file path.
     */
    public void getMediaImage(int RequestCode) {
        if (PermissionUtils.checkPermission(mContext)) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RequestCode);
        }
    }

    /**
     * A string that parses as an int is loaded as a resource id; for example, "123" loads resource
     * 123. Any other string, such as "a.png", makes Integer.valueOf throw NumberFormatException
     * and is loaded as a path or URL string instead. Both branches apply 5dp rounded corners.
     */
    public void trySetImage(ImageView imageView, String stringUrl) {
        try {
            RequestOptions options = new RequestOptions()
                    .transform(new RoundedCorners(DensityUtils.Dp2Px(mContext, 5)));
            Glide.with(mContext).load(Integer.valueOf(stringUrl)).apply(options).into(imageView);
        } catch (Exception e) {
            RequestOptions options = new RequestOptions()
                    .transform(new RoundedCorners(DensityUtils.Dp2Px(mContext, 5)));
            Glide.with(mContext).load(stringUrl).apply(options).into(imageView);
        }
    }

    /**
     * Reads the MediaStore DATA column for the Uri in the picker's result, so data must not be
     * null. It returns null when the query gives no cursor, the cursor has no rows, or the column
     * is absent. The finally block closes the cursor on every path, early returns included.
     */
    public String getImagePath(Intent data) {
        String imagepath;
        Uri ImageUri = data.getData();
        String[] file = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(ImageUri, file, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            //从cursor中接收
            if (!cursor.moveToFirst()) {
                return null;
            }

            int columnindex = cursor.getColumnIndex(file[0]);
            if (columnindex < 0) {
                return null;
            }
            //getString得到需要的信息
            imagepath = cursor.getString(columnindex);
        } finally {
            //关闭结果返回的信息
            cursor.close();
        }
        return imagepath;
    }


    public void setActivity(Class aClass) {
        Intent intent = new Intent(this, aClass);
        startActivity(intent);
    }

    /**
     * 获取上个界面类名字：提供判断
     */
    public String getStartClassName() {
        // getCallingActivity is non-null only when this screen was started with
        // startActivityForResult. Removing the package and then ".activity." from the class name:
        // com.fensazo.wsjtds.ui.activity.person.PersonListActivity becomes
        // ".ui.activity.person.PersonListActivity" and then ".uiperson.PersonListActivity".
        ComponentName callingActivity = getCallingActivity();
        if (callingActivity != null) {
            String packname = callingActivity.getPackageName().toString();
            return callingActivity.getClassName().replace(packname, "").replace(".activity.", "");
        }
        return null;
    }

    /**
     * 提示框
     * @param title
     * @param Content
     * @param opentail
     * @param onCenterClick
     */
    public void ShowTipDialog(String title, String Content, String opentail, OnDialogClickListener onCenterClick) {
        // The two ids passed in are the clickable buttons. OK calls OnDialogOK before dismissing,
        // while cancel dismisses first and then calls OnDialogExit, so listener code sees a
        // different dialog state in each case. The title, body and OK-button texts are set after
        // show().
        CenterDialog tipDialog = new CenterDialog(mContext, R.layout.dialog_tip_2_bt_layout, new int[]{R.id.dialog_bt_dis, R.id.dialog_bt_ok});
        tipDialog.setOnCenterClickListener((tip, view_tip) -> {
            if (view_tip.getId() == R.id.dialog_bt_ok) {
                onCenterClick.OnDialogOK();
                tipDialog.dismiss();
            }
            if (view_tip.getId() == R.id.dialog_bt_dis) {
                tipDialog.dismiss();
                onCenterClick.OnDialogExit();
            }

        });
        tipDialog.show();
        tipDialog.setText(R.id.dialog_tv_title, title);
        tipDialog.setText(R.id.dialog_tv_text, Content);
        tipDialog.setText(R.id.dialog_bt_ok, opentail);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks VIP expiry on every resume, including returns from other screens, not only on
        // first creation.
        AppDataModel.getInstance().IsVipOutOffTime();

    }

    public void ShowTipDialog(String title, String Content, OnDialogClickListener onCenterClick) {
        // Uses "确定" as the confirm button text.
        ShowTipDialog(title, Content, "确定", onCenterClick);
    }
//----------------人物编辑框------------
    /**
     * 人物修改dialog
     *
     * @param user_send
     * @param code
     */
    protected void showUserEditDialog(ShopUserBean user_send, int code) {

        // With no user, this goes straight to the person list. Otherwise it delegates with the
        // user's id and the flag set to false, so the standard person screens are used.
        if (user_send == null) {
            startActivityForResult(new Intent(mActivity, PersonListActivity.class), code);
            return;
        }
        showUserEditDialog(user_send.get_id(), code, false);
    }


    protected void showUserEditDialog(Long userid, int code, boolean iszfb) {

        // With no id, the person list opens directly, carrying is_zfb_person_id when iszfb is set,
        // and no dialog is shown.
        if (userid == null) {
            Intent intent = new Intent(mActivity, PersonListActivity.class);
            if (iszfb) {
                intent.putExtra("is_zfb_person_id", true);
            }
            startActivityForResult(intent, code);
            return;
        }
        // The bottom dialog offers two actions. "Change" opens the person list, and "edit" opens a
        // person setup screen with person_id. Both use the same request code, so the caller's
        // onActivityResult cannot tell them apart by code alone.
        BottomDialog editdialog = new BottomDialog(mContext, R.layout.dialog_change_user_layout, new int[]{R.id.ll_group_changeuser, R.id.ll_group_edituser});
        editdialog.setOnCenterClickListener((dilog, view) -> {
            switch (view.getId()) {
                case R.id.ll_group_changeuser:
                    Intent intent = new Intent(mActivity, PersonListActivity.class);
                    if (iszfb) {
                        intent.putExtra("is_zfb_person_id", true);
                    }
                    startActivityForResult(intent, code);
                    break;
                case R.id.ll_group_edituser:
                    // The class given to the constructor is always replaced by setClass below.
                    // iszfb chooses ZfbPersonSetActivity plus the flag, otherwise
                    // PersonSetActivity.
                    intent = new Intent(mActivity, PersonSetActivity.class);
                    if (iszfb) {
                        intent.setClass(mActivity, ZfbPersonSetActivity.class);
                        intent.putExtra("is_zfb_person_id", true);
                    } else {
                        intent.setClass(mActivity, PersonSetActivity.class);
                    }
                    intent.putExtra("person_id", userid);
                    startActivityForResult(intent, code);
                    break;
            }
        });
        editdialog.show();
        // The dialog heading is set after show(), from the userset string resource.
        editdialog.setText(R.id.textView15, getString(R.string.userset));
    }
//----------------------------------------
    public void startActivityS(Class class1) {
        // A null class is ignored instead of building an Intent.
        if (class1 == null) {
            return;
        }
        Intent intent = new Intent(this, class1);
        startActivity(intent);
    }


    /**
     * 初始化状态栏:
     */
    protected void initStatuBar() {
        // Runs only on API levels above KITKAT (19); on older devices the status bar keeps its
        // default color.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarCompat.setStatusBarColor(this, this.getResources().getColor(R.color.home_back_grey), false);
        }
    }

    /**
     * Same check as above, but with a caller-chosen color resource instead of home_back_grey.
     */
    protected void initStatuBar(int colorID) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarCompat.setStatusBarColor(this, this.getResources().getColor(colorID), false);
        }
    }

    protected void initStatuBar(int colorID, boolean isBl) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarCompat.setStatusBarColor(this, this.getResources().getColor(colorID), isBl);
        }
    }


    /**
     * 获取授权
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1133 is handled; any other code reaches only the superclass. When
        // permission is granted nothing happens. A plain denial shows a toast. A denial with
        // "don't ask again" also opens the app's settings page, because the system will no longer
        // show the prompt.
        switch (requestCode) {
            case 1133:             // 请求所有权限
                PermissionUtils.onRequestMorePermissionsResult(mContext, PermissionUtils.permissions,
                        new PermissionUtils.PermissionCheckCallBack() {
                            @Override
                            public void onHasPermission() {
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDown(String... permission) {
                                showToastShort("需要授予文件读取权限才能继续操作哦");
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                                showToastShort("需要授予文件读取权限才能继续操作哦");
                                PermissionUtils.toAppSetting(mContext);
                            }
                        });
                break;
        }

    }

    /**
     * 支付回调
     */
    public interface PaysuccessListener {
        void PaySuccess();

        void PayFail(String s);
    }

    /**
     * Holds only one listener; setPayListener replaces any earlier one. mHandler checks for null
     * before each call, so leaving it unset is allowed.
     */
    private PaysuccessListener PayListener;

    public void setPayListener(PaysuccessListener paylistener) {
        this.PayListener = paylistener;
    }


    /**
     * 跳转到默认浏览器
     *
     * @param uriString
     */
    public void openActionView(String uriString) {

        // Starts the view Intent only when Utils.isEmpty reports the string as non-empty;
        // otherwise the call does nothing.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(uriString);
        if (content_url != null && !Utils.isEmpty(uriString)) {
            intent.setData(content_url);
            startActivity(intent);
        }
    }

    protected void showVipDialog(boolean iscancancel, VipDialog.OnCenterItemClickListener listener) {
        // Each call builds a new VipDialog and overwrites the field, so mHandler's success path
        // dismisses only the most recently shown one.
        vipDialog = new VipDialog(mContext, iscancancel, listener);
        vipDialog.show();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    switch (resultStatus) {
                        // 判断resultStatus 为9000则代表支付成功
                        case "9000":
                            // On success the order is: update VIP, then dismiss the dialog, then
                            // notify the listener. Every other status calls PayFail with the raw
                            // status string; for example, a cancel passes "6001".
                            updataVip();
                            if (vipDialog != null) {
                                vipDialog.dismiss();
                            }
                            if (PayListener != null) {
                                PayListener.PaySuccess();
                            }
                            break;
                        // 判断resultStatus 为8000则代表正在处理中
                        case "8000":
                            ToastUtils.showShortToast("正在处理中");
                            if (PayListener != null) {
                                PayListener.PayFail(payResult.getResultStatus());
                            }
                            break;
                        // 6004同样按正在处理中处理
                        case "6004":
                            ToastUtils.showShortToast("正在处理中");
                            if (PayListener != null) {
                                PayListener.PayFail(payResult.getResultStatus());
                            }
                            break;
                        // 判断resultStatus 为4000则代表支付失败
                        case "4000":
                            ToastUtils.showShortToast("订单支付失败");
                            if (PayListener != null) {
                                PayListener.PayFail(payResult.getResultStatus());
                            }
                            break;
                        // 判断resultStatus 为6002则代表网络连接出错
                        case "6002":
                            ToastUtils.showShortToast("网络连接出错");
                            if (PayListener != null) {
                                PayListener.PayFail(payResult.getResultStatus());
                            }
                            break;
                        // 判断resultStatus 为6001则代表用户中途取消
                        case "6001":
                            ToastUtils.showShortToast("已取消支付");
                            if (PayListener != null) {
                                PayListener.PayFail(payResult.getResultStatus());
                            }
                            break;
                        // 判断resultStatus 为5000则代表重复请求
                        case "5000":
                            ToastUtils.showShortToast("重复请求");
                            if (PayListener != null) {
                                PayListener.PayFail(payResult.getResultStatus());
                            }
                            break;
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        default:
                            ToastUtils.showShortToast("支付失败");
                            if (PayListener != null) {
                                PayListener.PayFail(payResult.getResultStatus());
                            }
                            break;
                    }
                    break;
                }
            }
        }
    };


    /**
     * mHandler calls this on a success status before dismissing the VIP dialog. It is empty here,
     * so a subclass override decides what changes.
     */
    protected void updataVip() {

    }

    /**
     * Empty here; subclasses may override it.
     */
    public void JumpVip() {

    }


    /**
     * 支付支付宝
     *
     * @param pid id
     */
    protected void pay(final int pid) {

    }

    /**
     * Empty here; an override receives both pid and cpid.
     */
    protected void pay(final int pid, String cpid) {

    }

    /**
     * Empty here; subclasses may override it.
     */
    protected void payAC(final int id) {

    }
//---------------------微信---------------------

    /**
     * 支付微信
     *
     * @param id id
     */
    protected void wxPay(int id) {

    }

    /**
     * 支付微信
     *
     * @param id id
     */
    protected void wxPayAC(int id) {
        // When Utils.isWeixinAvilible returns false, a toast asks the user to install the app and
        // the method returns.
        if (!Utils.isWeixinAvilible(this)) {
            ToastUtils.showShortToast("未检测到微信，请先安装！");
            return;
        }


    }

    protected void wxPay(int position, String cpid) {
        // Same availability check and toast as wxPayAC; position and cpid are not read in this
        // body.
        if (!Utils.isWeixinAvilible(this)) {
            ToastUtils.showShortToast("未检测到微信，请先安装！");
            return;
        }
    }

//----------------------------------------

    ProgressDialog dialog;

    private void showProgressDialog() {
        // The ProgressDialog is created once, with a fixed message, and reused on every later
        // show.
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setMessage("请稍后...");
        }
        dialog.show();
    }

    private void hideProgressDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * @param show        布尔值
     * @param description 字符窜
     */
    public void showProgress(boolean show, String description) {
        // description is used only when the dialog is first created. Later calls with show set to
        // true keep the existing instance and its text. Hiding dismisses and clears the field only
        // when isDialogShow is true, so a fresh instance is made the next time.
        if (show) {
            if (mCustomProgressDialog == null) {
                mCustomProgressDialog = new CustomProgressDialog(this, description);
            }

        } else {
            if (mCustomProgressDialog != null && mCustomProgressDialog.isDialogShow()) {
                mCustomProgressDialog.dismiss();
                mCustomProgressDialog = null;
            }
        }
    }

    /**
     * Returns the index of the first '@', or -1 when the string is empty or has none. For example,
     * "ab@c@" returns 2. A null argument throws NullPointerException at equals.
     */
    public static int returnResultMultiple(String stringbuffers) {
        if (stringbuffers.equals("")) {
            return -1;
        } else {
            for (int i = 0; i < stringbuffers.length(); i++) {
                String stringAddress = "" + stringbuffers.charAt(i);
                if (stringAddress.equals("@")) {
                    return i;
                }
            }
        }
        return -1;
    }


}
