/*
 * Edits an existing role record or creates a new one, covering its avatar, nickname, phone number,
 * real name, member level and a switch for showing the full real name. initData reads "person_id"
 * from the intent. A value of -1 starts a blank bean, and any other value loads the bean through
 * ZfbShopUserModel and copies it into the views. The avatar is picked and cropped square through
 * Crop, and the result is decoded into a bitmap. savaData checks the fields, writes that bitmap to
 * a file on a background thread, then adds or updates the bean on the UI thread and finishes. When
 * another screen started this one, delete is hidden and an edited role's id is returned as the
 * result.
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
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.ZfbShopUserBean;
import com.fensazo.wsjtds.model.ZfbShopUserModel;
import com.fensazo.wsjtds.ui.dialog.CenterDialog;
import com.fensazo.wsjtds.util.ImageUtils;
import com.fensazo.wsjtds.util.MoneyUtil;
import com.fensazo.wsjtds.util.PermissionUtils;
import com.fensazo.wsjtds.util.SaveBitmapAsy;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ZfbPersonSetActivity extends BaseActivity {

    @BindView(R.id.iv_include_image)
    ImageView ivIncludeImage;

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.iv_getramdom_name)
    ImageView ivGetramdomName;
    @BindView(R.id.bt_card_ok)
    Button btCardOk;
    @BindView(R.id.bt_card_del)
    Button btCardDel;
    @BindView(R.id.cl_setlever)
    ConstraintLayout clSetlever;
    @BindView(R.id.tv_viplever)
    TextView tvViplever;
    @BindView(R.id.et_usernumeber)
    EditText etUsernumeber;
    @BindView(R.id.iv_getramdom_number)
    ImageView ivGetramdomNumber;
    @BindView(R.id.et_truename)
    EditText etTruename;
    @BindView(R.id.sc_include_swithbar)
    SwitchCompat scIncludeSwithbar;
    @BindView(R.id.tv_include_text)
    TextView tvIncludeText;
    @BindView(R.id.tv_include_type)
    TextView tvIncludeType;
    /**
     * Role id from the intent, or -1 for a new role; it decides between update and add on save.
     */
    private long id;
    private ZfbShopUserModel userModel;
    private ZfbShopUserBean userBean;

    /**
     * Avatar path, taken from the loaded bean when editing or from the gallery query in
     * onActivityResult, and replaced by the written file when a cropped bitmap is saved.
     */
    private String imagePath;
    private String name;

    /**
     * Cropped avatar, null until a crop is loaded; when set it wins over imagePath on save.
     */
    private Bitmap bitmap;
    String[] names = {"善良的小兔子", "Miss_", "固执的小人物", "小白菜", "胖子哥哥", "Happy_Girl", "执着",
            "再也不见", "樱桃小丸子", "白生"
    };
    /**
     * The index is the stored level, so level 0 is the first entry and any stored level must lie
     * between 0 and 3 for setBeanToView.
     */
    String[] levers = {"大众会员", "黄金会员", "铂金会员", "钻石会员"};
    private ProgressDialog progressDialog;
    private SaveBitmapAsy asy;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_zfb_person_set;
    }

    @Override
    protected void initView() {
        // Binding must come first, because every listener and text below uses the bound fields.
        ButterKnife.bind(this);
        initStatuBar();
        tvIncludeType.setText("角色头像");
        tvIncludeText.setText("是否显示完整真实名字");
        findViewById(R.id.ll_setdata).setOnClickListener(v -> {
            //设置头像
            checkPerssionAndCrop();
        });
        ivGetramdomName.setOnClickListener(v -> {
            //随机名字
            getRandomName();
        });
        clSetlever.setOnClickListener(v -> {
            //设置会员等级
            showLeverChooseDialog();
        });
        ivGetramdomNumber.setOnClickListener(v -> {
            //得到一个随机手机号码
            getRandonNumber();
        });
        // Deletes by the id from the intent; initData hides this button for new roles and when
        // another screen started this one.
        btCardDel.setOnClickListener(v -> {
            //删除此角色
            userModel.DeleatBeanById(id);
            finish();
        });
        btCardOk.setOnClickListener(v -> {
            //保存界面设置
            savaData();
        });
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("保存中...");
    }

    /**
     * Checks the nickname, phone number and real name in that order and stops at the first empty
     * one with a toast. Fields that passed before the stop are already written into userBean. An
     * avatar is required last.
     */
    private void savaData() {
        //获取昵称
        if (Utils.isEmpty(etUsername.getText().toString())) {
            showToastShort("角色昵称不能为空");
            return;
        }
        userBean.setName(etUsername.getText().toString());
        //获取用户手机号码
        if (Utils.isEmpty(etUsernumeber.getText().toString())) {
            showToastShort("用户手机号码不能为空");
            return;
        }
        userBean.setPhone_num(etUsernumeber.getText().toString());
        //获取用户真实姓名
        if (Utils.isEmpty(etTruename.getText().toString())) {
            showToastShort("用户真实名字不能为空");
            return;
        }
        userBean.setTrue_name(etTruename.getText().toString());
        //是否显示完整性名字
        userBean.setIs_show_allname(scIncludeSwithbar.isChecked());
        // Created on the UI thread inside the click handler, so handleMessage runs there even when
        // the background thread below sends the message.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Editing updates the stored bean. When the caller is another screen, it also
                // returns the id with "is_zfb_person_id" set to true. Otherwise the new bean is
                // added, and the screen closes in every case.
                if (id != -1) {
                    //说明要修改角色,才操作修改
                    userModel.Updata(userBean);
                    //由其他界面启动时,把角色id返回给调用方
                    if (getStartClassName() != null) {
                        Intent intent = new Intent();
                        intent.putExtra("person_id", userBean.get_id());
                        intent.putExtra("is_zfb_person_id", true);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    //说明要新增角色,就去新增角色
                    userModel.Addbean(userBean);
                }

                finish();
            }
        };
        // With a cropped bitmap, the file is written off the UI thread before the bean is saved.
        // With only a path, saving goes ahead at once and the bean keeps the image it already
        // holds.
        if (!Utils.isEmpty(imagePath) || bitmap != null) {
            if (bitmap != null) {
                progressDialog.show();
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        // Writes the bitmap at quality 100 and stores the returned path as the
                        // bean's image before handing off to the handler.
                        imagePath = ImageUtils.writeBitmapToternerFile(mContext, bitmap, 100);
                        userBean.setImage(imagePath);
                        handler.sendEmptyMessage(0);
                    }
                }.start();
            } else {
                progressDialog.show();
                handler.sendEmptyMessage(0);
            }
        } else {
            showToastShort("角色头像不能为空");
            return;
        }
    }

    /**
     * Picks one of the 22 three-digit prefixes and appends MoneyUtil.getRandomInt(8). For example,
     * index 0 gives "139" followed by that value.
     */
    private void getRandonNumber() {
        String[] yssNumber = {"139", "138", "137", "136", "135", "134", "159", "158", "157", "150", "151", "152", "188", "130", "131", "132", "156", "155", "133", "153", "189", "166"};
        int r = new Random().nextInt(yssNumber.length);
        String number = yssNumber[r] + MoneyUtil.getRandomInt(8);
        etUsernumeber.setText(number);
    }

    @Override
    protected void initData() {
        // A caller screen sets the start class name, and such a caller gets no delete option.
        if (getStartClassName() != null) {
            btCardDel.setVisibility(View.GONE);
        }
        userModel = ZfbShopUserModel.getInstance(mContext);
        // A missing extra yields -1, which selects create mode.
        id = getIntent().getLongExtra("person_id", -1);
        if (id != -1) {
            setTitle("修改角色");
            userBean = userModel.GetDataByID(id);
            setBeanToView();
        } else {
            //说明时新增方式进入的
            btCardDel.setVisibility(View.GONE);
            setTitle("新增角色");
            userBean = new ZfbShopUserBean();
            // A new bean starts with a null id and level 0, which matches levers[0] for the level
            // dialog and the stored data.
            userBean.set_id(null);
            userBean.setLevel(0);
        }
    }

    /**
     * 将数据设置给View
     */
    private void setBeanToView() {
        // Copying the stored path lets an edit be saved without picking a new avatar, because
        // savaData accepts a non-empty imagePath.
        imagePath = userBean.getImage();
        trySetImage(ivIncludeImage, userBean.getImage());
        etUsername.setText(userBean.getName());
        tvViplever.setText(levers[userBean.getLevel()]);
        etUsernumeber.setText(userBean.getPhone_num());
        etTruename.setText(userBean.getTrue_name());
        scIncludeSwithbar.setChecked(userBean.getIs_show_allname());
    }

    /**
     * 检查权限
     */
    private void checkPerssionAndCrop() {
        // Crop.pickImage opens the picker only once the permissions in PermissionUtils.permissions
        // are granted; the request code passed here is 1.
        PermissionUtils.checkAndRequestMorePermissions(mContext, PermissionUtils.permissions,
                1, new PermissionUtils.PermissionRequestSuccessCallBack() {
                    @Override
                    public void onHasPermission() {
                        Crop.pickImage(ZfbPersonSetActivity.this.mActivity);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 reads the file path from the DATA column of the returned URI and shows
        // the decoded image. A Crop pick result starts cropping, and a Crop crop result loads the
        // cropped image. Each branch needs RESULT_OK and non-null data.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            //说明是相册返回
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage,
                    filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            imagePath = cursor.getString(columnIndex);
            cursor.close();
            ivIncludeImage.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        } else if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK && data != null) {
            //选好图片后开始裁剪
            beginCrop(data.getData());
        } else if (requestCode == Crop.REQUEST_CROP && resultCode == RESULT_OK && data != null) {
            handleCrop(resultCode, data);
        }
    }

    private void beginCrop(Uri source) {
        // Every crop writes to the same "cropped" file in the cache directory, so each new crop
        // replaces the last one.
        Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
        Crop.of(source, destination).asSquare().start(this);
    }

    /**
     * Shows the cropped URI and loads it as a bitmap for saving; if loading throws IOException,
     * bitmap keeps its previous value. On Crop.RESULT_ERROR it shows the crop error message
     * instead.
     */
    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {
            ivIncludeImage.setImageURI(Crop.getOutput(result));
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Crop.getOutput(result));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void getRandomName() {
        Random random = new Random();
        etUsername.setText(names[random.nextInt(names.length)]);
    }

    /**
     * 展示设置会员的Dialog
     */
    private void showLeverChooseDialog() {
        // Each level becomes a map under the key "name", which the adapter below maps to
        // tv_item_text in each row.
        List<Map<String, String>> stringdatas = new ArrayList<>();
        for (String str : levers) {
            Map<String, String> map = new HashMap<>();
            map.put("name", str);
            stringdatas.add(map);
        }
        CenterDialog dialog = new CenterDialog(mContext, R.layout.dialog_onlylistview_layout, null);
        SimpleAdapter adapter = new SimpleAdapter(mContext, stringdatas, R.layout.item_onlyname_layout,
                new String[]{"name"}, new int[]{R.id.tv_item_text});
        dialog.show();
        // The clicked position indexes levers and is stored as the level, so choosing the third
        // row sets level 2 and shows "铂金会员".
        dialog.initListView(R.id.lv_dialog_list, adapter, (position, itemId) -> {
            tvViplever.setText(levers[position]);
            userBean.setLevel(position);
            dialog.dismiss();
        });
    }
}
