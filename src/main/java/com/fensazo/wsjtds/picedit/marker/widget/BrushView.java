package com.fensazo.wsjtds.picedit.marker.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fensazo.wsjtds.picedit.marker.BVChangeListener;

import java.util.Stack;

/**
 * View that draws the brush strokes on top of the image and supports undo and redo.
 */
public class BrushView extends View {
    private static final float TOUCH_TOLERANCE = 4;
    /**
     * This Paint class hold the style and color information about how to draw geometries,  text and bitmaps.
     */
    private Paint mDrawPaint;
    /**
     * Offscreen canvas the finished strokes are committed to.
     */
    private Canvas mDrawCanvas;
    private Path mPath;
    /**
     * This is boolean variable which define if brush is enables or not. By default it is disable so it will not draw
     */
    private boolean mPaintDrawMode;
    private float mTouchX;
    private float mTouchY;
    private BVChangeListener mChangeListener;
//    Brush Size
    private float mPaintSize = 25;
    /**
     * Size of Eraser
     */
    private float mEraserSize = 50;
    /**
     * opacity of Brush
     */
    private int mOpacity = 255;
/**
 * This class is responsible for keep all the drawing information
 */
    private Stack<LinePath> mDrawPaths;

//    Redo stack
    private Stack<LinePath> mRedoPaths;



    public BrushView(Context context) {
        this(context, null);
    }

    public BrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDrawPaths = new Stack<>();
        mRedoPaths = new Stack<>();
        setupBrush();
    }

    public BrushView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDrawPaths = new Stack<>();
        mRedoPaths = new Stack<>();
        setupBrush();
    }

    private void setupBrush() {
        // Gives the view its own layer, so CLEAR strokes erase only this view's pixels and not the
        // content underneath.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mDrawPaint = new Paint();
        mPath = new Path();
        mDrawPaint.setAntiAlias(true);
        mDrawPaint.setDither(true);
        mDrawPaint.setColor(Color.BLACK);
        mDrawPaint.setStyle(Paint.Style.STROKE);
        mDrawPaint.setStrokeJoin(Paint.Join.ROUND);
        mDrawPaint.setStrokeCap(Paint.Cap.ROUND);
        mDrawPaint.setStrokeWidth(mPaintSize);
        mDrawPaint.setAlpha(mOpacity);
        mDrawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
    }

    /**
     * Resets the transfer mode to SRC_OVER, so any setter that ends up here leaves eraser mode.
     * The width goes back to mPaintSize.
     */
    private void refreshBrush() {
        mPaintDrawMode = true;
        mDrawPaint.setAntiAlias(true);
        mDrawPaint.setDither(true);
        mDrawPaint.setStyle(Paint.Style.STROKE);
        mDrawPaint.setStrokeJoin(Paint.Join.ROUND);
        mDrawPaint.setStrokeCap(Paint.Cap.ROUND);
        mDrawPaint.setStrokeWidth(mPaintSize);
        mDrawPaint.setAlpha(mOpacity);
        mDrawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
    }
/**
 * Switches the paint to eraser mode: eraser stroke width and CLEAR transfer mode.
 */
    public void setupEraser() {
        // The color is left unchanged. Only CLEAR makes strokes erase, and it stays active until
        // refreshBrush runs.
        mPaintDrawMode = true;
        mDrawPaint.setStrokeWidth(getEraserSize());
        mDrawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }
/**
 * If Paint mode is true then we can draw
 * If Paint mode is false then it will not draw
 * @param mPaintDrawMode set flag to draw on
 */
    public void setPaintDrawMode(boolean mPaintDrawMode) {
        this.mPaintDrawMode = mPaintDrawMode;
        if (mPaintDrawMode)
            refreshBrush();

    }
/**
 * set the opacity of the paint
 */
    public void setOpacity(int opacity) {
        // Paint alpha range is 0 to 255. refreshBrush applies the value and also switches back to
        // brush mode.
        this.mOpacity = opacity;
        setPaintDrawMode(true);
    }

    public boolean getPaintDrawMode() {
        return mPaintDrawMode;
    }

    public void setPaintSize(float mPaintSize) {
        this.mPaintSize = mPaintSize;
        setPaintDrawMode(true);
    }

    /**
     * refreshBrush then overwrites the alpha with mOpacity, so the alpha part of the color is
     * ignored.
     */
    public void setPaintColor(int color) {
        mDrawPaint.setColor(color);
        setPaintDrawMode(true);
    }

    public void setEraserSize(float mEraserSize) {
        this.mEraserSize = mEraserSize;
        setPaintDrawMode(true);
    }

    public void setEraserColor(int color) {
        mDrawPaint.setColor(color);
        setPaintDrawMode(true);
    }

    public float getEraserSize() {
        return mEraserSize;
    }

    public float getPaintSize() {
        return mPaintSize;
    }

    public int getPaintColor() {
        return mDrawPaint.getColor();
    }

    /**
     * Empties both stacks, so neither undo nor redo can bring strokes back afterwards.
     */
    public void clearAll() {
        mDrawPaths.clear();
        mRedoPaths.clear();
        if (mDrawCanvas != null) {
            mDrawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        invalidate();//It will Redraw all
    }

    public void setBVChangeListener(BVChangeListener mBVChangeListener) {
        this.mChangeListener = mBVChangeListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Bitmap mBitmap;
        // A zero size falls back to the parent's size. The parent must be a View, or the cast
        // fails.
        if (w != 0 && h != 0) {
            mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        } else {
            View view = (View) getParent();
            mBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        }
        // A resize replaces the offscreen bitmap; strokes already on the stack are still drawn by
        // onDraw.
        mDrawCanvas = new Canvas(mBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (LinePath drawPath : mDrawPaths) {//it will draw one by one from the stack
            canvas.drawPath(drawPath.getDrawPath(), drawPath.getDrawPaint());
        }
        canvas.drawPath(mPath, mDrawPaint);//The last path which is drawing.
    }
/**
 * This function will listen the way user will touch the screen
 * According to the touch event It will call new method from here
 * @param event is being fired to Own Touch Event
 * @return true if the event was consumed for drawing
 */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When draw mode is off, returning false lets touches pass through to views underneath.
        if (mPaintDrawMode) {
            float touchX = event.getX();
            float touchY = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchStart(touchX, touchY);
                    break;
                case MotionEvent.ACTION_MOVE:
                    touchMove(touchX, touchY);
                    // Stops a scrolling or intercepting parent from taking over the gesture
                    // mid-stroke; ACTION_UP lets it intercept again.
                    getParent().requestDisallowInterceptTouchEvent(true);//keep the parent from intercepting while drawing
                    break;
                case MotionEvent.ACTION_UP:
                    touchUp();
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            invalidate();
            return true;
        } else {
            return false;
        }
    }
/**
 * This method will erased  the stroke one by one
 * @return the status of undo operation
 */
    public boolean undo() {
        // Moves the top stroke to the redo stack. The listener is still called when there was
        // nothing to undo.
        if (!mDrawPaths.empty()) {//this is true if there is any visible draw lines
            mRedoPaths.push(mDrawPaths.pop());
            invalidate();
        }
        if (mChangeListener != null) {
            mChangeListener.onViewRemoved(this);//Updating the listener
        }
        // Reports whether more strokes remain to undo, not whether this call removed one.
        return !mDrawPaths.empty();//return the status of the undo operation
    }
/**
 * It re-draws lines based on user request and it will keep re-drawing until there is other new stroke has being made
 * @return  It returns if Redo is possible or not.
 * if It is possible then you can again call REdo and it will keep re-drawing
 */
    public boolean redo() {
        if (!mRedoPaths.empty()) {
            mDrawPaths.push(mRedoPaths.pop());
            invalidate();//REdrawing
        }
        if (mChangeListener != null) {
            mChangeListener.onViewAdd(this);//updating the listener
        }
        // Reports whether more strokes remain to redo after this call.
        return !mRedoPaths.empty();
    }
/**
 * It will make clear the redo stack and initialize the draw path
 *
 * @param x x-coordinate of where user has touched the screen
 * @param y y-coordinate of where user has touched the screen
 */
    private void touchStart(float x, float y) {
        // A new stroke discards redo history, so redo can never restore strokes from before it.
        mRedoPaths.clear();
        mPath.reset();
        mPath.moveTo(x, y);
        mTouchX = x;
        mTouchY = y;
        if (mChangeListener != null) {
            mChangeListener.onStartDrawing();
        }
    }
/**
 * This method will decide how much point touch (x,y) is required before it will draw a line from the previous point
 *
 * @param x x-coordinate of where user has touched the screen
 * @param y y-coordinate of where user has touched the screen
 */
    private void touchMove(float x, float y) {
        float dx = Math.abs(x - mTouchX);
        float dy = Math.abs(y - mTouchY);
        // Moves under 4 px on both axes are ignored. From (10,10), a move to (12,13) is skipped; a
        // move to (15,10) curves to the midpoint (12.5,10).
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
//            smooth the stroke with a quadratic curve to the midpoint
            mPath.quadTo(mTouchX, mTouchY, (x + mTouchX) / 2, (y + mTouchY) / 2);
            mTouchX = x;
            mTouchY = y;
        }
    }
/**
 * called when user lifts its finger from the screen.
 */
    private void touchUp() {
        // Ends the stroke at the last accepted point. A tap with no move becomes a dot because the
        // cap is round.
        mPath.lineTo(mTouchX, mTouchY);
        // Commit the path to our offscreen
        mDrawCanvas.drawPath(mPath, mDrawPaint);//Save the path
        // LinePath copies both path and paint, so later brush changes never restyle strokes
        // already committed.
        mDrawPaths.push(new LinePath(mPath, mDrawPaint));
        // Starts an empty live path, so onDraw stops drawing the finished stroke twice.
        mPath = new Path();
        if (mChangeListener != null) {
            mChangeListener.onStopDrawing();
            mChangeListener.onViewAdd(this);
        }
    }

    /**
     * This class is responsible for keep all the drawing  line information
     */
    private class LinePath {
        private Path mDrawPath;//path information

        private Paint mDrawPaint;//Paint information

        LinePath(Path path, Paint paint) {
            // Copies are taken because mDrawPaint is shared and changed by the setters.
            mDrawPaint = new Paint(paint);
            mDrawPath = new Path(path);
        }

        Paint getDrawPaint() {
            return mDrawPaint;
        }

        Path getDrawPath() {
            return mDrawPath;
        }

    }
}
