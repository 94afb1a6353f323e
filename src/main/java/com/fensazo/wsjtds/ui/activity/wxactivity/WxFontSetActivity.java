/*
 * Lets the user pick the chat previews' font size from a fixed list of presets with a seek bar.
 * The bar's progress is used directly as the index into FONTS. Moving it resizes a sample text,
 * and the title action saves the chosen preset and closes.
 */
package com.fensazo.wsjtds.ui.activity.wxactivity;

import android.widget.SeekBar;
import android.widget.TextView;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.WxFontBean;
import com.fensazo.wsjtds.util.WxFontUtils;

/**
 * The chat previews' font size: one of WxFontUtils' eight presets, saved on "done".
 */
public class WxFontSetActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {
    /**
     * Built once per class from the eight WxFontUtils presets; index 0 is font1 and index 7 is
     * font8.
     */
    private static final WxFontBean[] FONTS = {WxFontUtils.font1(), WxFontUtils.font2(), WxFontUtils.font3(),
            WxFontUtils.font4(), WxFontUtils.font5(), WxFontUtils.font6(), WxFontUtils.font7(), WxFontUtils.font8()};
    private SeekBar mSizeBar;
    private TextView mSampleText;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_font_set;
    }

    @Override
    protected void initView() {
        setTitle("字体大小", "完成", v -> {
            // Progress is always within 0..FONTS.length-1 because of setMax, so the index is in
            // range.
            WxFontUtils.saveWxFont(mContext, FONTS[mSizeBar.getProgress()]);
            finish();
        });
        mSizeBar = findViewById(R.id.sb_font_size);
        mSampleText = findViewById(R.id.tv_font_sample);
        // Max is 7 for eight presets, so progress values 0 to 7 map one to one onto FONTS.
        mSizeBar.setMax(FONTS.length - 1);
        mSizeBar.setOnSeekBarChangeListener(this);
    }

    @Override
    protected void initData() {
        WxFontBean saved = WxFontUtils.getWxFont(mContext);
        // Falls back to index 1, the second preset, when nothing is saved or no preset has the
        // saved size.
        int index = 1;
        for (int i = 0; saved != null && i < FONTS.length; i++) {
            // Presets are matched by text size alone. If several share the saved size, the last
            // one in the array wins.
            if (FONTS[i].getTextSize() == saved.getTextSize()) {
                index = i;
            }
        }
        mSizeBar.setProgress(index);
        // Called by hand because setProgress fires no listener when the value does not change. For
        // example, a saved first preset leaves progress at 0, and the sample would keep its layout
        // size without this call.
        onProgressChanged(mSizeBar, index, false);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Shows the preset's size on the sample only; nothing is stored until the title action.
        mSampleText.setTextSize(FONTS[progress].getTextSize());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
