/*
 * Picks the contact and an optional background image for a video-call waiting screen, then opens
 * its preview. Depending on the request code, onActivityResult fills mPerson from the role picker
 * or mBackground from the image picker, and shows each choice. onPreview requires the contact and
 * passes its id and the background path.
 */
package com.fensazo.wsjtds.ui.activity.wxactivity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.constant.FunctionCons;
import com.fensazo.wsjtds.model.ShopUserModel;
import com.fensazo.wsjtds.ui.activity.wxpreview.WxALoneShipinWaitingPreviewActivity;

/**
 * The video-call waiting screen: the contact and an optional background picture; then the preview.
 */
public class WxShipinWaitingSetActivity extends BaseActivity {
    private static final int REQUEST_PERSON = 1;
    private static final int REQUEST_BG = 2;
    private ShopUserBean mPerson;
    /**
     * Path of the chosen background; it stays null until one is picked and is passed as it is,
     * null included.
     */
    private String mBackground;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_shipin_waiting_set;
    }

    @Override
    protected void initView() {
        setTitle("视频通话");
        findViewById(R.id.ll_waiting_person).setOnClickListener(v -> showUserEditDialog(mPerson, REQUEST_PERSON));
        findViewById(R.id.ll_waiting_bg).setOnClickListener(v -> getMediaImage(REQUEST_BG));
        findViewById(R.id.bt_previews).setOnClickListener(v -> {
            showDisclaimer();
            if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer")) {
                onPreview();
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void onPreview() {
        if (mPerson == null) {
            showToastShort(getString(R.string.user_notnull));
            return;
        }
        Intent intent = new Intent(mContext, WxALoneShipinWaitingPreviewActivity.class);
        intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
        intent.putExtra("person_id", mPerson.get_id());
        intent.putExtra(FunctionCons.SCREEN_MY, mBackground);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data keeps both earlier choices.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_BG) {
            mBackground = getImagePath(data);
            trySetImage((ImageView) findViewById(R.id.ll_waiting_bg_image), mBackground);
        } else if (requestCode == REQUEST_PERSON) {
            // A lookup that finds no role clears mPerson while the row still shows the earlier
            // name, so the preview then asks for a contact.
            mPerson = ShopUserModel.getInstanse(mContext).getUserById(data.getLongExtra("person_id", -1));
            if (mPerson != null) {
                ((TextView) findViewById(R.id.ll_waiting_person_text)).setText(mPerson.getName());
                trySetImage((ImageView) findViewById(R.id.ll_waiting_person_image), mPerson.getImage());
            }
        }
    }
}
