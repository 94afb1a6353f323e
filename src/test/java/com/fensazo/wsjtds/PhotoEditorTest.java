/*
 * Drives the picture editor under Robolectric with two generated photos. editor() opens a tools
 * tile, answers the album request with a white 640 by 480 PNG and a white 360 by 640 PNG, and
 * follows into WaterMarkActivity. Touches are built as multi-pointer MotionEvents (fingers, drag,
 * send, longPress) and dispatched through the window. Geometry helpers (shown, onPhoto, onScreen,
 * onSaved) turn a view's centre into fractions of the photo as shown. After saving, darkCentre
 * finds where marks landed in the written files, so each test compares on-screen placement with
 * saved pixels. bottomTab and settle wait on the editor's worker, so refreshes finish before views
 * are read.
 */
package com.fensazo.wsjtds;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;

import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.easyphotos.models.album.entity.Photo;
import com.fensazo.wsjtds.picedit.marker.WaterMarkActivity;
import com.fensazo.wsjtds.picedit.marker.widget.PicEditView;
import com.fensazo.wsjtds.ui.fragment.WebPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhotoEditorTest {

    /** Tools home → a photo tile → the album answers with a white landscape photo and a white 9:16 photo → the editor. */
    static WaterMarkActivity editor(int tile) throws IOException {
        WebPageFragment tools = AppRun.tapAndFollow(AppRun.fourthTab(), R.id.ll_main1_tools);
        AppRun.tap(tools, tile);
        // Idling runs the tile's click, so the album request is recorded as started for a result.
        ShadowLooper.idleMainLooper();
        // The recorded request intent is kept because receiveResult matches the answer to it.
        Intent album = Shadows.shadowOf(tools).getNextStartedActivityForResult().intent;
        ArrayList<Photo> photos = new ArrayList<>();
        // Width and height of each photo: a landscape one, and a 9:16 one that shows narrower than
        // its page.
        int[][] sizes = {{640, 480}, {360, 640}};
        for (int i = 0; i < 2; i++) {
            File file = new File(tools.getCacheDir(), "edit" + i + ".png");
            // With plain white photos, any dark pixel in a saved file comes from an added mark.
            Bitmap white = Bitmap.createBitmap(sizes[i][0], sizes[i][1], Bitmap.Config.ARGB_8888);
            white.eraseColor(Color.WHITE);
            try (FileOutputStream out = new FileOutputStream(file)) {
                white.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Each Photo carries the file's path, pixel size, byte length and mime type.
            photos.add(new Photo("edit" + i, file.getPath(), 0, sizes[i][0], sizes[i][1], file.length(), "image/png", 0));
        }
        // The album's answer is the Photo list under the key the tools screen reads.
        Shadows.shadowOf(tools).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        return AppRun.follow(tools);
    }

    /**
     * Fingers on the window at screen points, as a touch screen gives them: each frame holds a
     * point per finger; a frame with one more point puts the next finger down, and after the last
     * frame every finger lifts.
     */
    private static void fingers(Activity screen, float[][]... frames) {
        // Events go to the decor view, so they reach whichever view lies under the points.
        android.view.View window = screen.getWindow().getDecorView();
        // Every event of one gesture shares this down time.
        long down = android.os.SystemClock.uptimeMillis();
        float[][] last = null;
        for (float[][] frame : frames) {
            // The first frame sends DOWN. A frame with more points than the one before sends
            // POINTER_DOWN at the old count as index, and any other frame sends MOVE. For example,
            // frames of 1, 2 and 2 points give DOWN, POINTER_DOWN for index 1, then MOVE. Shift
            // binds tighter than bitwise or, so the index is shifted before it is combined.
            send(window, down, last == null ? android.view.MotionEvent.ACTION_DOWN : frame.length > last.length
                    ? android.view.MotionEvent.ACTION_POINTER_DOWN | last.length << android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT
                    : android.view.MotionEvent.ACTION_MOVE, frame);
            last = frame;
        }
        // Fingers lift from the highest index down, and each POINTER_UP still carries every finger
        // not yet lifted. With two fingers this sends POINTER_UP for index 1 with both points,
        // then UP with the first. Subtraction binds tighter than the shift, so n - 1 is the index.
        // At least one frame is needed, or last stays null.
        for (int n = last.length; n > 1; n--) {
            send(window, down, android.view.MotionEvent.ACTION_POINTER_UP | n - 1 << android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT,
                    java.util.Arrays.copyOf(last, n));
        }
        send(window, down, android.view.MotionEvent.ACTION_UP, last[0]);
        // Idling afterwards runs whatever the gesture posted, such as clicks.
        ShadowLooper.idleMainLooper();
    }

    /** One finger through the screen points. */
    private static void drag(Activity screen, float[]... points) {
        // Each point becomes a one-finger frame, so the drag is DOWN at the first point, MOVE at
        // each later one, and UP at the last.
        float[][][] frames = new float[points.length][][];
        for (int i = 0; i < points.length; i++) {
            frames[i] = new float[][]{points[i]};
        }
        fingers(screen, frames);
    }

    private static void send(android.view.View window, long down, int action, float[]... at) {
        // Pointer ids equal the array index, so the same finger keeps its id from frame to frame.
        android.view.MotionEvent.PointerProperties[] fingers = new android.view.MotionEvent.PointerProperties[at.length];
        android.view.MotionEvent.PointerCoords[] coords = new android.view.MotionEvent.PointerCoords[at.length];
        for (int i = 0; i < at.length; i++) {
            fingers[i] = new android.view.MotionEvent.PointerProperties();
            fingers[i].id = i;
            fingers[i].toolType = android.view.MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new android.view.MotionEvent.PointerCoords();
            coords[i].x = at[i][0];
            coords[i].y = at[i][1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // After the coordinates come meta and button state 0, precision 1 on both axes, device 0,
        // no edge flags, the touchscreen source and no flags.
        android.view.MotionEvent event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, at.length,
                fingers, coords, 0, 0, 1, 1, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
        window.dispatchTouchEvent(event);
        // The event is recycled after dispatch because obtain takes it from a pool.
        event.recycle();
        // Idling for 20 ms moves the clock between events, so the handling code sees time pass
        // from one event to the next.
        ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** A finger held on the view's middle for a second. */
    private static void longPress(Activity screen, android.view.View view) {
        float[] at = centreIn(view, null);
        long down = android.os.SystemClock.uptimeMillis();
        send(screen.getWindow().getDecorView(), down, android.view.MotionEvent.ACTION_DOWN, at);
        // A one-second hold outlasts the platform's long-press timeout before the finger lifts at
        // the same point.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        send(screen.getWindow().getDecorView(), down, android.view.MotionEvent.ACTION_UP, at);
    }

    /** How many dark pixels lie in the square around the point. */
    private static int dark(Bitmap bitmap, int cx, int cy, int half) {
        // The square is twice half wide: dark(b, 180, 320, 60) counts pixels with x from 120 to
        // 240 and y from 260 to 380, and only the count is returned.
        return (int) darkCentre(bitmap, new android.graphics.Rect(cx - half, cy - half, cx + half, cy + half))[2];
    }

    /** The mean place of the dark pixels, and how many there are. */
    private static float[] darkCentre(Bitmap bitmap) {
        return darkCentre(bitmap, new android.graphics.Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
    }

    /** The mean place of the dark pixels in the box, and how many there are. */
    private static float[] darkCentre(Bitmap bitmap, android.graphics.Rect box) {
        // Rect.intersect clips the box in place, which is why callers that still need their own
        // box pass a copy.
        box.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        float sx = 0, sy = 0, n = 0;
        for (int y = box.top; y < box.bottom; y++) {
            for (int x = box.left; x < box.right; x++) {
                // A pixel counts as dark when its red channel is below 100; the white background
                // has 255.
                if (Color.red(bitmap.getPixel(x, y)) < 100) {
                    sx += x;
                    sy += y;
                    n++;
                }
            }
        }
        // With no dark pixel the count is 0 and both means are NaN.
        return new float[]{sx / n, sy / n, n};
    }

    private static PicEditView photo(WaterMarkActivity editor, int position) {
        androidx.recyclerview.widget.RecyclerView photos = editor.findViewById(R.id.rv_photos);
        // The row's holder exists only once the pager has laid it out. After that, the image must
        // have a drawable and a height before any geometry is read.
        AppRun.waitFor(() -> photos.findViewHolderForAdapterPosition(position) != null);
        PicEditView photo = photos.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.picEditorView);
        AppRun.waitFor(() -> photo.getPicImgView().getDrawable() != null && photo.getPicImgView().getHeight() > 0);
        return photo;
    }

    private static PicEditView firstPhoto(WaterMarkActivity editor) {
        return photo(editor, 0);
    }

    /** Where the picture shows inside its page. */
    private static RectF shown(PicEditView photo) {
        android.widget.ImageView image = photo.getPicImgView();
        // The drawable's own size is mapped through the image matrix, which holds the fit scale
        // and offset, then moved by the image view's place and padding inside the page. For
        // example, a 360 by 640 picture fitted by height into a page 600 high comes out 337.5
        // wide.
        RectF shown = new RectF(0, 0, image.getDrawable().getIntrinsicWidth(), image.getDrawable().getIntrinsicHeight());
        image.getImageMatrix().mapRect(shown);
        shown.offset(image.getLeft() + image.getPaddingLeft(), image.getTop() + image.getPaddingTop());
        return shown;
    }

    /** A swipe from right to left pages to the second photo. */
    private static void swipeToSecondPhoto(WaterMarkActivity editor) {
        androidx.recyclerview.widget.RecyclerView photos = editor.findViewById(R.id.rv_photos);
        // Twelve points start 0.4 of the list's width right of its middle and step 0.07 widths to
        // the left, ending 0.37 left of it: a drag of 0.77 widths.
        float[] middle = centreIn(photos, null);
        float[][] points = new float[12][];
        for (int i = 0; i < points.length; i++) {
            points[i] = new float[]{middle[0] + photos.getWidth() * (0.4f - 0.07f * i), middle[1]};
        }
        drag(editor, points);
        // The counter reading 2/2 shows the pager has settled on the second photo.
        AppRun.waitFor(() -> "2/2".equals(AppRun.text(editor, R.id.tv_photos_count)));
    }

    private static File[] savedPhotos(WaterMarkActivity editor) {
        AppRun.tap(editor, R.id.tv_done);
        // A one-element array lets the lambda store the listing it reads.
        File[][] saved = new File[1][];
        // The wait ends only when exactly two files exist and both decode, so a file still being
        // written is not read.
        AppRun.waitFor(() -> (saved[0] = new File(Constants.SAVE_PATH).listFiles()) != null && saved[0].length == 2
                && BitmapFactory.decodeFile(saved[0][0].getPath()) != null && BitmapFactory.decodeFile(saved[0][1].getPath()) != null);
        // The files are sorted by path so their order does not depend on the listing; the tests
        // take the first file as the landscape photo's.
        java.util.Arrays.sort(saved[0]);
        return saved[0];
    }

    /** Where the view's centre is inside the page, or on the screen without one. */
    private static float[] centreIn(android.view.View view, android.view.View page) {
        // The parent's screen place plus the view's left and top gives the untransformed box.
        // Subtracting the page's screen place makes the result page-relative, and with no page,
        // pageAt stays zero and the result is on screen. For example, a parent at x 0 with left
        // 100, translation 30 and width 80 gives x 170.
        int[] at = new int[2];
        int[] pageAt = new int[2];
        ((android.view.View) view.getParent()).getLocationOnScreen(at);
        if (page != null) {
            page.getLocationOnScreen(pageAt);
        }
        // A sticker turns and scales about its centre, which its translation alone moves.
        return new float[]{at[0] - pageAt[0] + view.getLeft() + view.getTranslationX() + view.getWidth() / 2f,
                at[1] - pageAt[1] + view.getTop() + view.getTranslationY() + view.getHeight() / 2f};
    }

    /**
     * A text tapped (selected) stays put, then is dragged by a finger on the landscape photo;
     * strokes are drawn high, low and at the bottom of the tall photo, which shows narrower than
     * the page. Each is saved where it was left.
     */
    @Test
    public void aTextAndAStrokeAreSavedWhereTheyWereLeftOnPhotosOfEitherShape() throws IOException {
        WaterMarkActivity editor = editor(R.id.fragment_wenzi);
        // tv_single is tapped before adding, as in the crop test; the tests that put a sticker on
        // both photos leave it untapped.
        AppRun.tap(editor, R.id.tv_single);
        ShadowLooper.idleMainLooper();
        android.view.View text = addText(editor, 0);
        PicEditView wide = firstPhoto(editor);
        float[] before = centreIn(text, wide);
        float[] finger = centreIn(text, null);
        // A drag to the same point is a tap: it selects the text and must leave its centre within
        // 4 pixels.
        drag(editor, finger, finger);
        assertArrayEquals(before, centreIn(text, wide), 4);
        // Moved 150 right and 110 down, the centre shifts by the same amounts on the page.
        drag(editor, finger, new float[]{finger[0] + 50, finger[1] + 40}, new float[]{finger[0] + 150, finger[1] + 110});
        assertArrayEquals(new float[]{before[0] + 150, before[1] + 110}, centreIn(text, wide), 4);
        // The text's place is kept as fractions of the shown photo, and the saved 640 by 480 file
        // must match them.
        float[] left = onPhoto(text, wide);

        swipeToSecondPhoto(editor);
        // Tab 3 opens the brush panel, as the tabs table in eachEditingTabOpensItsPanel shows.
        bottomTab(editor, 3);
        PicEditView tall = photo(editor, 1);
        // The tall photo shows at less than 90% of its page's width, so its picture does not start
        // at the page's left edge, and fractions must come from shown().
        assertTrue(shown(tall).width() < tall.getWidth() * 0.9f);
        float[] heights = {0.3f, 0.6f, 0.9f};
        for (float height : heights) {
            // Each stroke runs from 0.05 to 0.25 across at one height, so its dark pixels centre
            // on 0.15 across.
            drag(editor, onScreen(tall, 0.05f, height), onScreen(tall, 0.15f, height), onScreen(tall, 0.25f, height));
        }
        // Tapping the same tab again closes the brush before saving.
        bottomTab(editor, 3);
        File[] saved = savedPhotos(editor);
        float[] textAt = darkCentre(BitmapFactory.decodeFile(saved[0].getPath()));
        // The saved text's dark centre must lie within 12 pixels of its fractions times 640 and
        // 480.
        assertEquals(640 * left[0], textAt[0], 12);
        assertEquals(480 * left[1], textAt[1], 12);
        Bitmap strokes = BitmapFactory.decodeFile(saved[1].getPath());
        for (float height : heights) {
            // Each stroke is measured in a band 0.1 of the height either side of it, which keeps
            // the others out. For 0.3 the band is rows 128 to 256, and the centre is expected at x
            // 54 within 8 pixels and y 192 within 6.4.
            float[] strokeAt = darkCentre(strokes, new android.graphics.Rect(0, (int) (640 * (height - 0.1f)), 360, (int) (640 * (height + 0.1f))));
            assertEquals(360 * 0.15f, strokeAt[0], 8);
            assertEquals(640 * height, strokeAt[1], 640 * 0.01f);
        }
    }

    /** The text tab's horizontal text, added to the photo on show. */
    private static android.view.View addText(WaterMarkActivity editor, int position) {
        // tv_heng adds the text, and settle waits for the worker to place it and refresh before
        // the view is looked for.
        AppRun.tap(editor, R.id.tv_heng);
        settle(editor);
        return added(editor, position, com.fensazo.wsjtds.picedit.marker.models.ViewType.TEXT).findViewById(R.id.tv_picEditText);
    }

    /** The latest text or sticker on the photo at the position. */
    private static android.view.View added(WaterMarkActivity editor, int position, Object type) {
        ShadowLooper.idleMainLooper();
        android.view.View[] sticker = new android.view.View[1];
        // Each try looks the photo up again, so a refreshed page is searched rather than an old
        // one.
        AppRun.waitFor(() -> {
            PicEditView photo = photo(editor, position);
            for (int i = 0; i < photo.getChildCount(); i++) {
                // Tags are compared by identity with the ViewType constant. The loop keeps the
                // last match, which is the latest child of that type.
                if (photo.getChildAt(i).getTag() == type) {
                    sticker[0] = photo.getChildAt(i);
                }
            }
            return sticker[0] != null;
        });
        return sticker[0];
    }

    /** Where the view's centre is on the saved photo of the given size, and a box around it as big as the view. */
    private static android.graphics.Rect onSaved(android.view.View view, PicEditView page, int width, int height) {
        float[] at = onPhoto(view, page);
        float x = width * at[0];
        float y = height * at[1];
        // Half the box side is the view's larger side, times its scaleX, times saved width over
        // shown width, times 0.75. For example, a 200-pixel view at scale 0.75 on a photo shown
        // 600 wide and saved 360 wide gives 67.5, a box 135 wide.
        float half = Math.max(view.getWidth(), view.getHeight()) * view.getScaleX() * width / shown(page).width() * 0.75f;
        return new android.graphics.Rect((int) (x - half), (int) (y - half), (int) (x + half), (int) (y + half));
    }

    /** The crop screen opens for the photo on show; the ratio is picked on its tab, and its ✓ crops. */
    private static void crop(WaterMarkActivity editor, String ratio) {
        Activity crop = AppRun.follow(editor);
        android.view.ViewGroup ratios = crop.findViewById(com.yalantis.ucrop.R.id.layout_aspect_ratio);
        // The ✓ exists only after uCrop has built its menu, so the wait comes before any tap.
        AppRun.waitFor(() -> crop.findViewById(com.yalantis.ucrop.R.id.menu_crop) != null);
        for (int i = 0; i < ratios.getChildCount(); i++) {
            android.widget.TextView label = (android.widget.TextView) ((android.view.ViewGroup) ratios.getChildAt(i)).getChildAt(0);
            // A ratio is matched by the text of the first child of each aspect-ratio entry.
            if (ratio.equals(label.getText().toString())) {
                AppRun.tap(ratios.getChildAt(i));
            }
        }
        ShadowLooper.idleMainLooper();
        AppRun.tap(crop.findViewById(com.yalantis.ucrop.R.id.menu_crop));
        // uCrop finishes itself once it has written the crop; deliverResult then passes its result
        // back to the editor.
        AppRun.waitFor(crop::isFinishing);
        AppRun.deliverResult(crop);
    }

    /**
     * uCrop's own crop gives each photo a new shape: the first has its brightness turned down, the
     * second takes a text and a sticker, each dragged by a finger, and is saved with them where
     * they were left, the text still under the sticker after a tap; the saved photos open in the viewer, which saves them again.
     */
    @Test
    public void eachPhotoKeepsItsOwnCropAndBeautifyAndTheSavedPhotosOpenInTheViewer() throws IOException {
        WaterMarkActivity editor = editor(R.id.fragment_caijian);
        // 3:4 on the 640 by 480 photo leaves 360 by 480, the size asserted after saving.
        crop(editor, "3:4");
        bottomTab(editor, 8);
        Activity beautify = AppRun.follow(editor);
        AppRun.onScreen(beautify.findViewById(R.id.seek_brightness));
        ((android.widget.SeekBar) beautify.findViewById(R.id.seek_brightness)).setProgress(50);
        // Tab 8 opened the beautify screen for the first photo. A brightness of 50 darkens the
        // white, so the photo's middle pixel ends with red below 200.
        AppRun.tapTitleRight(beautify);
        AppRun.deliverResult(beautify);
        swipeToSecondPhoto(editor);
        // Tab 7 opens uCrop again, now for the second photo; 1:1 on 360 by 640 leaves 360 by 360.
        bottomTab(editor, 7);
        crop(editor, "1:1");
        // Tab 2 opens the text panel.
        bottomTab(editor, 2);
        AppRun.tap(editor, R.id.tv_single);
        android.view.View text = addText(editor, 1);
        float[] finger = centreIn(text, null);
        drag(editor, finger, new float[]{finger[0] + 50, finger[1] - 100}, new float[]{finger[0] + 100, finger[1] - 250});
        qrSticker(editor, "拖我");
        android.view.View sticker = added(editor, 1, com.fensazo.wsjtds.picedit.marker.models.ViewType.IMAGE);
        finger = centreIn(sticker, null);
        drag(editor, finger, new float[]{finger[0] - 60, finger[1] + 60}, new float[]{finger[0] - 100, finger[1] + 150});
        float[] c = centreIn(sticker, null);
        // A pinch with a turn. Two fingers start 80 apart on a level line. They move to 70 apart
        // at 15° (33.8 and 9.06 is about 35 from the centre at that angle), then to 60 apart at
        // 30° (26 and 15). The sticker ends at scale 60 / 80 = 0.75, turned 30°.
        fingers(editor, new float[][]{{c[0] - 40, c[1]}}, new float[][]{{c[0] - 40, c[1]}, {c[0] + 40, c[1]}},
                new float[][]{{c[0] - 33.8f, c[1] - 9.06f}, {c[0] + 33.8f, c[1] + 9.06f}}, new float[][]{{c[0] - 26, c[1] - 15}, {c[0] + 26, c[1] + 15}});
        assertEquals(0.75f, sticker.getScaleX(), 0.02f);
        assertEquals(30, sticker.getRotation(), 1);
        PicEditView cropped = photo(editor, 1);
        // A tap on the text selects it; the sticker must still be the last child, drawn over the
        // text.
        float[] t = centreIn(added(editor, 1, com.fensazo.wsjtds.picedit.marker.models.ViewType.TEXT), null);
        drag(editor, t, t);
        assertEquals(sticker, cropped.getChildAt(cropped.getChildCount() - 1));
        // Both boxes are worked out before saving, for the 360 by 360 file, from where the views
        // stand now.
        android.graphics.Rect textBox = onSaved(added(editor, 1, com.fensazo.wsjtds.picedit.marker.models.ViewType.TEXT), cropped, 360, 360);
        android.graphics.Rect stickerBox = onSaved(added(editor, 1, com.fensazo.wsjtds.picedit.marker.models.ViewType.IMAGE), cropped, 360, 360);
        File[] saved = savedPhotos(editor);
        Bitmap first = BitmapFactory.decodeFile(saved[0].getPath());
        Bitmap second = BitmapFactory.decodeFile(saved[1].getPath());
        assertEquals(360, first.getWidth());
        assertEquals(480, first.getHeight());
        assertEquals(360, second.getWidth());
        assertEquals(360, second.getHeight());
        assertTrue(Color.red(first.getPixel(180, 240)) < 200);
        // Fresh Rect copies go to darkCentre because it clips the box it is given.
        assertEquals(textBox.exactCenterX(), darkCentre(second, new android.graphics.Rect(textBox))[0], 6);
        assertEquals(textBox.exactCenterY(), darkCentre(second, new android.graphics.Rect(textBox))[1], 6);
        assertEquals(stickerBox.exactCenterX(), darkCentre(second, new android.graphics.Rect(stickerBox))[0], 12);
        assertEquals(stickerBox.exactCenterY(), darkCentre(second, new android.graphics.Rect(stickerBox))[1], 12);

        // After saving, a dialog offers tv_file, which opens the viewer on the saved photos.
        AppRun.tap(AppRun.latestDialog().findViewById(R.id.tv_file));
        Activity viewer = AppRun.follow(editor);
        androidx.recyclerview.widget.RecyclerView pages = viewer.findViewById(R.id.recyclerView);
        AppRun.waitFor(() -> pages.getChildCount() > 0);
        // Each viewer page fills the pager.
        assertEquals(pages.getWidth(), pages.getChildAt(0).getWidth());
        assertEquals(pages.getHeight(), pages.getChildAt(0).getHeight());
        // A long press opens a sheet whose first entry saves the photo again, which the toast
        // confirms.
        longPress(viewer, pages.getChildAt(0));
        android.view.ViewGroup sheet = AppRun.latestDialog().findViewById(R.id.lLayout_content);
        AppRun.tap(sheet.getChildAt(0));
        AppRun.waitFor(() -> "图片已保存到手机".equals(AppRun.latestToast()));
        AppRun.tap(viewer, R.id.iv_title_left);
        assertTrue(viewer.isFinishing());
    }

    /**
     * Each tab of the bottom bar shows with its word beside the others and opens its panel, which
     * leaves the tall photo its size and lies below it.
     */
    @Test
    public void eachEditingTabOpensItsPanel() throws IOException {
        WaterMarkActivity editor = editor(R.id.fragment_shuiyin);
        swipeToSecondPhoto(editor);
        // The tall photo's shown rect with no panel open is the reference each tab must keep.
        RectF alone = shown(photo(editor, 1));
        int sticker = R.id.layout_lib_sticker;
        // Each row holds the tab's position, then either the label expected on tv_add or a view
        // that must be brought on screen, then the panel's id. Tabs 1, 4 and 6 share the sticker
        // panel.
        Object[][] tabs = {{1, "添加贴纸", sticker}, {2, R.id.tv_heng, R.id.layout_lib_text}, {3, R.id.iv_paint, R.id.layout_brush},
                {4, "添加标签", sticker}, {5, R.id.filter_recycler, R.id.filter_recycler}, {6, "添加二维码", sticker}};
        for (Object[] tab : tabs) {
            bottomTab(editor, (Integer) tab[0]);
            PicEditView tall = photo(editor, 1);
            // Opening a panel must not move or scale the photo.
            assertEquals(alone, shown(tall));
            int[] panel = new int[2];
            editor.findViewById((Integer) tab[2]).getLocationOnScreen(panel);
            // The photo's bottom edge on screen lies at or above the panel's top.
            assertTrue(onScreen(tall, 0, 1)[1] <= panel[1]);
            if (tab[1] instanceof String) {
                assertEquals(tab[1], AppRun.text(editor, R.id.tv_add));
                AppRun.onScreen(editor.findViewById(R.id.tv_add));
            } else {
                AppRun.onScreen(editor.findViewById((Integer) tab[1]));
            }
            if (tab[1].equals(R.id.iv_paint)) {
                // The brush panel opens with the eraser size at 10 and the opacity at 100.
                assertEquals(10, ((android.widget.SeekBar) editor.findViewById(R.id.seek_eraser_size)).getProgress());
                assertEquals(100, ((android.widget.SeekBar) editor.findViewById(R.id.seek_paint_opacity)).getProgress());
            }
            if (tab[1].equals(R.id.filter_recycler)) {
                androidx.recyclerview.widget.RecyclerView filters = editor.findViewById(R.id.filter_recycler);
                // More than three filters are listed, and the fourth can be brought on screen.
                assertTrue(filters.getChildCount() > 3);
                AppRun.onScreen(filters.getChildAt(3));
            }
        }
    }

    private static void bottomTab(WaterMarkActivity editor, int position) {
        androidx.recyclerview.widget.RecyclerView bottom = editor.findViewById(R.id.bottom_recycler);
        // Scrolling first makes the holder for an off-screen tab exist, so it can be found and
        // tapped.
        bottom.scrollToPosition(position);
        AppRun.waitFor(() -> bottom.findViewHolderForAdapterPosition(position) != null);
        AppRun.tap(bottom.findViewHolderForAdapterPosition(position).itemView);
        // A tab ends the brush on the editor's one worker, which then refreshes the photo: wait for it.
        settle(editor);
    }

    /** Waits for the editor's one worker, whose tasks end in a refresh of the photos. */
    private static void settle(WaterMarkActivity editor) {
        // The executor is read by reflection from the editor's private field mService.
        java.util.concurrent.ExecutorService worker = org.robolectric.util.ReflectionHelpers.getField(editor, "mService");
        // An empty task queued now completes only after the tasks already queued, as long as the
        // worker runs them one at a time.
        java.util.concurrent.Future<?> done = worker.submit(() -> { });
        AppRun.waitFor(done::isDone);
    }

    /** The QR tab makes a sticker from a text; the panel closes, and the tab opened again lists it. */
    private static androidx.recyclerview.widget.RecyclerView qrSticker(WaterMarkActivity editor, String content) {
        bottomTab(editor, 6);
        // tv_add on the QR panel opens the QR screen, whose title-bar right button makes the
        // sticker.
        Activity add = AppRun.tapAndFollow(editor, R.id.tv_add);
        AppRun.type(add, R.id.et_qrcode_content, content);
        AppRun.tapTitleRight(add);
        AppRun.returnTo(editor);
        bottomTab(editor, 6);
        androidx.recyclerview.widget.RecyclerView stickers = editor.findViewById(R.id.rv_sticker);
        // The reopened panel must list exactly one sticker with a laid-out holder, so callers can
        // tap position 0.
        AppRun.waitFor(() -> stickers.getAdapter().getItemCount() == 1 && stickers.findViewHolderForAdapterPosition(0) != null);
        return stickers;
    }

    /** Where the view's centre is on the shown photo, as fractions of its width and height. */
    private static float[] onPhoto(android.view.View view, PicEditView page) {
        RectF shown = shown(page);
        float[] centre = centreIn(view, page);
        // For example, a centre at x 250 on a photo shown from 50 and 400 wide is 0.5 across.
        return new float[]{(centre[0] - shown.left) / shown.width(), (centre[1] - shown.top) / shown.height()};
    }

    /** The screen point at the given fractions of the shown photo's width and height. */
    private static float[] onScreen(PicEditView page, float across, float down) {
        RectF shown = shown(page);
        int[] at = new int[2];
        page.getLocationOnScreen(at);
        // The inverse of onPhoto, in screen points: fractions 0 and 1 give the shown photo's
        // bottom-left corner.
        return new float[]{at[0] + shown.left + shown.width() * across, at[1] + shown.top + shown.height() * down};
    }

    /**
     * A batch sticker moved on the wide photo sits as far down the tall photo, which shows
     * narrower than its page; moved to its lowest tenth and along it with its panel open, it stays
     * on its spot of the photo when the panel closes, and is saved there.
     */
    @Test
    public void aStickerOnTheTallPhotoKeepsItsSpotWhenThePanelCloses() throws Exception {
        WaterMarkActivity editor = editor(R.id.fragment_shuiyin);
        androidx.recyclerview.widget.RecyclerView stickers = qrSticker(editor, "靠左");
        // The sticker is tapped with tv_single untapped, so it lands on both photos, as the tall
        // photo's copy shows below.
        AppRun.tap(stickers.findViewHolderForAdapterPosition(0).itemView);
        // Placing a sticker also runs on the worker and refreshes the photos: wait for that first.
        settle(editor);
        android.view.View sticker = added(editor, 0, com.fensazo.wsjtds.picedit.marker.models.ViewType.IMAGE);
        float[] finger = centreIn(sticker, null);
        drag(editor, finger, new float[]{finger[0], finger[1] - 40}, new float[]{finger[0], finger[1] - 80});
        // After an 80-pixel move up, the sticker's down fraction on the wide photo is what the
        // tall photo's copy must show, within 0.01.
        float down = onPhoto(sticker, firstPhoto(editor))[1];
        swipeToSecondPhoto(editor);
        PicEditView tall = photo(editor, 1);
        assertEquals(down, onPhoto(added(editor, 1, com.fensazo.wsjtds.picedit.marker.models.ViewType.IMAGE), tall)[1], 0.01f);
        // Tab 6 reopens the sticker panel, and the sticker is then looked up again on the tall
        // photo.
        bottomTab(editor, 6);
        AppRun.onScreen(stickers);
        sticker = added(editor, 1, com.fensazo.wsjtds.picedit.marker.models.ViewType.IMAGE);
        RectF shown = shown(tall);
        finger = centreIn(sticker, null);
        // The target is 0.95 of the way down the shown photo, reached in two moves.
        float low = onScreen(tall, 0, 0.95f)[1];
        drag(editor, finger, new float[]{finger[0], (finger[1] + low) / 2}, new float[]{finger[0], low});
        float[] bottom = onPhoto(sticker, tall);
        assertEquals(0.95f, bottom[1], 0.01f);
        finger = centreIn(sticker, null);
        drag(editor, finger, new float[]{finger[0] - 30, finger[1]}, new float[]{finger[0] - 60, finger[1]});
        float[] placed = onPhoto(sticker, tall);
        // A 60-pixel move left changes the across fraction by 60 over the shown width and leaves
        // the down fraction as it was.
        assertArrayEquals(new float[]{bottom[0] - 60 / shown.width(), bottom[1]}, placed, 0.005f);
        bottomTab(editor, 6);
        // Tab 6 again hides the panel, and the sticker's fractions must be unchanged.
        assertEquals(android.view.View.GONE, editor.findViewById(R.id.layout_lib_sticker).getVisibility());
        sticker = added(editor, 1, com.fensazo.wsjtds.picedit.marker.models.ViewType.IMAGE);
        assertArrayEquals(placed, onPhoto(sticker, tall), 0.005f);
        // The tall page is drawn into a bitmap, and dark pixels are counted only between the shown
        // photo's left and right edges. Their fractions must match those in the saved 360 by 640
        // file within 0.01.
        Bitmap seen = Bitmap.createBitmap(tall.getWidth(), tall.getHeight(), Bitmap.Config.ARGB_8888);
        tall.draw(new android.graphics.Canvas(seen));
        float[] drawn = darkCentre(seen, new android.graphics.Rect((int) shown.left, 0, (int) shown.right, tall.getHeight()));
        float[] onFile = darkCentre(BitmapFactory.decodeFile(savedPhotos(editor)[1].getPath()));
        assertEquals((drawn[0] - shown.left) / shown.width(), onFile[0] / 360, 0.01f);
        assertEquals((drawn[1] - shown.top) / shown.height(), onFile[1] / 640, 0.01f);
    }

    @Test
    public void aQrStickerDecodesBackToItsTextAndBatchModePutsItOnBothPhotos() throws Exception {
        WaterMarkActivity editor = editor(R.id.fragment_shuiyin);
        androidx.recyclerview.widget.RecyclerView stickers = qrSticker(editor, "扫我加好友");
        // The sticker's image is kept as bytes in the LitePal Sticker table, and ToolsTest.decode
        // must read the typed text back from them.
        byte[] data = org.litepal.crud.DataSupport.findAll(com.fensazo.wsjtds.picedit.marker.models.Sticker.class).get(0).getPicData();
        assertEquals("扫我加好友", ToolsTest.decode(BitmapFactory.decodeByteArray(data, 0, data.length)));
        // Tapping the sticker with tv_single untapped places it on both photos. Each saved file
        // must then have dark pixels in a 120-pixel square, which for the tall one sits around its
        // centre.
        AppRun.tap(stickers.findViewHolderForAdapterPosition(0).itemView);
        File[] saved = savedPhotos(editor);
        assertTrue(dark(BitmapFactory.decodeFile(saved[0].getPath()), 360, 360, 60) > 0);
        assertTrue(dark(BitmapFactory.decodeFile(saved[1].getPath()), 180, 320, 60) > 0);
    }

    /** A long press asks before it deletes, and places nothing on the photo. */
    @Test
    public void aDeletedStickerLeavesItsTab() throws Exception {
        WaterMarkActivity editor = editor(R.id.fragment_shuiyin);
        androidx.recyclerview.widget.RecyclerView stickers = qrSticker(editor, "删除我");
        // The photo's child count before the long press must be the same after the deletion.
        int layers = firstPhoto(editor).getChildCount();
        longPress(editor, stickers.findViewHolderForAdapterPosition(0).itemView);
        AppRun.onScreen(stickers);
        android.app.Dialog question = AppRun.latestDialog();
        // tv_continue confirms the question; then the tab, the photo and the table are checked.
        AppRun.tap(question.findViewById(R.id.tv_continue));
        ShadowLooper.idleMainLooper();
        assertTrue(!question.isShowing());
        assertEquals(0, stickers.getAdapter().getItemCount());
        assertEquals(layers, firstPhoto(editor).getChildCount());
        assertTrue(org.litepal.crud.DataSupport.findAll(com.fensazo.wsjtds.picedit.marker.models.Sticker.class).isEmpty());
    }

    /** The watermark tab's library opens the watermark editor; its watermark joins the tab. */
    @Test
    public void aWatermarkFromTheEditorCarriesItsTextAndColourIntoTheWatermarkTab() throws Exception {
        WaterMarkActivity editor = editor(R.id.fragment_shuiyin);
        // tv_add on the watermark tab opens the library, and tv_water_edit there opens the
        // watermark editor.
        Activity library = AppRun.tapAndFollow(editor, R.id.tv_add);
        Activity water = AppRun.tapAndFollow(library, R.id.tv_water_edit);
        AppRun.tap(water, R.id.tv_text);
        // The text dialog is an AppCompat AlertDialog whose custom frame holds the EditText as its
        // first child.
        androidx.appcompat.app.AlertDialog textDialog = (androidx.appcompat.app.AlertDialog) AppRun.latestDialog();
        ((android.widget.EditText) ((android.view.ViewGroup) textDialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("水印文字");
        AppRun.tap(textDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        ShadowLooper.idleMainLooper();
        AppRun.tap(water, R.id.tv_color);
        android.app.Dialog colours = AppRun.latestDialog();
        androidx.recyclerview.widget.RecyclerView grid = colours.findViewById(R.id.recyclerView);
        // The colour grid's second entry is picked; its colour is entry 1 of color_array.
        AppRun.waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null);
        AppRun.tap(grid.findViewHolderForAdapterPosition(1).itemView);
        AppRun.tap(colours.findViewById(R.id.tv_sure));
        int colour = water.getResources().getIntArray(R.array.color_array)[1];
        assertEquals("水印文字", AppRun.text(water, R.id.tv_text));
        assertEquals(colour, ((android.widget.TextView) water.findViewById(R.id.tv_contact)).getCurrentTextColor());
        AppRun.tap(water, R.id.tv_done);
        AppRun.returnTo(editor);
        // The new watermark is stored as a Sticker with stickerType 1. Its image is as wide as
        // rl_marker was on screen.
        java.util.List<com.fensazo.wsjtds.picedit.marker.models.Sticker> kept = org.litepal.crud.DataSupport
                .where("stickerType = ?", "1").find(com.fensazo.wsjtds.picedit.marker.models.Sticker.class);
        assertEquals(1, kept.size());
        Bitmap mark = BitmapFactory.decodeByteArray(kept.get(0).getPicData(), 0, kept.get(0).getPicData().length);
        assertEquals(water.findViewById(R.id.rl_marker).getWidth(), mark.getWidth());
        // The watermark tab then lists that one sticker.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) editor.findViewById(R.id.rv_sticker)).getAdapter().getItemCount());
    }
}
