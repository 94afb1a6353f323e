/*
 * Opens the photo at the "path" extra and sets three seek bars from the BLEnhanceParam extra,
 * where a factor of 1.0 maps to progress 100. Each bar change rebuilds one colour matrix and
 * applies it to the preview as a view filter, leaving the source bitmap untouched. On "完成" the
 * same matrix is drawn into a new ARGB_8888 bitmap, which is written as a PNG in the temp folder.
 * Its path is then returned under BLEnhanceParam.RESULT_PATH with RESULT_OK.
 */
package com.fensazo.wsjtds.picedit.marker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.picedit.marker.models.BLEnhanceParam;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Beautify: brightness, contrast and saturation of a photo; "done" writes the adjusted photo into
 * the temp folder and hands its path back.
 */
public class EnhanceActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {
    /**
     * The decoded source. It is null when the file can't be decoded, in which case save just
     * closes.
     */
    private Bitmap mSource;
    private ImageView mImage;
    private SeekBar mBrightness, mContrast, mSaturation;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_enhance;
    }

    @Override
    protected void initView() {
        setTitle("美化", "完成", v -> save());
        mImage = findViewById(R.id.iv_enhance);
        mBrightness = findViewById(R.id.seek_brightness);
        mContrast = findViewById(R.id.seek_contrast);
        mSaturation = findViewById(R.id.seek_saturation);
    }

    @Override
    protected void initData() {
        // Without a param the defaults of 1 leave the photo unchanged.
        BLEnhanceParam param = (BLEnhanceParam) getIntent().getSerializableExtra("param");
        if (param == null) {
            param = new BLEnhanceParam();
        }
        mSource = BitmapFactory.decodeFile(getIntent().getStringExtra("path"));
        // Factors are rounded to whole percent, so 1.256 becomes progress 126.
        mBrightness.setProgress(Math.round(param.brightness * 100));
        mContrast.setProgress(Math.round(param.contrast * 100));
        mSaturation.setProgress(Math.round(param.saturation * 100));
        mBrightness.setOnSeekBarChangeListener(this);
        mContrast.setOnSeekBarChangeListener(this);
        mSaturation.setOnSeekBarChangeListener(this);
        mImage.setImageBitmap(mSource);
        // Needed here because setProgress runs before the listeners are attached, so no change
        // callback has drawn the starting values.
        mImage.setColorFilter(new ColorMatrixColorFilter(matrix()));
    }

    /** The colour matrix of the three bars (each 0..200, 100 unchanged). */
    ColorMatrix matrix() {
        float brightness = mBrightness.getProgress() / 100f;
        float contrast = mContrast.getProgress() / 100f;
        ColorMatrix matrix = new ColorMatrix();
        // Saturation goes in first. 0 gives grey, 1 keeps the colours and 2 strengthens them.
        matrix.setSaturation(mSaturation.getProgress() / 100f);
        // The offset keeps mid-grey fixed under contrast and shifts by 255 per unit of brightness.
        // At contrast 1.5 and brightness 1.0 it is 128*(-0.5) = -64, so 128 maps to 128*1.5-64 =
        // 128.
        float offset = 128 * (1 - contrast) + 255 * (brightness - 1);
        // postConcat applies this contrast and brightness step after the saturation step.
        matrix.postConcat(new ColorMatrix(new float[]{
                contrast, 0, 0, 0, offset,
                0, contrast, 0, 0, offset,
                0, 0, contrast, 0, offset,
                0, 0, 0, 1, 0}));
        return matrix;
    }

    private void save() {
        if (mSource == null) {
            finish();
            return;
        }
        // Drawing through a Paint with the same matrix turns the preview's look into real pixels
        // at full size.
        Bitmap result = Bitmap.createBitmap(mSource.getWidth(), mSource.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix()));
        new Canvas(result).drawBitmap(mSource, 0, 0, paint);
        File dir = new File(Constants.TEMP_SAVE_PATH);
        // If the folder can't be made, opening the stream throws an IOException and the failure
        // toast shows.
        dir.mkdirs();
        // A millisecond timestamp in the name gives each save its own file.
        File file = new File(dir, "enhance_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            result.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            showToastShort("保存失败");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(BLEnhanceParam.RESULT_PATH, file.getAbsolutePath()));
        finish();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Fires for drags and programmatic changes alike and reads all three bars, so moving any
        // one bar redraws with the others' current values.
        mImage.setColorFilter(new ColorMatrixColorFilter(matrix()));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
