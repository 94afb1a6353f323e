/*
 * Adds or edits one feed post. A chat_msg_id extra that matches a stored post loads it; otherwise
 * a new post timed now is built. Pictures are kept in a working list shown in a grid, capped at
 * nine. Likes and comments are edited in their own screens and returned as strings. Every result
 * only updates the in-memory post, which is inserted or updated when save runs.
 */
package com.fensazo.wsjtds.ui.activity.wxactivity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.adapter.MomentImageSetAdapter;
import com.fensazo.wsjtds.adapter.WxMomentSuggestSetAdapter;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.bean.WxMomentBean;
import com.fensazo.wsjtds.constant.FunctionCons;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.model.ShopUserModel;
import com.fensazo.wsjtds.util.TimeToStringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One post of the feed ("chat_msg_id" to edit one): author, text, place, time, up to nine
 * pictures, the likes and the comments.
 */
public class WxMomentAddActivity extends BaseActivity {
    private static final int REQUEST_USER = 1;
    private static final int REQUEST_IMAGE = 2;
    private static final int REQUEST_ZAN = 3;
    private static final int REQUEST_SUGGEST = 4;
    /**
     * Adding is refused once the working list holds this many pictures.
     */
    private static final int MAX_IMAGES = 9;
    private WxMomentBean mMoment;
    private MomentImageSetAdapter mImageAdapter;
    /**
     * A working copy of the post's pictures; it is written back to the post only on save.
     */
    private final List<String> mImages = new ArrayList<>();
    private TextView mNameText, mZanText, mSuggestText;
    private ImageView mUserImage;
    private EditText mTextEdit, mAddressEdit, mTimeEdit;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_moment_add;
    }

    @Override
    protected void initView() {
        setTitle("发表动态", "保存", v -> save());
        mNameText = findViewById(R.id.tv_include_name);
        mUserImage = findViewById(R.id.iv_include_image);
        ((TextView) findViewById(R.id.tv_include_type)).setText("发布人");
        mTextEdit = findViewById(R.id.et_moment_text);
        mAddressEdit = findViewById(R.id.et_moment_address);
        mTimeEdit = findViewById(R.id.et_moment_time);
        mZanText = findViewById(R.id.tv_moment_zan);
        mSuggestText = findViewById(R.id.tv_moment_suggest);
        findViewById(R.id.ll_setdata).setOnClickListener(v -> showUserEditDialog(null, REQUEST_USER));
        mZanText.setOnClickListener(v -> startActivityForResult(new Intent(mContext, WxMomentZanSetActivity.class)
                .putExtra(WxMomentZanSetActivity.ZAN, mMoment.getWm_zan()), REQUEST_ZAN));
        mSuggestText.setOnClickListener(v -> startActivityForResult(new Intent(mContext, WxMomentSuggestSetActivity.class)
                .putExtra(FunctionCons.MOMENTSTRING, WxMomentSuggestSetAdapter.PasueListString(mMoment.getWm_msgs())), REQUEST_SUGGEST));
    }

    @Override
    protected void initData() {
        // -1 when the extra is missing. Every stored post is scanned and the last id match is
        // kept.
        long id = getIntent().getLongExtra("chat_msg_id", -1L);
        mMoment = null;
        for (WxMomentBean bean : SQLdaoManager.queryAllMomentBean()) {
            if (bean.get_id() == id) {
                mMoment = bean;
            }
        }
        if (mMoment == null) {
            // A new post, not yet stored, with empty text and place, empty picture and comment
            // lists, and the current time as "yyyy-MM-dd HH:mm".
            mMoment = new WxMomentBean(null, null, "", TimeToStringUtils.getCurentTime("yyyy-MM-dd HH:mm"), "",
                    new ArrayList<>(), "", new ArrayList<>());
        }
        // Copies the stored pictures into the working list, so grid edits leave the post untouched
        // until save.
        if (mMoment.getWm_images() != null) {
            mImages.addAll(mMoment.getWm_images());
        }
        mTextEdit.setText(mMoment.getWm_text());
        mAddressEdit.setText(mMoment.getWm_address());
        mTimeEdit.setText(mMoment.getWm_sendtime());
        GridView grid = findViewById(R.id.gv_moment_images);
        mImageAdapter = new MomentImageSetAdapter(mContext, mImages);
        grid.setAdapter(mImageAdapter);
        grid.setOnItemClickListener((parent, view, position, itemId) -> {
            // An item id of -1 is treated as the add cell. The picker opens only while fewer than
            // nine pictures are held; otherwise a toast shows.
            if (itemId == -1) {
                if (mImages.size() < MAX_IMAGES) {
                    getMediaImage(REQUEST_IMAGE);
                } else {
                    showToastShort("最多九张图片");
                }
            } else {
                // The picture is removed from both the working list and the adapter at the same
                // position, so the grid and what save stores stay in step.
                mImages.remove(position);
                mImageAdapter.removeImage(position);
            }
        });
        showUser();
        showZanAndSuggest();
    }

    private void showUser() {
        // A null uid or an unknown user leaves the name and image as they were.
        ShopUserBean user = ShopUserModel.getInstanse(mContext).getUserById(mMoment.getUid());
        if (user != null) {
            mNameText.setText(user.getName());
            trySetImage(mUserImage, user.getImage());
        }
    }

    private void showZanAndSuggest() {
        // A null like string shows just the label.
        mZanText.setText("点赞：" + (mMoment.getWm_zan() == null ? "" : mMoment.getWm_zan()));
        // A null comment list counts as 0. For example, three comments show "评论：3条".
        mSuggestText.setText("评论：" + (mMoment.getWm_msgs() == null ? 0 : mMoment.getWm_msgs().size()) + "条");
    }

    private void save() {
        // An author must be chosen; without one a toast shows and nothing is stored.
        if (mMoment.getUid() == null) {
            showToastShort("请选择发布人");
            return;
        }
        mMoment.setWm_text(mTextEdit.getText().toString());
        mMoment.setWm_address(mAddressEdit.getText().toString().trim());
        mMoment.setWm_sendtime(mTimeEdit.getText().toString().trim());
        // A new list is stored, so later changes to the working list do not reach the saved post.
        mMoment.setWm_images(new ArrayList<>(mImages));
        // A post with no stored id is inserted; a loaded post is updated.
        if (mMoment.get_id() == null) {
            SQLdaoManager.insert(mMoment);
        } else {
            SQLdaoManager.update(mMoment);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or empty result leaves the post unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_USER:
                // Stores -1 if the result has no person_id; showUser then finds no user and leaves
                // the display as it was.
                mMoment.setUid(data.getLongExtra("person_id", -1));
                showUser();
                break;
            case REQUEST_IMAGE:
                String path = getImagePath(data);
                // The new path goes to both the working list and the grid adapter.
                mImages.add(path);
                mImageAdapter.addImage(path);
                break;
            case REQUEST_ZAN:
                mMoment.setWm_zan(data.getStringExtra(WxMomentZanSetActivity.ZAN));
                showZanAndSuggest();
                break;
            case REQUEST_SUGGEST:
                // The returned string is parsed back into the comment list, replacing the old one.
                mMoment.setWm_msgs(WxMomentSuggestSetAdapter.PasueString(data.getStringExtra(FunctionCons.MOMENTSTRING)));
                showZanAndSuggest();
                break;
        }
    }
}
