/*
 * Creates or edits a single role held by ShopUserModel. initData reads person_id: -1 starts a new
 * role with a blank bean and no delete button, and any other value loads that role for editing.
 * The avatar comes from the crop flow, where handleCrop keeps the decoded Bitmap. savaData writes
 * that bitmap to a file on a background thread, then a main-thread Handler stores the path on the
 * bean and updates or adds the role, returning person_id when another screen started this one.
 * deleteUser removes the role from the model, the groups and the database, and repoints user1 or
 * user2 if either held it.
 */
package com.fensazo.wsjtds.ui.activity.person;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.Base2Activity;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.model.GroupInfoModel;
import com.fensazo.wsjtds.model.ShopUserModel;
import com.fensazo.wsjtds.util.ImageUtils;
import com.fensazo.wsjtds.util.PermissionUtils;
import com.fensazo.wsjtds.util.SaveBitmapAsy;
import com.fensazo.wsjtds.util.UserDataUtils;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Random;

public class PersonSetActivity extends Base2Activity {

    @BindView(R.id.bt_card_del)
    Button btCardDel;
    @BindView(R.id.bt_card_ok)
    Button btCardOk;
    @BindView(R.id.iv_include_image)
    ImageView ivIncludeImage;
    @BindView(R.id.tv_include_type)
    TextView tvIncludeType;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.iv_getramdom_name)
    ImageView ivGetramdomName;

    private SaveBitmapAsy asy;
    private String imagePath;
    private ProgressDialog progressDialog;
    /**
     * -1 when the intent had no person_id; savaData uses it to choose between update and add.
     */
    private long id;
    /**
     * The bean being saved: the loaded role in edit mode, or a new bean with a null _id in create
     * mode.
     */
    private ShopUserBean s;
    String[] names = {"善良的小兔子", "Miss_", "固执的小人物", "小白菜", "胖子哥哥", "Happy_Girl", "执着", "再也不见", "樱桃小丸子", "白生"};
    private String name;
    /**
     * The last successfully cropped picture; when it is non-null, savaData must write it to a new
     * file before saving.
     */
    private Bitmap bitmap;

    @Override
    protected void initData() {
        id = getIntent().getLongExtra("person_id", -1);
        if (id != -1) {
            setTitle("修改角色");
            s = ShopUserModel.getInstanse(mContext).getUserById(id);
            if (s != null) {
                name = s.getName();
                imagePath = s.getImage();
                UserDataUtils.setImgUrl(this, ivIncludeImage, imagePath);
                etUsername.setText(s.getName());
            }

            // Started by another screen, so deleting is not offered.
            if (getStartClassName() != null) {
                btCardDel.setVisibility(View.GONE);
            }
        } else {
            s = new ShopUserBean();
            s.set_id(null);
            btCardDel.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initView() {
        initStatuBar();
        ButterKnife.bind(this);
        setTitle("添加角色");
        tvIncludeType.setText("角色头像");

        findViewById(R.id.ll_setdata).setOnClickListener(view -> {
            // 调用相册
            checkPerssionAndCrop();
        });
        btCardDel.setOnClickListener(view -> {
            deleteUser();
        });
        btCardOk.setOnClickListener(view -> {
            savaData();
        });
        ivGetramdomName.setOnClickListener(view -> {
            getRandomName();
        });
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("保存中...");
    }

    /**
     * 随机昵称
     */
    private void getRandomName() {
        Random random = new Random();
        // nextInt(names.length) returns 0 to 9 for the ten names, so every index is valid.
        int nextInt = random.nextInt(names.length);
        etUsername.setText(names[nextInt]);
    }

    /**
     * 删除用户
     */
    private void deleteUser() {
        // The role is removed from three places in turn: the model, group membership, then the
        // database.
        ShopUserModel.getInstanse(mContext).DeleatBeanById(id);
        GroupInfoModel.getInstance(mContext).removeGroupUser(Long.valueOf(id));
        //从数据库移除角色
        SQLdaoManager.deleteShopUser(id);
        //判断是否是当前角色
        if (user1 != null && user1.get_id() == id) {
            // If the deleted role was current, the first remaining role takes its place. When no
            // role is left, the field is cleared.
            user1 = firstRoleLeft();
        }
        if (user2 != null && user2.get_id() == id) {
            user2 = firstRoleLeft();
        }
        finish();
    }

    /** The first stored role, or null when none is left. */
    private static ShopUserBean firstRoleLeft() {
        List<ShopUserBean> roles = SQLdaoManager.queryAllShopUser();
        return roles.isEmpty() ? null : roles.get(0);
    }

    private void checkPerssionAndCrop() {
        PermissionUtils.checkAndRequestMorePermissions(mContext, PermissionUtils.permissions, 1, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                Crop.pickImage(mActivity);
            }
        });
    }

    @Override
    protected void savaData() {
        // An empty name stops the save before anything is written.
        if (Utils.isEmpty(etUsername.getText().toString())) {
            showToastShort("角色昵称不能为空");
            return;
        }

        if (s == null) {
            s = new ShopUserBean();
        }

        s.setName(etUsername.getText().toString());

        // Built here on the main thread, so handleMessage runs there after the background write.
        // It reads imagePath at that point and therefore sees the path the thread just set.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                s.setImage(imagePath);
                // Edit mode updates the role only if its id is still in the model; a calling
                // screen then gets the id back.
                if (id != -1) {
                    boolean is_exit = ShopUserModel.getInstanse(mContext).getUserById(s.get_id()) != null;
                    if (is_exit) {
                        ShopUserModel.getInstanse(mContext).Updata(s);
                    }


                    if (getStartClassName() != null) {
                        Intent intent = new Intent();
                        intent.putExtra("person_id", s.get_id());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {

                    // A new role is added only after a crop produced a bitmap; otherwise this
                    // returns without saving or closing.
                    if (bitmap == null) return;
                    ShopUserModel.getInstanse(mContext).Addbean(s);

                    if (getStartClassName() != null) {
                        Intent intent = new Intent();
                        intent.putExtra("person_id", s.get_id());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                // Closes the screen in both edit and create mode once saving is done.
                finish();
            }
        };
        //既没有已保存的头像路径也没有新裁剪的头像时提示并返回
        if (Utils.isEmpty(imagePath) && bitmap == null) {
            showToastShort("角色头像不能为空");
            return;
        }
        // A fresh crop is written at quality 100 on a separate thread, with the message sent after
        // imagePath is set; with no crop, the existing path is saved straight away.
        if (bitmap != null) {
            progressDialog.show();
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    imagePath = ImageUtils.writeBitmapToternerFile(mContext, bitmap, 100);
                    handler.sendEmptyMessage(0);
                }
            }.start();
        } else {
            progressDialog.show();
            handler.sendEmptyMessage(0);
        }

    }

    /**
     * 从相册获取返回数据的位图
     *
     * @param requestCode 请求code
     * @param resultCode  结果code
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 reads the file path from the MediaStore DATA column and shows the decoded
        // file.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            Uri uriImage = data.getData();
            String[] pojo = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uriImage, pojo, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(pojo[0]);
            imagePath = cursor.getString(columnIndex);
            cursor.close();
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            ivIncludeImage.setImageBitmap(bitmap);
        } else if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK && data != null) {
            beginCrop(data.getData());
        } else if (requestCode == Crop.REQUEST_CROP && resultCode == RESULT_OK && data != null) {
            handleCrop(resultCode, data);
        }
    }

    private void beginCrop(Uri source) {
        Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
        Crop.of(source, destination).asSquare().start(this);
    }

    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {
            ivIncludeImage.setImageURI(Crop.getOutput(result));
            try {
                // If decoding throws, bitmap keeps its previous value, which is null when there
                // was no earlier crop.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Crop.getOutput(result));
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (asy != null)
            asy.cancel(true);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_person_set;
    }

    @Override
    public void onClick(View v) {

    }
}
