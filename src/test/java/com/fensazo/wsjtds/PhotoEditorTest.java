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

    /** Tools home → a photo tile → the album answers with a white square photo and a white 9:16 photo → the editor. */
    static WaterMarkActivity editor(int tile) throws IOException {
        WebPageFragment tools = AppRun.tapAndFollow(AppRun.fourthTab(), R.id.ll_main1_tools);
        AppRun.tap(tools, tile);
        ShadowLooper.idleMainLooper();
        Intent album = Shadows.shadowOf(tools).getNextStartedActivityForResult().intent;
        ArrayList<Photo> photos = new ArrayList<>();
        int[][] sizes = {{720, 720}, {360, 640}};
        for (int i = 0; i < 2; i++) {
            File file = new File(tools.getCacheDir(), "edit" + i + ".png");
            Bitmap white = Bitmap.createBitmap(sizes[i][0], sizes[i][1], Bitmap.Config.ARGB_8888);
            white.eraseColor(Color.WHITE);
            try (FileOutputStream out = new FileOutputStream(file)) {
                white.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            photos.add(new Photo("edit" + i, file.getPath(), 0, sizes[i][0], sizes[i][1], file.length(), "image/png", 0));
        }
        Shadows.shadowOf(tools).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        return AppRun.follow(tools);
    }

    private static void touch(android.view.View view, float[][] points) {
        long down = android.os.SystemClock.uptimeMillis();
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == points.length - 1 ? android.view.MotionEvent.ACTION_UP
                    : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent event = android.view.MotionEvent.obtain(down, down + i * 20, action, points[i][0], points[i][1], 0);
            event.setLocation(points[i][0], points[i][1]);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    private static int dark(Bitmap bitmap, int cx, int cy, int half) {
        int count = 0;
        for (int y = Math.max(0, cy - half); y < Math.min(bitmap.getHeight(), cy + half); y++) {
            for (int x = Math.max(0, cx - half); x < Math.min(bitmap.getWidth(), cx + half); x++) {
                if (Color.red(bitmap.getPixel(x, y)) < 100) {
                    count++;
                }
            }
        }
        return count;
    }

    /** The mean place of the dark pixels, and how many there are. */
    private static float[] darkCentre(Bitmap bitmap) {
        float sx = 0, sy = 0, n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (Color.red(bitmap.getPixel(x, y)) < 100) {
                    sx += x;
                    sy += y;
                    n++;
                }
            }
        }
        return new float[]{sx / n, sy / n, n};
    }

    private static PicEditView photo(WaterMarkActivity editor, int position) {
        androidx.recyclerview.widget.RecyclerView photos = editor.findViewById(R.id.rv_photos);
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
        RectF shown = new RectF(0, 0, image.getDrawable().getIntrinsicWidth(), image.getDrawable().getIntrinsicHeight());
        image.getImageMatrix().mapRect(shown);
        shown.offset(image.getLeft() + image.getPaddingLeft(), image.getTop() + image.getPaddingTop());
        return shown;
    }

    /** A swipe from right to left pages to the second photo. */
    private static void swipeToSecondPhoto(WaterMarkActivity editor) {
        androidx.recyclerview.widget.RecyclerView photos = editor.findViewById(R.id.rv_photos);
        float[][] points = new float[12][];
        for (int i = 0; i < points.length; i++) {
            points[i] = new float[]{photos.getWidth() * (0.9f - 0.07f * i), photos.getHeight() / 2f};
        }
        touch(photos, points);
        AppRun.waitFor(() -> "2/2".equals(AppRun.text(editor, R.id.tv_photos_count)));
    }

    private static File[] savedPhotos(WaterMarkActivity editor) {
        AppRun.tap(editor, R.id.tv_done);
        File[][] saved = new File[1][];
        AppRun.waitFor(() -> (saved[0] = new File(Constants.SAVE_PATH).listFiles()) != null && saved[0].length == 2
                && BitmapFactory.decodeFile(saved[0][0].getPath()) != null && BitmapFactory.decodeFile(saved[0][1].getPath()) != null);
        java.util.Arrays.sort(saved[0]);
        return saved[0];
    }

    /** Where the view's centre is inside the page. */
    private static float[] centreIn(android.view.View view, android.view.View page) {
        int[] at = new int[2];
        int[] pageAt = new int[2];
        view.getLocationOnScreen(at);
        page.getLocationOnScreen(pageAt);
        return new float[]{at[0] - pageAt[0] + view.getWidth() / 2f, at[1] - pageAt[1] + view.getHeight() / 2f};
    }

    /**
     * A text tapped (selected) stays put, then is dragged on the square photo; a stroke is drawn on
     * the tall photo, which shows narrower than the page. Each is saved where it was left.
     */
    @Test
    public void aTextAndAStrokeAreSavedWhereTheyWereLeftOnPhotosOfEitherShape() throws IOException {
        WaterMarkActivity editor = editor(R.id.fragment_wenzi);
        AppRun.tap(editor, R.id.tv_single);
        ShadowLooper.idleMainLooper();
        AppRun.tap(editor, R.id.tv_heng);
        ShadowLooper.idleMainLooper();
        android.view.View[] sticker = new android.view.View[1];
        AppRun.waitFor(() -> {
            android.view.ViewGroup photo = firstPhoto(editor);
            for (int i = 0; i < photo.getChildCount(); i++) {
                if (photo.getChildAt(i).getTag() == com.fensazo.wsjtds.picedit.marker.models.ViewType.TEXT) {
                    sticker[0] = photo.getChildAt(i);
                }
            }
            return sticker[0] != null;
        });
        PicEditView square = firstPhoto(editor);
        android.view.View text = sticker[0].findViewById(R.id.tv_picEditText);
        float[] before = centreIn(text, square);
        touch(sticker[0], new float[][]{{10, 10}, {10, 10}});
        assertArrayEquals(before, centreIn(text, square), 4);
        touch(sticker[0], new float[][]{{10, 10}, {60, 80}, {110, 150}, {110, 150}});
        RectF squareShown = shown(square);
        float[] left = centreIn(text, square);

        swipeToSecondPhoto(editor);
        bottomTab(editor, 3);
        PicEditView tall = photo(editor, 1);
        RectF tallShown = shown(tall);
        assertTrue(tallShown.width() < tall.getWidth() * 0.9f);
        android.view.View brush = tall.getBrushView();
        float y = tallShown.top + tallShown.height() * 0.3f - brush.getTop();
        touch(brush, new float[][]{{tallShown.left + tallShown.width() * 0.05f, y}, {tallShown.left + tallShown.width() * 0.15f, y},
                {tallShown.left + tallShown.width() * 0.25f, y}, {tallShown.left + tallShown.width() * 0.25f, y}});
        bottomTab(editor, 3);
        File[] saved = savedPhotos(editor);
        float[] textAt = darkCentre(BitmapFactory.decodeFile(saved[0].getPath()));
        assertEquals(720 * (left[0] - squareShown.left) / squareShown.width(), textAt[0], 12);
        assertEquals(720 * (left[1] - squareShown.top) / squareShown.height(), textAt[1], 12);
        float[] strokeAt = darkCentre(BitmapFactory.decodeFile(saved[1].getPath()));
        assertEquals(360 * 0.15f, strokeAt[0], 8);
        assertEquals(640 * 0.3f, strokeAt[1], 8);
    }

    /** The crop screen opens for the photo on show; uCrop crops in its native library, which the JVM can't load, so the crop it would write stands in. */
    private static void crop(WaterMarkActivity editor, int width, int height) throws IOException {
        Activity crop = AppRun.follow(editor);
        android.net.Uri output = crop.getIntent().getParcelableExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI);
        Bitmap cropped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        crop.setResult(Activity.RESULT_OK, new Intent().putExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI, output));
        crop.finish();
        AppRun.deliverResult(crop);
    }

    @Test
    public void eachPhotoKeepsItsOwnCropAndBeautifyAndTheSavedPhotosOpenInTheViewer() throws IOException {
        WaterMarkActivity editor = editor(R.id.fragment_caijian);
        crop(editor, 300, 300);
        swipeToSecondPhoto(editor);
        bottomTab(editor, 7);
        crop(editor, 200, 400);
        bottomTab(editor, 8);
        Activity beautify = AppRun.follow(editor);
        AppRun.onScreen(beautify.findViewById(R.id.seek_brightness));
        ((android.widget.SeekBar) beautify.findViewById(R.id.seek_brightness)).setProgress(50);
        AppRun.tapTitleRight(beautify);
        AppRun.deliverResult(beautify);
        File[] saved = savedPhotos(editor);
        Bitmap first = BitmapFactory.decodeFile(saved[0].getPath());
        Bitmap second = BitmapFactory.decodeFile(saved[1].getPath());
        assertEquals(300, first.getWidth());
        assertEquals(200, second.getWidth());
        assertEquals(400, second.getHeight());
        assertEquals(Color.WHITE, first.getPixel(150, 150));
        assertTrue(Color.red(second.getPixel(100, 200)) < 200);

        AppRun.tap(AppRun.latestDialog().findViewById(R.id.tv_file));
        Activity viewer = AppRun.follow(editor);
        androidx.recyclerview.widget.RecyclerView pages = viewer.findViewById(R.id.recyclerView);
        AppRun.waitFor(() -> pages.getChildCount() > 0);
        assertEquals(pages.getWidth(), pages.getChildAt(0).getWidth());
        assertEquals(pages.getHeight(), pages.getChildAt(0).getHeight());
        AppRun.tap(viewer, R.id.iv_title_left);
        assertTrue(viewer.isFinishing());
    }

    /** Each tab of the bottom bar shows with its word beside the others and opens its panel. */
    @Test
    public void eachEditingTabOpensItsPanel() throws IOException {
        WaterMarkActivity editor = editor(R.id.fragment_shuiyin);
        Object[][] tabs = {{1, "添加贴纸"}, {2, R.id.tv_heng}, {3, R.id.iv_paint}, {4, "添加标签"}, {5, R.id.filter_recycler}, {6, "添加二维码"}};
        for (Object[] tab : tabs) {
            bottomTab(editor, (Integer) tab[0]);
            if (tab[1] instanceof String) {
                assertEquals(tab[1], AppRun.text(editor, R.id.tv_add));
                AppRun.onScreen(editor.findViewById(R.id.tv_add));
            } else {
                AppRun.onScreen(editor.findViewById((Integer) tab[1]));
            }
            if (tab[1].equals(R.id.filter_recycler)) {
                androidx.recyclerview.widget.RecyclerView filters = editor.findViewById(R.id.filter_recycler);
                assertTrue(filters.getChildCount() > 3);
                AppRun.onScreen(filters.getChildAt(3));
            }
        }
    }

    private static void bottomTab(WaterMarkActivity editor, int position) {
        androidx.recyclerview.widget.RecyclerView bottom = editor.findViewById(R.id.bottom_recycler);
        bottom.scrollToPosition(position);
        AppRun.waitFor(() -> bottom.findViewHolderForAdapterPosition(position) != null);
        AppRun.tap(bottom.findViewHolderForAdapterPosition(position).itemView);
        ShadowLooper.idleMainLooper();
    }

    /** The QR tab makes a sticker from a text; the panel closes, and the tab opened again lists it. */
    private static androidx.recyclerview.widget.RecyclerView qrSticker(WaterMarkActivity editor, String content) {
        bottomTab(editor, 6);
        Activity add = AppRun.tapAndFollow(editor, R.id.tv_add);
        AppRun.type(add, R.id.et_qrcode_content, content);
        AppRun.tapTitleRight(add);
        AppRun.returnTo(editor);
        bottomTab(editor, 6);
        androidx.recyclerview.widget.RecyclerView stickers = editor.findViewById(R.id.rv_sticker);
        AppRun.waitFor(() -> stickers.getAdapter().getItemCount() == 1 && stickers.findViewHolderForAdapterPosition(0) != null);
        return stickers;
    }

    @Test
    public void aQrStickerDecodesBackToItsTextAndBatchModePutsItOnBothPhotos() throws Exception {
        WaterMarkActivity editor = editor(R.id.fragment_shuiyin);
        androidx.recyclerview.widget.RecyclerView stickers = qrSticker(editor, "扫我加好友");
        byte[] data = org.litepal.crud.DataSupport.findAll(com.fensazo.wsjtds.picedit.marker.models.Sticker.class).get(0).getPicData();
        assertEquals("扫我加好友", ToolsTest.decode(BitmapFactory.decodeByteArray(data, 0, data.length)));
        AppRun.tap(stickers.findViewHolderForAdapterPosition(0).itemView);
        File[] saved = savedPhotos(editor);
        assertTrue(dark(BitmapFactory.decodeFile(saved[0].getPath()), 360, 360, 60) > 0);
        assertTrue(dark(BitmapFactory.decodeFile(saved[1].getPath()), 180, 320, 60) > 0);
    }

    @Test
    public void aDeletedStickerLeavesItsTab() throws Exception {
        WaterMarkActivity editor = editor(R.id.fragment_shuiyin);
        androidx.recyclerview.widget.RecyclerView stickers = qrSticker(editor, "删除我");
        stickers.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        android.app.Dialog question = AppRun.latestDialog();
        AppRun.tap(question.findViewById(R.id.tv_continue));
        ShadowLooper.idleMainLooper();
        assertTrue(!question.isShowing());
        assertEquals(0, stickers.getAdapter().getItemCount());
        assertTrue(org.litepal.crud.DataSupport.findAll(com.fensazo.wsjtds.picedit.marker.models.Sticker.class).isEmpty());
    }

    /** The watermark tab's library opens the watermark editor; its watermark joins the tab. */
    @Test
    public void aWatermarkFromTheEditorCarriesItsTextAndColourIntoTheWatermarkTab() throws Exception {
        WaterMarkActivity editor = editor(R.id.fragment_shuiyin);
        Activity library = AppRun.tapAndFollow(editor, R.id.tv_add);
        Activity water = AppRun.tapAndFollow(library, R.id.tv_water_edit);
        AppRun.tap(water, R.id.tv_text);
        androidx.appcompat.app.AlertDialog textDialog = (androidx.appcompat.app.AlertDialog) AppRun.latestDialog();
        ((android.widget.EditText) ((android.view.ViewGroup) textDialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("水印文字");
        AppRun.tap(textDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        ShadowLooper.idleMainLooper();
        AppRun.tap(water, R.id.tv_color);
        android.app.Dialog colours = AppRun.latestDialog();
        androidx.recyclerview.widget.RecyclerView grid = colours.findViewById(R.id.recyclerView);
        AppRun.waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null);
        AppRun.tap(grid.findViewHolderForAdapterPosition(1).itemView);
        AppRun.tap(colours.findViewById(R.id.tv_sure));
        int colour = water.getResources().getIntArray(R.array.color_array)[1];
        assertEquals("水印文字", AppRun.text(water, R.id.tv_text));
        assertEquals(colour, ((android.widget.TextView) water.findViewById(R.id.tv_contact)).getCurrentTextColor());
        AppRun.tap(water, R.id.tv_done);
        AppRun.returnTo(editor);
        java.util.List<com.fensazo.wsjtds.picedit.marker.models.Sticker> kept = org.litepal.crud.DataSupport
                .where("stickerType = ?", "1").find(com.fensazo.wsjtds.picedit.marker.models.Sticker.class);
        assertEquals(1, kept.size());
        Bitmap mark = BitmapFactory.decodeByteArray(kept.get(0).getPicData(), 0, kept.get(0).getPicData().length);
        assertEquals(water.findViewById(R.id.rl_marker).getWidth(), mark.getWidth());
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) editor.findViewById(R.id.rv_sticker)).getAdapter().getItemCount());
    }
}
