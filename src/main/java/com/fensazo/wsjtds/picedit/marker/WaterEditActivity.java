/*
 * Builds a watermark from a text line and a contact line. A tap can open a dialog to edit either
 * text, pick one colour for both, or swap the contact icon for the tapped one. The font slider
 * sets both texts' size in sp. On "done" the whole mark layout is captured as a bitmap and passed
 * to AddStickerActivity.addSticker, which saves it as a watermark sticker and posts it to the
 * editor.
 */
package com.fensazo.wsjtds.picedit.marker;

import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.easyphotos.utils.bitmap.BitmapUtils;
import com.fensazo.wsjtds.picedit.marker.models.Sticker;
import com.fensazo.wsjtds.picedit.marker.widget.ColorPickerDialog;
import com.fensazo.wsjtds.widget.FontResizeView;

/**
 * The watermark editor: a text line and a contact line with its icon (wx, qq, phone or weibo),
 * in one colour and font size. "Done" keeps the watermark as a sticker of the watermark tab and
 * places it on the photo.
 */
public class WaterEditActivity extends BaseActivity {
    TextView mTitle;
    TextView mDoneText;
    RelativeLayout mMarkLayout;
    RelativeLayout mTempLayout;
    TextView mText;
    ImageView mContactImage;
    TextView mContactText;
    RelativeLayout mContactLayout;
    FontResizeView fontResizeView;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_water_edit;
    }

    @Override
    protected void initView() {
        mTitle.setText("编辑水印");
        // The slider starts at the text's current size turned from pixels back to sp, truncated.
        // For example, 43 px at scaledDensity 3 gives 14.
        fontResizeView.setFontSize((int) (mText.getTextSize() / getResources().getDisplayMetrics().scaledDensity));
        fontResizeView.setOnFontSizeChangeListener(size -> {
            // Both lines always get the same size, just as they share one colour.
            mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            mContactText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        });
    }

    @Override
    protected void initData() {
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_text:
                editText(mText);
                break;
            // The icon, the contact text and the row around them all open the contact text for
            // editing.
            case R.id.iv_contact:
            case R.id.tv_contact:
            case R.id.rl_contact:
                editText(mContactText);
                break;
            case R.id.tv_color:
                new ColorPickerDialog(this, color -> {
                    mText.setTextColor(color);
                    mContactText.setTextColor(color);
                }).show();
                break;
            case R.id.iv_wx:
            case R.id.iv_qq:
            case R.id.iv_tel:
            case R.id.iv_wb:
                // Copies the tapped icon's drawable, so the contact icon shows whichever choice
                // was tapped last.
                mContactImage.setImageDrawable(((ImageView) view).getDrawable());
                break;
            case R.id.tv_done:
                // Captures mMarkLayout as it is shown now, with its current texts, colour, size
                // and icon.
                AddStickerActivity.addSticker(Sticker.STICKER_WATER_MARKER, BitmapUtils.createBitmapFromView(mMarkLayout));
                finish();
                break;
        }
    }

    /**
     * Edits a copy of the text in a dialog. The target changes only on "确定", and "取消" leaves it as
     * it was.
     */
    private void editText(TextView target) {
        EditText edit = new EditText(this);
        edit.setText(target.getText());
        new AlertDialog.Builder(this)
                .setView(edit)
                .setPositiveButton("确定", (dialog, which) -> target.setText(edit.getText().toString()))
                .setNegativeButton("取消", null)
                .show();
    }
}
