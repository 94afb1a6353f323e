/*
 * Builds a vertical long-image collage from up to five photos passed in the launching intent and
 * saves it as one picture. initData reads the photo list, decodes scaled bitmaps on a background
 * thread and posts each one to the UI thread, where rootAddImageView appends it full-width to
 * mRootView in list order. The title-bar action works only once the first image view exists. It
 * hands the view tree to StickerModel.save, and on success showSuccessDialog lets the user go back
 * or open the saved file in ScanViewActivity.
 */
package com.fensazo.wsjtds.photos.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.dialog.CenterDialog;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.easyphotos.models.Setting;
import com.fensazo.wsjtds.easyphotos.models.album.entity.Photo;
import com.fensazo.wsjtds.easyphotos.models.sticker.StickerModel;
import com.fensazo.wsjtds.easyphotos.utils.bitmap.SaveBitmapCallBack;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class JigsawActivity extends BaseActivity {

	@BindView(R.id.img_root)
	LinearLayout mRootView;
	@BindView(R.id.ll_root)
	LinearLayout llRoot;
	String saveDirPath;
	String saveNamePrefix;
	private StickerModel stickerModel;
	ArrayList<Photo> photos = null;

	/**
	 * Screen size in pixels, filled in initData; it sets the width of each image view and the
	 * target size for decoded bitmaps.
	 */
	private int deviceWidth = 0;
	private int deviceHeight = 0;
	/**
	 * Set when the first decoded photo has been added and null until then, so the save action is
	 * ignored while photos are still loading.
	 */
	private ImageView fristImage;


	@Override
	protected int getLayoutID() {
		return R.layout.activity_jigsaw;
	}

	@Override
	protected void initView() {
		setTitle("长图拼接", "拼接", view -> {


			ProgressDialog progressDialog = new ProgressDialog(mContext);
			// Tapping before the background thread has posted the first image does nothing; the
			// progress dialog is only shown past this check.
			if (fristImage != null) {
				progressDialog.show();
				// Passes the current measured size of mRootView, so every photo added so far goes
				// into the output; results arrive through the callback below, which dismisses the
				// progress dialog on every path.
				stickerModel.save(this, llRoot, mRootView, mRootView.getWidth(), mRootView.getHeight(), saveDirPath, saveNamePrefix, true,
						new SaveBitmapCallBack() {
							@Override
							public void onSuccess( File file) {
								ToastUtils.showShortToast("拼接成功，请到手机相册查看图片");
								showSuccessDialog(file.getAbsolutePath());
								progressDialog.dismiss();
							}

							@Override
							public void onIOFailed(IOException e) {
								// Both failure paths make tv_done visible again so the user can
								// retry.
								findViewById(R.id.tv_done).setVisibility(View.VISIBLE);
								ToastUtils.showShortToast("出错了，重新试试吧!");
								progressDialog.dismiss();

							}

							@Override
							public void onCreateDirFailed() {
								// 创建文件失败
								progressDialog.dismiss();
								findViewById(R.id.tv_done).setVisibility(View.VISIBLE);
								ToastUtils.showShortToast("文件创建失败，看看内存是不是满了喔！");
							}
						});
			}
		});
		initStatuBar();
	}

	@Override
	protected void initData() {
		stickerModel = new StickerModel();
		deviceWidth = getResources().getDisplayMetrics().widthPixels;
		deviceHeight = getResources().getDisplayMetrics().heightPixels;
		saveDirPath = Constants.SAVE_PATH;
		saveNamePrefix = "xxxx";

		Log.e("TAGxx","保存路径："+saveDirPath);
		photos = getIntent().getParcelableArrayListExtra("keyOfPuzzleFiles");
		// Caps the collage at five photos; for example, 8 selected gives 5 and 3 selected gives 3.
		int maxCount = 5;
		if (photos.size()<=5)
			maxCount =photos.size();

		int finalMaxCount = maxCount;
		// Decoding runs off the UI thread, and each bitmap is handed back with runOnUiThread;
		// since the posts run in order, the views appear in list order.
		new Thread(() -> {
			for (int i = 0; i < finalMaxCount; i++) {
				Bitmap scaleBitmap = getScaleBitmap(photos.get(i).path);
				// The lambda can only capture effectively final locals, so the loop index is
				// copied; finalI == 0 marks the first image.
				int finalI = i;
				runOnUiThread(() -> {
					rootAddImageView(scaleBitmap, finalI == 0);
				});

			}
		}).start();


	}

	/**
	 * Each view is as wide as the screen with wrap-content height, and with adjustViewBounds the
	 * height follows the bitmap's aspect ratio; isMe records the view as fristImage.
	 */
	private void rootAddImageView(Bitmap scaleBitmap, boolean isMe) {
		ImageView imageView = new ImageView(this);
		LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(deviceWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
		imageView.setLayoutParams(Params);
		imageView.setImageBitmap(scaleBitmap);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setAdjustViewBounds(true);
		imageView.setMaxWidth(deviceWidth);
		mRootView.addView(imageView);
		if (isMe)
			fristImage = imageView;
	}

	/**
	 * Asks the image engine for a bitmap sized to half the screen; on a 1080x1920 screen, for
	 * example, that is 540x960.
	 */
	private Bitmap getScaleBitmap(String path) {

		Bitmap cacheBitmap;
		try {
			cacheBitmap = Setting.imageEngine.getCacheBitmap(this, path, deviceWidth / 2, deviceHeight / 2);

		} catch (Exception e) {
			Bitmap originalBitmap = BitmapFactory.decodeFile(path);
			cacheBitmap = Bitmap.createScaledBitmap(originalBitmap, deviceWidth / 2, deviceHeight / 2, true);
		}
		return cacheBitmap;
	}

	/**
	 * 拼接成功后的Dialog
	 *
	 * @param filePath 拼接后的图片保存路径
	 */
	final void showSuccessDialog(String filePath) {
		// Only these two views in the dialog layout report clicks to the listener.
		int[] ids = new int[]{R.id.tv_home, R.id.tv_file};
		CenterDialog centerDialog = new CenterDialog(this, R.layout.dialog_see_file, ids, false);
		centerDialog.setOnCenterClickListener((dialog, view) -> {
			if (view.getId() == R.id.tv_home) {
				centerDialog.dismiss();
				// Closes the dialog and leaves this screen.
				finish();
			} else if (view.getId() == R.id.tv_file) {
				ArrayList<Photo> scanPhotos = new ArrayList<>();
				// Wraps the saved file path as a single photo so the viewer can show it.
				scanPhotos.add(new Photo("", filePath, 0, 0, 0, 0, ".png",0));
				Intent intent = new Intent(this, ScanViewActivity.class);
				// The viewer's index is 1-based, so 1 opens the first and only page.
				intent.putExtra("index", 1);
				intent.putParcelableArrayListExtra("batch_photos", scanPhotos);
				startActivity(intent);
				// This screen finishes after starting the viewer, so pressing back in the viewer
				// does not return here.
				finish();
				centerDialog.dismiss();
			}
		});
		centerDialog.show();
	}
}
