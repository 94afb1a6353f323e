/*
 * Creates a new role from a cropped picture and a nickname typed in a dialog, and inserts it into
 * the database when the title-bar confirm action fires. The picture path runs from onClick through
 * the permission check and Crop.pickImage, then onActivityResult, beginCrop and handleCrop. There
 * SaveBitmapAsy writes the crop and hands its path back into picturePath. savingImage stays true
 * while that write runs, and the confirm action refuses to store a role until the callback has
 * filled picturePath. The nickname dialog only updates tv_name, which savePersonData reads at save
 * time.
 */
package com.fensazo.wsjtds.ui.activity.person;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gtdev5.geetolsdk.mylibrary.util.DeviceUtils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.util.PermissionUtils;
import com.fensazo.wsjtds.util.SaveBitmapAsy;
import com.soundcloud.android.crop.Crop;

import java.io.File;

public class AddPersonActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout ll_image;
    private LinearLayout ll_name;
    private ImageView iv_image;
    private TextView tv_name;
    /**
     * Path stored with the role, set either by the gallery query in onActivityResult or by the
     * SaveBitmapAsy callback; it is still null when no picture was chosen and is stored that way.
     */
    private String picturePath;
    private String nickname;
    /**
     * True from the start of a crop write until its callback runs; read by the confirm action.
     */
    private boolean savingImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The confirm action either shows a wait toast and returns, or inserts the role and closes
        // the activity in one step.
        setTitle("添加角色", "确定", view -> {
            if (savingImage) {
                showToastShort("图片保存中，请稍候");
                return;
            }
            savePersonData();
            finish();
        });
        ll_image = (LinearLayout) findViewById(R.id.ll_add);
        ll_name = (LinearLayout) findViewById(R.id.ll_revise_nickname);
        iv_image = (ImageView) findViewById(R.id.iv_image);
        tv_name = (TextView) findViewById(R.id.tv_name);
        ll_image.setOnClickListener(this);
        ll_name.setOnClickListener(this);
    }

    /**
     * 保存信息
     */
    private void savePersonData() {
        showToastLong("保存数据");
        // Stores the text shown in tv_name rather than the nickname field. Both hold the same text
        // after a confirmed dialog; otherwise tv_name still holds its layout text. The last
        // argument is the device UUID from DeviceUtils.
        SQLdaoManager.insertShop(new ShopUserBean(null, tv_name.getText().toString(), picturePath, DeviceUtils.getUUID()));
    }

    /**
     * 从相册获取返回数据的位图
     * @param requestCode 请求code
     * @param resultCode 结果code
     * @param data 数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 reads the file path from the MediaStore DATA column of the returned
        // content URI, then decodes that file directly for display.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            Uri uriImage = data.getData();
            String[] pojo = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uriImage, pojo, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(pojo[0]);
            picturePath = cursor.getString(columnIndex);
            cursor.close();
            Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
            iv_image.setImageBitmap(bitmap);
        } else if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            beginCrop(data.getData());
        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCrop(resultCode, data);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_add_person;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add:
                // The picker opens only from the granted-permission callback, and it is started
                // against mActivity so its result arrives in onActivityResult.
                PermissionUtils.checkAndRequestMorePermissions(mContext, PermissionUtils.permissions, 3, new PermissionUtils.PermissionRequestSuccessCallBack() {
                    @Override
                    public void onHasPermission() {
                        Crop.pickImage(mActivity);
                    }
                });
                break;
            case R.id.ll_revise_nickname:
                setNikeName();
                break;
        }
    }

    /**
     * 设置昵称的方法(选择昵称弹出的)
     */
    private void setNikeName() {

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_revise_nickname, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(inflate);
        // Not cancelable, so the dialog closes only through its two buttons.
        builder.setCancelable(false);
        AlertDialog dialog2 = builder.create();
        dialog2.show();
        EditText et_nickname = inflate.findViewById(R.id.et_name);
        View bt_nickname1 = inflate.findViewById(R.id.bt_nickname1);
        View bt_nickname2 = inflate.findViewById(R.id.bt_nickname2);
        bt_nickname1.setOnClickListener(view -> dialog2.dismiss());
        // Empty text keeps the dialog open with a toast. The nickname field is assigned before the
        // check, so it can hold "" after a rejected attempt.
        bt_nickname2.setOnClickListener(view -> {
            //取出EdiText设置时的昵称
            nickname = et_nickname.getText().toString();
            if (nickname.equals("")) {
                showToastShort("昵称不能为空哦");
            } else {
                tv_name.setText(nickname);
                dialog2.dismiss();
            }
        });
    }


    private void beginCrop(Uri source) {
        // Every crop writes to the same "cropped" file in the cache directory, so each new crop
        // replaces the previous one.
        Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
        Crop.of(source, destination).asSquare().start(this);
    }

    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {
            // The cropped URI is shown at once, and savingImage is set before the task starts, so
            // the confirm action stays blocked until the callback stores the path and clears the
            // flag.
            iv_image.setImageURI(Crop.getOutput(result));
            savingImage = true;
            new SaveBitmapAsy(mContext, imagepath -> {
                picturePath = imagepath;
                savingImage = false;
            }).execute(Crop.getOutput(result));
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
