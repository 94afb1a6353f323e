/*
 * Shows a list of photos, each with stickers, text and brush strokes that can be edited, and keeps
 * each Photo's PicEdit list in step with what the user does in that photo's PicEditor. A full bind
 * (convert) or a payload rebind calls setImage. setImage starts a background load of the picture,
 * strips old sticker views, creates a new PicEditor with a listener, replays the Photo's stored
 * PicEdits and restores the brush settings. The listener writes edits back into the Photo models.
 * In batch mode, which is the default, sticker removals, moves and text edits are also applied to
 * other photos' PicEdits, and the other items are rebound through payload notifications.
 * saveBitmap hands the photos to SavePhotoUtils and then offers to go home or to view the saved
 * files.
 */
package com.fensazo.wsjtds.picedit.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gtdev5.geetolsdk.mylibrary.base.BaseGTActivity;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.dialog.CenterDialog;
import com.fensazo.wsjtds.add.utils.CommonUtils;
import com.fensazo.wsjtds.add.utils.ScreenInfoUtils;
import com.fensazo.wsjtds.easyphotos.models.MoveInfo;
import com.fensazo.wsjtds.easyphotos.models.album.entity.Photo;
import com.fensazo.wsjtds.easyphotos.models.sticker.view.EditFragment;
import com.fensazo.wsjtds.easyphotos.utils.ImageHelper;
import com.fensazo.wsjtds.easyphotos.utils.bitmap.BitmapUtils;
import com.fensazo.wsjtds.photos.activity.ScanViewActivity;
import com.fensazo.wsjtds.picedit.marker.OnPicEditListener;
import com.fensazo.wsjtds.picedit.marker.PicEditor;
import com.fensazo.wsjtds.picedit.marker.models.PicEdit;
import com.fensazo.wsjtds.picedit.marker.models.ViewType;
import com.fensazo.wsjtds.picedit.marker.widget.BrushView;
import com.fensazo.wsjtds.picedit.marker.widget.PicEditView;
import com.fensazo.wsjtds.picedit.marker.widget.PicImgView;
import com.fensazo.wsjtds.utils.SavePhotoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class PhotoAdapter
        extends BaseQuickAdapter<Photo, BaseViewHolder> {

    private BaseGTActivity mActivity;
    private List<Photo> mPhotos;
    /**
     * Cached pool that runs SetImageTask and SetFilterTask off the UI thread; their results are
     * posted back through runOnUiThread.
     */
    private ExecutorService service = Executors.newCachedThreadPool();
    /**
     * When true, sticker removals, moves and text edits are also applied to the other photos; it
     * starts as true.
     */
    private boolean mIsBatch = true;
    /**
     * Gates the brush undo at the end of setImage; the Photo's own canUndo flag must also be set
     * for the undo to run.
     */
    private boolean mCanUndo = false;


    public PhotoAdapter(BaseGTActivity activity, List<Photo> photos) {
        super(R.layout.item_water_mark, photos);
        mActivity = activity;
        mPhotos = photos;
    }

    /**
     * SavePhotoUtils writes the photos and reports the written files to showDialog on success.
     */
    public void saveBitmap() {
        if (mPhotos.size() <= 5) {
            new SavePhotoUtils().SavePhotoUtils(mActivity, mPhotos, new SavePhotoUtils.ISavePhotoListener() {
                @Override
                public void onSaveSuccess(List<File> list) {
                    showDialog(list);
                }
            });
        } else {
            new SavePhotoUtils().SavePhotoUtils(mActivity, mPhotos, new SavePhotoUtils.ISavePhotoListener() {
                @Override
                public void onSaveSuccess(List<File> list) {
                    showDialog(list);
                }
            });
        }
    }

    /**
     * tv_home finishes the activity; tv_file opens ScanViewActivity on the saved files and then
     * finishes the activity.
     */
    private void showDialog(List<File> list) {
        int[] ids = {R.id.tv_home, R.id.tv_file};
        CenterDialog dialog = new CenterDialog(mActivity, R.layout.dialog_see_file, ids, false);
        dialog.setOnCenterClickListener(new CenterDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialog dialog, View view) {
                if (view.getId() == R.id.tv_home) {
                    mActivity.finish();
                } else if (view.getId() == R.id.tv_file) {
                    ArrayList<Photo> temp = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        // Only the absolute path and the .png suffix are filled in here; every
                        // other Photo field is zero or empty.
                        temp.add(new Photo("", list.get(i).getAbsolutePath(), 0L, 0, 0, 0L, ".png", 0));
                    }
                    Intent intent = new Intent(mActivity, ScanViewActivity.class);
                    intent.putExtra("index", 1);
                    // The saved files travel as a parcelable list under batch_photos, together
                    // with index 1.
                    intent.putParcelableArrayListExtra("batch_photos", temp);
                    mActivity.startActivity(intent);
                    mActivity.finish();
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    /**
     * 设置是否批量操作贴纸
     *
     * @param isBatch
     */
    public void setIsBatch(boolean isBatch) {
        mIsBatch = isBatch;
    }

    /**
     * 刷新显示原图，如果image=-1则刷新全部图片
     */
    public void setChange(int image) {
        // -1 rebinds every item with the payload refreshAll; any other value rebinds that one
        // position with the payload refresh. Both payloads are non-empty, so onBindViewHolder
        // sends them straight to setImage.
        if (image == -1) {
            notifyItemRangeChanged(0, mPhotos.size(), "refreshAll");
        } else {
            notifyItemChanged(image, "refresh");
        }
    }

    private void setImage(final Photo item, final BaseViewHolder helper) {
        final PicEditView image_element = helper.getView(R.id.picEditorView);
        // Queued before the stickers are rebuilt. The task's constructor runs here on the calling
        // thread and updates the Photo's fitHeight, which setStickers reads later in this method.
        service.execute(new SetImageTask(image_element.getPicImgView(), item));
        // Holders are reused, so sticker views from an earlier bind are removed here, walking
        // backwards so each removal doesn't shift children not yet visited; the base image and the
        // brush layer stay.
        if (image_element.getChildCount() > 0) {
            for (int j = image_element.getChildCount() - 1; j >= 0; j--) {
                View child = image_element.getChildAt(j);
                if (!(child instanceof PicImgView) && !(child instanceof BrushView)) {
                    image_element.removeView(child);
                }
            }
        }


        //初始化
        final PicEditor picEditor = new PicEditor(mContext, image_element);

        //监听器，监听PickEditor里的操作,所有monitor均得在picEditor生成以后再进行
        picEditor.setOnPicEditListener(new OnPicEditListener() {
            @Override
            public void onAddViewListener(int numberOfAddedViews) {

            }

            // numberOfAddedViews is used as the index of the removed sticker in this Photo's
            // PicEdits. In batch mode, the same PicEdit is removed from every photo's list and all
            // items are rebound with the payload remove; otherwise only this Photo loses it.
            @Override
            public void onRemoveViewListener(int numberOfAddedViews) {
                //判断当前
                if (item.getPicEdits() != null && item.getPicEdits().size() > numberOfAddedViews) {//当前存在picEdit
                    PicEdit picEdit = item.getPicEdits().get(numberOfAddedViews);
                    if (mIsBatch) {
                        //遍历所有，批量删除
                        for (int i = 0; i < mPhotos.size(); i++) {
                            Photo mPhoto = mPhotos.get(i);
                            if (mPhoto.getPicEdits() != null && mPhoto.getPicEdits().size() > 0) {
                                List<PicEdit> picEdits = mPhoto.getPicEdits();
                                // List.remove(Object) leaves a list unchanged when it holds no
                                // equal element, so photos without this sticker are unaffected.
                                picEdits.remove(picEdit);
                            }
                        }
                        //refresh
                        notifyItemRangeChanged(0, mPhotos.size(), "remove");
                    } else {//只删除当前图片的贴纸
                        item.getPicEdits().remove(picEdit);
                    }
                }
            }

            // Falls back to the first PicEdit when the index runs past the end of the list. In
            // batch mode, only lists that contain that PicEdit and are long enough get the new
            // MoveInfo; refreshAll then rebinds every position except the one being dragged, so
            // that item keeps its current views.
            @Override
            public void onViewMoveListener(int numberOfAddedViews, View view, MoveInfo info) {
                if (info != null) {//保存贴纸移动后的数据
                    PicEdit picEdit;
                    if (item.getPicEdits().size() > numberOfAddedViews) {
                        picEdit = item.getPicEdits().get(numberOfAddedViews);
                    } else {
                        picEdit = item.getPicEdits().get(0);
                    }
                    //保存新的表情移动数据
                    if (mIsBatch) {//保存全部相同的贴纸拖动信息
                        for (int i = 0; i < mPhotos.size(); i++) {
                            Photo mPhoto = mPhotos.get(i);
                            if (mPhoto.getPicEdits() != null && mPhoto.getPicEdits().size() > numberOfAddedViews) {
                                List<PicEdit> picEdits = mPhoto.getPicEdits();
                                if (picEdits.contains(picEdit)) {
                                    // The MoveInfo is written at numberOfAddedViews, so a sticker
                                    // moves in step across photos only when it sits at the same
                                    // index in each list.
                                    picEdits.get(numberOfAddedViews).setMoveInfo(info);
                                }
                            }
                        }
                        refreshAll(helper.getAdapterPosition());
                    } else {//保存单个的贴纸拖动信息
                        picEdit.setMoveInfo(info);
                    }
                }

            }

            @Override
            public void onStartViewChangeListener(ViewType viewType) {

            }

            // When the edited view has a non-zero size and the editor has something to undo, the
            // view is drawn into a bitmap, stored as bytes in the Photo's brush data, and the
            // bitmap is then recycled.
            @Override
            public void onStopViewChangeListener(ViewType viewType, View mCurrentView) {
                //只要view 可见，就需要保存
                if (mCurrentView != null && mCurrentView.getWidth() != 0 && mCurrentView.getHeight() != 0) {
                    //判断是否可撤销，只有内容改变的时候才进行保存
                    if (picEditor.canUndo()) {
                        //保存
                        Bitmap bitmap = BitmapUtils.createBitmapFromView(mCurrentView);
                        byte[] bmpPic = BitmapUtils.bmpToByte(bitmap);
                        item.setBrushPicData(bmpPic);
                        //回收
                        BitmapUtils.recycle(bitmap);
                    }
                }
            }

            // The tapped sticker is located by its index in mAddedViews; -1 means it has already
            // been removed, so no editor opens. For text, the result is written to this Photo's
            // PicEdit at that index. In batch mode it is also written to the same index in every
            // photo whose list is long enough, and all items are rebound with the payload edit.
            // Either way, editText updates the sticker on screen. Image stickers only show a
            // toast.
            @Override
            public void onEditChangeListener(final View rootView, final List<View> mAddedViews, final ViewType viewType, String text, final int colorCode, byte[] picData) {
                final int position = getPosition(rootView, mAddedViews);
                if (position == -1) { //选中内容已经不存在
                    return;
                }
                final int finalPostion = getPosition(rootView, mAddedViews);
                if (viewType == ViewType.TEXT) {
                    EditFragment.show(mActivity, text, colorCode)
                            .setOnTextEditorListener((inputText, textColor, alpha) -> {
                                if (mIsBatch) {
                                    //更新当前数据
                                    PicEdit picEdit = item.getPicEdits().get(finalPostion);
                                    picEdit.setText(inputText);
                                    picEdit.setTextColor(textColor);
                                    picEdit.setAlpha(alpha);
                                    for (int i = 0; i < mPhotos.size(); i++) {
                                        Photo photo = mPhotos.get(i);
                                        if (photo.getPicEdits() != null && photo.getPicEdits().size() > finalPostion) {
                                            photo.getPicEdits().get(finalPostion).setText(inputText);
                                            photo.getPicEdits().get(finalPostion).setTextColor(textColor);
                                            photo.getPicEdits().get(finalPostion).setAlpha(alpha);
                                        }
                                    }
                                    //显示
                                    picEditor.editText(rootView, inputText, textColor, alpha);
                                    //刷新
                                    notifyItemRangeChanged(0, mPhotos.size(), "edit");
                                } else {//只更新当前图片
                                    PicEdit picEdit = item.getPicEdits().get(finalPostion);
                                    picEdit.setText(inputText);
                                    picEdit.setTextColor(textColor);
                                    picEdit.setAlpha(alpha);
                                    picEditor.editText(rootView, inputText, textColor, alpha);
                                }

                            });
                } else if (viewType == ViewType.IMAGE) {
                    ToastUtils.showShortToast("修改图片");
                }
            }

            //根据rootView 使view 脱离控制
            @Override
            public void onUseViewListener(View rootView) {
                picEditor.onUse(rootView);
            }

            @Override
            public void onRemoveAllViewListener() {
                // Same cleanup as at the start of setImage: removes every child except the base
                // image and the brush layer, and leaves the Photo's PicEdit data untouched.
                if (image_element.getChildCount() > 0) {
                    for (int j = image_element.getChildCount() - 1; j >= 0; j--) {
                        View child = image_element.getChildAt(j);
                        if (!(child instanceof PicImgView) && !(child instanceof BrushView)) {
                            image_element.removeView(child);
                        }
                    }
                }
            }
        });

        //清空已添加的View
        picEditor.clearAllViews();

        //恢复已经添加的Views
        if (item.getPicEdits() != null && item.getPicEdits().size() > 0) {
            // Replays the stored stickers scaled to fitHeight, which the SetImageTask constructor
            // updated earlier in this call.
            setStickers(item.getPicEdits(), picEditor, item.getFitHeight());
        }
        //同步变量到相框
        if (item.isPaintDrawMode()) {
            // Brush state comes from the Photo: paint size, color and opacity while painting,
            // otherwise the eraser size with the eraser selected.
            picEditor.setPaintDrawMode(true);
            if (item.isPaint()) {
                picEditor.setPaintSize(item.getPaintSize());
                picEditor.setPaintColor(item.getPaintColor());
                picEditor.setOpacity(item.getOpacity());
            } else {
                picEditor.setEraserSize(item.getEraserSize());
                picEditor.brushEraser();
            }
        } else {
            picEditor.setPaintDrawMode(false);
        }
        //撤销涂鸦
        if (item.isCanUndo() && mCanUndo) {
            // Runs only when both the adapter flag and the Photo's flag are set. The Photo's flag
            // is cleared only if the undo succeeds, so a later rebind does not undo a second time.
            if (picEditor.undoBrush()) {
                item.setCanUndo(false);
            }
        }
    }

    public void setCanUndo(boolean canUndo) {
        mCanUndo = canUndo;
    }

    /**
     * 成功返回位置，失败返回-1
     *
     * @param view
     * @param mAddedViews
     * @return
     */
    private int getPosition(View view, List<View> mAddedViews) {
        // Compares by reference inside the contains() precheck and returns the first index that
        // holds this exact view, or -1.
        int position = -1;
        if (mAddedViews.contains(view)) {
            for (int i = 0; i < mAddedViews.size(); i++) {
                if (view == mAddedViews.get(i)) {
                    position = i;
                    return position;
                }
            }
        }
        return position;
    }

    /**
     * 刷新除当前位置以外的内容
     */
    public void refreshAll(int postion) {
        // Rebinds every item except postion with the payload refresh, using up to two ranges. With
        // 5 photos and postion 2, the ranges are (0, 2) and (3, 2), covering items 0–1 and 3–4.
        // Position 0 rebinds items 1 to n-1, and the last position rebinds items 0 to n-2.
        if (postion == 0) {
            if (mPhotos.size() > 1) {//大于1的时候才能正确刷新
                notifyItemRangeChanged(1, mPhotos.size() - 1, "refresh");
            }
        } else if (postion == mPhotos.size() - 1) {//当前是最后一个则刷新前n-1个
            notifyItemRangeChanged(0, mPhotos.size() - 1, "refresh");
        } else {
            notifyItemRangeChanged(0, postion, "refresh");
            notifyItemRangeChanged(postion + 1, mPhotos.size() - postion - 1, "refresh");
        }
    }

    /**
     * 刷新添加表情
     */
    public void setStickers(List<PicEdit> picEdits, PicEditor picEditor, int fitheight) {
        //同步对应的Sticker
        if (picEdits != null && picEdits.size() > 0) {
            // Null entries, text stickers with empty text and image stickers without bytes are
            // skipped; the rest are added in list order.
            for (int i = 0, size = picEdits.size(); i < size; i++) {
                PicEdit picEdit = picEdits.get(i);

                if (picEdit != null) {
                    if (picEdit.getViewType() == ViewType.TEXT) {//文字
                        if (!CommonUtils.isEmpty(picEdit.getText())) {
                            //恢复picEdit文字数据
                            String message = picEdit.getText();
                            int text_color = picEdit.getTextColor();
                            int text_direction = picEdit.getTextDirection();
                            float alpha = picEdit.getAlpha();
                            MoveInfo moveInfo = picEdit.getMoveInfo();

                            picEditor.addTextSticker(message, text_color, text_direction, alpha, moveInfo, fitheight);
                        }
                    } else if (picEdit.getViewType() == ViewType.IMAGE) {//表情
                        byte[] picData = picEdit.getPicData();
                        if (picData != null && picData.length > 0) {
                            // Each bind decodes a new Bitmap from the stored bytes.
                            Bitmap bitmap = BitmapFactory.decodeByteArray(picData, 0, picData.length);
                            picEditor.addImageSticker(bitmap, picEdit.getMoveInfo(), fitheight);
                        }
                    }
                }
            }
        }

    }

    /**
     * Payload rebinds skip the base adapter's full bind and call setImage directly with
     * mPhotos.get(position); the full bind reaches setImage through convert.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder helper, final int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(helper, position);
        } else {
            Photo item = mPhotos.get(position);
            setImage(item, helper);
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Photo item) {
        setImage(item, helper);
    }

    /**
     * Each position is its own view type, so a holder is only reused for the same position;
     * setImage still clears and rebuilds its views on every bind.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Loads the displayed bitmap on the pool. A filtered photo is handed on to a SetFilterTask. A
     * rotated photo uses its cached rotated bitmap, or decodes and rotates the file once and
     * caches the result. Any other photo has its file URI set directly. View updates go through
     * runOnUiThread.
     */
    class SetImageTask implements Runnable {
        private ImageView imageView;
        private Photo photo;

        private SetImageTask(ImageView imageView, Photo photo) {
            this.imageView = imageView;
            this.photo = photo;
            // Set here, on the main thread, before the bind restores the stickers from it:
            // fitHeight is the image height scaled to the screen width, with sides swapped for 90
            // and 270 degrees. For a 3000×4000 photo on a 1080 px wide screen: 0° gives
            // 4000*1080/3000 = 1440; 90° gives 3000*1080/4000 = 810.
            if (photo.width > 0 && photo.height > 0) {
                if (photo.degree == 90 || photo.degree == 270) {
                    photo.setFitHeight(photo.width * ScreenInfoUtils.getScreenWidth(mActivity) / photo.height);
                } else {
                    photo.setFitHeight(photo.height * ScreenInfoUtils.getScreenWidth(mActivity) / photo.width);
                }
            }
            // A photo taller than its page is shown at the page's height, and narrower.
            int pageHeight = ((View) imageView.getParent()).getHeight();
            // A parent that has not been laid out yet reports height 0, so the cap is skipped and
            // only the width-based value holds.
            if (pageHeight > 0 && photo.getFitHeight() > pageHeight) {
                photo.setFitHeight(pageHeight);
            }
        }

        @Override
        public void run() {

            if (photo.getFilter() != null) {
                service.execute(new SetFilterTask(imageView, photo));
            } else {
                if (photo.degree != 0) {
                    Bitmap bitmap = null;
                    if (photo.getRotateBitmap() != null) {
                        bitmap = photo.getRotateBitmap();
                    } else {
                        Bitmap oldBitmap = ImageHelper.getBitmapFromUri(mActivity, Uri.fromFile(new File(photo.path)));
                        bitmap = ImageHelper.rotateBitmap(oldBitmap, photo.degree);
                        // Cached on the Photo so later binds skip decoding and rotating; the
                        // unrotated source is recycled afterwards.
                        photo.setRotateBitmap(bitmap);
                        BitmapUtils.recycle(oldBitmap);
                    }

                    final Bitmap finalBitmap = bitmap;
                    mActivity.runOnUiThread(() -> imageView.setImageBitmap(finalBitmap));
                } else {
                    // An unrotated, unfiltered photo is loaded by the ImageView itself from its
                    // file URI, on the UI thread.
                    mActivity.runOnUiThread(() -> imageView.setImageURI(Uri.fromFile(new File(photo.path))));
                }
            }
        }

    }

    /**
     * Loads the photo from its path through ImageHelper.stringToBitmap and applies the Photo's
     * GPUImage filter on the pool. On the UI thread, it rotates the result by degree when needed
     * and then shows it. A failure while rendering is only logged, and the ImageView keeps
     * whatever it already showed.
     */
    class SetFilterTask implements Runnable {
        private ImageView imageView;
        private Photo photo;

        private SetFilterTask(ImageView imageView, Photo photo) {
            this.imageView = imageView;
            this.photo = photo;
        }

        @Override
        public void run() {
            GPUImage gpuImage = new GPUImage(mActivity);
            gpuImage.setImage(ImageHelper.stringToBitmap(photo.path));
            gpuImage.setFilter(photo.getFilter());
            try {
                final Bitmap bitmap = gpuImage.getBitmapWithFilterApplied();
                mActivity.runOnUiThread(() -> {
                    if (photo.degree != 0) {
                        // The rotation runs on the UI thread here, and the rotated bitmap is not
                        // stored on the Photo.
                        Bitmap rotateBitmap = ImageHelper.rotateBitmap(bitmap, photo.degree);
                        imageView.setImageBitmap(rotateBitmap);
                    } else {
                        imageView.setImageBitmap(bitmap);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
