/*
 * PicEditor manages text and image stickers layered on a PicEditView, next to that view's
 * BrushView, and passes brush events on to an OnPicEditListener. To add a sticker, it inflates a
 * layout, fills in its content and attaches a MultiTouchListener. It then centres the view in the
 * parent, restores any saved transform and records it in mAddedViews, whose order gives the
 * indexes reported to the listener. onUse and clearEditBox show or hide the border and buttons
 * that mark a selection. Set the listener before adding stickers, because each MultiTouchListener
 * receives the listener value at creation and the use button calls it directly.
 */
package com.fensazo.wsjtds.picedit.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.utils.CommonUtils;
import com.fensazo.wsjtds.easyphotos.models.MoveInfo;
import com.fensazo.wsjtds.easyphotos.utils.bitmap.BitmapUtils;
import com.fensazo.wsjtds.picedit.marker.models.ViewType;
import com.fensazo.wsjtds.picedit.marker.widget.BrushView;
import com.fensazo.wsjtds.picedit.marker.widget.PicEditView;
import com.fensazo.wsjtds.picedit.marker.widget.PicImgView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing BVChangeListener lets the brush view report drawing start, stop and removal to this
 * editor, which turns them into BRUSH events on the listener.
 */
public class PicEditor implements BVChangeListener{

    private Context mContext;
    private PicEditView mParentView;
    /**
     * Holds stickers in the order they were added, so a sticker's position here is the index
     * passed to onRemoveViewListener and the size is the count passed to onAddViewListener.
     */
    private List<View> mAddedViews;                  //添加对象队列
    private LayoutInflater mLayoutInflater;

    private View mDeleteView;                        //移除对象框
    private BrushView mBrushView;                    //涂鸦画笔
    /**
     * Passed to each new MultiTouchListener; the constructor sets it to true and nothing in this
     * class changes it afterwards.
     */
    private boolean isTextPinchZoomable;             //捏拉缩放播放   贴图

    //callbacks
    private OnPicEditListener mOnPicEditListener;    //界面操作监听器

    /**
     * parent.getBrushView() is used directly when registering this editor as its listener, so the
     * parent must already have a brush view when the editor is built.
     */
    public PicEditor(Context context,  PicEditView parent) {
        this.mContext = context;                                                //上下文
        this.mParentView = parent;                                              //父控件
        this.mBrushView = parent.getBrushView();                                //涂鸦控件
        this.isTextPinchZoomable = true;                                        //默认可缩放

        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);             //状态布局管理器
        mBrushView.setBVChangeListener(this);                                   //涂鸦监听

        mAddedViews = new ArrayList<>();                                        //贴图队列
    }

    //添加图片
    public void addImageSticker(Bitmap ima, MoveInfo moveInfo, int realParentHeight) {
        final View imageSticker = getLayout(ViewType.IMAGE);                    //获取正在操作的view
        ImageView imageTv = imageSticker.findViewById(R.id.iv_picEditImage);    //获取正在操作view的界面元素
        imageTv.setImageBitmap(ima);                                            //显示加载图片

        imageSticker.setOnTouchListener(getMultiTouchListener());               //设置view拉伸缩放监听。
        addViewToParent(imageSticker, ViewType.IMAGE, moveInfo, realParentHeight);    //在图层中添加该图片操作View
        // The new sticker, like every other child, starts without a border or buttons until it is
        // selected.
        clearEditBox();                                                        //隐藏边框线
    }

    //添加文字
    public void addTextSticker(String text, int colorCode, int location, float alpha, MoveInfo moveInfo, int realParentHeight) {
        // Turns off brush paint mode before a text sticker is added.
        mBrushView.setPaintDrawMode(false);
        final View textStickerView = getLayout(ViewType.TEXT);
        final TextView textInputTv = textStickerView.findViewById(R.id.tv_picEditText);

        textInputTv.setText(text);
        textInputTv.setTextColor(colorCode);
        // With location 0 the text may be up to 30 ems wide. Any other value limits the width to 1
        // em, so the text wraps about one character per line and reads vertically.
        if (location==0){
            textInputTv.setMaxEms(30);
        }else {
            textInputTv.setMaxEms(1);
        }

        // An alpha of 0 means "not given" and leaves the layout's default: 0.5 makes the text half
        // transparent, while 0 never makes it fully transparent.
        if(alpha!=0)//文字透明度
            textInputTv.setAlpha(alpha);

        textStickerView.setOnTouchListener(getMultiTouchListener());
        addViewToParent(textStickerView, ViewType.TEXT, moveInfo, realParentHeight);

        clearEditBox();                                                       //隐藏边框线
    }

    //界面元素添加到父容器中
    private void addViewToParent(View view, ViewType viewType, MoveInfo moveInfo, int realParentHeight) {
        // Wrap-content size plus CENTER_IN_PARENT puts a sticker with no saved transform in the
        // middle of the parent.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        mParentView.addView(view, layoutParams);
        // A saved transform is applied only with a MoveInfo and a positive parent height. X
        // translation is used as is, but Y is stored as a fraction of the parent height: hp 0.25
        // with a height of 800 gives a translationY of 200.
        if (null != moveInfo && realParentHeight > 0) {
            view.setTranslationX(moveInfo.getTranslateX());
            view.setTranslationY(moveInfo.getHp() * realParentHeight);
            view.setScaleX(moveInfo.getScaleX());
            view.setScaleY(moveInfo.getScaleY());
            view.setRotation(moveInfo.getRotation());
        }

        // The view is recorded before the listener is notified, so the count passed includes it:
        // the third sticker reports 3.
        mAddedViews.add(view);
        if (null != mOnPicEditListener) {
            mOnPicEditListener.onAddViewListener(mAddedViews.size());
        }

        // The parent's click listener is set again on every add; tapping empty space on the parent
        // deselects all stickers.
        mParentView.setOnClickListener(v -> {
            //点击取消编辑框
            clearEditBox();
        });

        if (null != view) {
            // The tag records whether the view is TEXT or IMAGE for code that later reads it back.
            view.setTag(viewType);
            TextView textView = view.findViewById(R.id.tv_picEditText);
            ImageView imageView = view.findViewById(R.id.iv_picEditImage);
            ImageView btnClose = view.findViewById(R.id.iv_picEditClose);
            ImageView btnUser = view.findViewById(R.id.iv_picEdit);

            //关闭按钮
            if (null != btnClose) {
                // The close button removes its own sticker through viewUndo, which also notifies
                // the listener of the old index.
                btnClose.setOnClickListener(v -> viewUndo(view));
            }

            //使用界面元素按钮
            if (null != btnUser) {
                // The use button passes the sticker's current content on for editing: text and
                // colour for a text sticker, or the rendered image as a byte array for an image
                // sticker.
                btnUser.setOnClickListener(v -> {
                    if (textView != null) {
                        String txt = textView.getText().toString();
                        int color = textView.getCurrentTextColor();
                        mOnPicEditListener.onEditChangeListener(view, mAddedViews, viewType, txt, color, null);
                    } else if (imageView != null) {
                        // Turning on the drawing cache lets getDrawingCache return the rendered
                        // image. It is turned off again whether or not a bitmap was obtained, and
                        // no callback is made if the cache is null.
                        imageView.setDrawingCacheEnabled(true);
                        Bitmap cache = imageView.getDrawingCache();
                        Bitmap img = cache != null ? Bitmap.createBitmap(cache) : null;
                        if (img != null) {
                            byte[] mdImg = BitmapUtils.bmpToByte(img);//bmp图片转byte数组
                            mOnPicEditListener.onEditChangeListener(view, mAddedViews, viewType, null, 0, mdImg);
                        }
                        imageView.setDrawingCacheEnabled(false);
                    }
                });
            }
        }
    }

    //隐藏其他边框，显示指定view的编辑框
    public void onUse(View view) {
        // Deselects every sticker first, so only the given view shows as selected.
        clearEditBox();
        FrameLayout border = view.findViewById(R.id.frmBorder);
        ImageView deleteButton = view.findViewById(R.id.iv_picEditClose);
        ImageView btnUse = view.findViewById(R.id.iv_picEdit);

        TextView textView = view.findViewById(R.id.tv_picEditText);

        if (border != null) {
            border.setBackgroundResource(R.drawable.pic_edit_border);
        }
        if (deleteButton != null) {
            deleteButton.setVisibility(View.VISIBLE);
        }
        // The use button is shown only when the view holds the text element, so image stickers
        // never show it here.
        if (btnUse != null && textView != null) {
            btnUse.setVisibility(View.VISIBLE);
        }
    }

    //设置对象监听，当界面操作是触发监听事件。
    private MultiTouchListener getMultiTouchListener() {
        // Called before the new view is added, so the size is the index the new sticker will take:
        // with two stickers present it receives 2. The delete view, zoom flag and listener are the
        // values held at this moment.
        return new MultiTouchListener(mAddedViews.size(), mDeleteView, isTextPinchZoomable, mOnPicEditListener);
    }

    //获取对象布局
    private View getLayout(ViewType viewType) {
        // Only TEXT and IMAGE produce a layout; any other type returns null. Inflating with a null
        // root ignores the XML root's layout params, and addViewToParent supplies its own.
        View layout = null;
        switch (viewType) {
            case TEXT:
                layout = mLayoutInflater.inflate(R.layout.pic_edit_text, null);
                TextView textInputTv = layout.findViewById(R.id.tv_picEditText);
                if (textInputTv != null) {
                    textInputTv.setGravity(Gravity.CENTER);
                }
                break;
            case IMAGE:
                layout = mLayoutInflater.inflate(R.layout.pic_edit_image, null);
                break;
            default:
                break;
        }
        return layout;
    }

    /**
     *  **********************************************************************************************************************
     *  **********************************************************************************************************************
     *  **********************************************************************************************************************
     *  **********************************************************************************************************************
     *                                                涂鸦操作
     *
     *  **********************************************************************************************************************
     *  **********************************************************************************************************************
     *  **********************************************************************************************************************
     */
    public void setPaintDrawMode(boolean isPaintMode) {
        // The brush methods below pass calls to the brush view. Getters return false or 0 when it
        // is null.
        if (null != mBrushView) {
            mBrushView.setPaintDrawMode(isPaintMode);
        }
    }

    public boolean getPainDrawMode() {
        return null != mBrushView && mBrushView.getPaintDrawMode();
    }

    public void setPaintSize(float paintSize) {
        if (null != mBrushView) {
            mBrushView.setPaintSize(paintSize);
        }
    }

    public void setPaintColor(int paintColor) {
        if (null != mBrushView) {
            mBrushView.setPaintColor(paintColor);
        }
    }

    public void setEraserSize(float eraserSize) {
        if (null != mBrushView) {
            mBrushView.setEraserSize(eraserSize);
        }
    }

    public void setEraserColor(int eraserColor) {
        if (null != mBrushView) {
            mBrushView.setEraserColor(eraserColor);
        }
    }

    public float getEraserSize() {
        return null != mBrushView ? mBrushView.getEraserSize() : 0;
    }

    public float getPaintSize() {
        return null != mBrushView ? mBrushView.getPaintSize() : 0;
    }

    public int getPaintColor() {
        return null != mBrushView ? mBrushView.getPaintColor() : 0;
    }

    public void brushEraser() {
        if (null != mBrushView) {
            mBrushView.setupEraser();
        }
    }

    public void setOpacity(int opacity) {
        if (null != mBrushView) {
            // Turns a percentage into a 0–255 alpha, truncating: 100 gives 255, and 50 gives
            // 127.5, stored as 127.
            mBrushView.setOpacity((int) (opacity / 100.0 * 255.0));
        }
    }

    /**
     *  ***********************************************************************************************************************
     *  ***********************************************************************************************************************
     *  ***********************************************************************************************************************
     *  ***********************************************************************************************************************
     *  ***********************************************************************************************************************                                                      所有的public函数
     *  ***********************************************************************************************************************
     *  ***********************************************************************************************************************
     *  ***********************************************************************************************************************
     *  ***********************************************************************************************************************
     */

    //直接获取添加对象队列
    public List<View> getAllViews() {
        // Returns the editor's own list, so changes made through it change what this editor
        // tracks.
        return mAddedViews;
    }

    //根据指定的view，移除该view
    public void viewUndo(View removedView) {
        // Views not tracked here are ignored. The index is read before removal so the listener
        // gets the position the view held.
        if (mAddedViews.size() > 0) {
            if (mAddedViews.contains(removedView)) {
                int vIndex = getViewIndex(removedView);
                mParentView.removeView(removedView);
                mAddedViews.remove(removedView);
                if (null != mOnPicEditListener) {
                    mOnPicEditListener.onRemoveViewListener(vIndex);
                }
            }
        }
    }

    /**
     * Returns 0 when the view is not found, which looks the same as the first position; viewUndo
     * calls it only after a contains check.
     */
    private int getViewIndex(View removedView) {
        if (mAddedViews.size() > 0) {
            for (int index = 0; index < mAddedViews.size(); index++) {
                if (mAddedViews.get(index).equals(removedView)) {
                    return index;
                }
            }
        }
        return 0;
    }

    private void clearBrushAllViews() {
        if (null != mBrushView) {
            mBrushView.clearAll();
        }
    }

    //修改图片，外部替换byte[]源
    public void editImage(View view, byte[] byteSrc) {
        // Only tracked views that hold the image element are changed. The bytes are decoded into a
        // new bitmap, and updateViewLayout lets the wrap-content view resize to it.
        ImageView img = (ImageView) view.findViewById(R.id.iv_picEditImage);
        if (img != null) {
            if (mAddedViews.contains(view)) {
                img.setImageBitmap(BitmapFactory.decodeByteArray(byteSrc, 0, byteSrc.length)); //android中图片byte数组转bmp
                mParentView.updateViewLayout(view, view.getLayoutParams());
                int i = mAddedViews.indexOf(view);
                if (i > -1) {
                    mAddedViews.set(i, view);
                }
            }
        }
    }

    //编辑文字
    public void editText(View view, String inputText, int colorCode, float alpha) {
        editText(view, null, inputText, colorCode, alpha);
    }

    public void editText(View view, Typeface typeface, String inputText, int colorCode, float alpha) {
        TextView inputTv = (TextView) view.findViewById(R.id.tv_picEditText);
        // Empty text skips the whole edit, so colour, typeface and alpha stay unchanged too. A
        // null typeface keeps the current one.
        if (inputTv != null && mAddedViews.contains(view) && !CommonUtils.isEmpty(inputText)) {
            inputTv.setText(inputText);
            if (typeface != null) {
                inputTv.setTypeface(typeface);
            }
            inputTv.setTextColor(colorCode);
            if(alpha!=0)//文字透明度
                inputTv.setAlpha(alpha);

            mParentView.updateViewLayout(view, view.getLayoutParams());
            int i = mAddedViews.indexOf(view);
            if (i > -1) {
                mAddedViews.set(i, view);
            }
        }
    }

    //获取父容器
    public PicEditView getParentView() {
        return mParentView;
    }

    //删除所有贴图
    public void clearAllViews() {
        if (mParentView.getChildCount() > 0) {
            //倒序遍历，移除子view时不会跳过后面的元素
            for (int i = mParentView.getChildCount() - 1; i >= 0; i--) {
                View chileView = mParentView.getChildAt(i);
                // The base PicImgView and the BrushView are kept. Every other child is removed, so
                // brush strokes survive this call.
                if (!(chileView instanceof PicImgView)) {
                    if (!(chileView instanceof BrushView)) {
                        mParentView.removeView(chileView);//根据info类型移除
                    }
                }
            }
        }
        // After the list is cleared, the listener is told that all stickers are gone.
        mAddedViews.clear();
        mOnPicEditListener.onRemoveAllViewListener();
    }

    //是否可以撤销
    public boolean canUndo(){
        // True whenever a brush view exists; the brush's undo history is not checked.
        return mBrushView!=null;
    }

    //undoBrush
    public boolean undoBrush(){
        if (mBrushView!=null){
            // Returns the negation of the brush view's undo result, and false when there is no
            // brush view.
            return !mBrushView.undo();
        }
        return false;
    }

    //隐藏指定父容器中的子view边框
    public void clearEditBox() {
        // Walks every child, including the base image and the brush view. Children without the
        // border or button ids yield null and are skipped.
        for (int i = 0; i < mParentView.getChildCount(); i++) {
            View view = mParentView.getChildAt(i);
            FrameLayout border = view.findViewById(R.id.frmBorder);
            ImageView deleteButton = view.findViewById(R.id.iv_picEditClose);
            ImageView btnUse = view.findViewById(R.id.iv_picEdit);

            if (border != null) {
                border.setBackgroundResource(0);
            }
            if (deleteButton != null) {
                deleteButton.setVisibility(View.GONE);
            }
            if (btnUse != null) {
                btnUse.setVisibility(View.GONE);
            }
        }
    }

    //添加事件监听，进行编辑话图片样式
    public void setOnPicEditListener(OnPicEditListener onPicEditListener) {
        this.mOnPicEditListener = onPicEditListener;
    }

    /**
     * Adding to the brush view needs no handling here.
     */
    @Override
    public void onViewAdd(BrushView brushView) {

    }

    @Override
    public void onViewRemoved(BrushView brushView) {
        if (null != mOnPicEditListener) {
            // A brush removal is reported as a stop of a BRUSH change, with the brush view passed
            // along.
            mOnPicEditListener.onStopViewChangeListener(ViewType.BRUSH, brushView);
        }
    }

    @Override
    public void onStartDrawing() {
        if (null != mOnPicEditListener) {
            mOnPicEditListener.onStartViewChangeListener(ViewType.BRUSH);
        }
    }

    @Override
    public void onStopDrawing() {
        if (null != mOnPicEditListener) {
            // Passes the parent's current brush view, which is the one the constructor registered
            // with.
            mOnPicEditListener.onStopViewChangeListener(ViewType.BRUSH, mParentView.getBrushView());
        }
    }

    public boolean isCacheEmpty() {
        // Only stickers are counted; brush strokes do not make this false.
        return mAddedViews.size() == 0;
    }
}
