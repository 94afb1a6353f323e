package com.fensazo.wsjtds;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.easyphotos.models.album.entity.Photo;
import com.fensazo.wsjtds.picedit.marker.WaterMarkActivity;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhotoEditorTest {

    /** Tools home → a photo tile → the album answers with two white photos → the editor. */
    static WaterMarkActivity editor(int tile) throws IOException {
        WebPageFragment tools = AppRun.tapAndFollow(AppRun.fourthTab(), R.id.ll_main1_tools);
        AppRun.tap(tools, tile);
        ShadowLooper.idleMainLooper();
        Intent album = Shadows.shadowOf(tools).getNextStartedActivityForResult().intent;
        ArrayList<Photo> photos = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File file = new File(tools.getCacheDir(), "edit" + i + ".png");
            Bitmap white = Bitmap.createBitmap(720, 720, Bitmap.Config.ARGB_8888);
            white.eraseColor(Color.WHITE);
            try (FileOutputStream out = new FileOutputStream(file)) {
                white.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            photos.add(new Photo("edit" + i, file.getPath(), 0, 720, 720, file.length(), "image/png", 0));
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

    private static android.view.ViewGroup firstPhoto(WaterMarkActivity editor) {
        androidx.recyclerview.widget.RecyclerView photos = editor.findViewById(R.id.rv_photos);
        AppRun.waitFor(() -> photos.getChildCount() > 0);
        return photos.getChildAt(0).findViewById(R.id.picEditorView);
    }

    private static File[] savedPhotos(WaterMarkActivity editor) {
        AppRun.tap(editor, R.id.tv_done);
        File[][] saved = new File[1][];
        AppRun.waitFor(() -> (saved[0] = new File(Constants.SAVE_PATH).listFiles()) != null && saved[0].length == 2
                && BitmapFactory.decodeFile(saved[0][0].getPath()) != null && BitmapFactory.decodeFile(saved[0][1].getPath()) != null);
        java.util.Arrays.sort(saved[0]);
        return saved[0];
    }

    @Test
    public void aMovedTextStickerAndAStrokeAreSavedOnTheFirstPhotoOnly() throws IOException {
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
        touch(sticker[0], new float[][]{{10, 10}, {60, 110}, {110, 210}, {110, 210}});
        bottomTab(editor, 3);
        android.view.View brush = ((com.fensazo.wsjtds.picedit.marker.widget.PicEditView) firstPhoto(editor)).getBrushView();
        touch(brush, new float[][]{{100, 100}, {300, 100}, {500, 100}, {600, 100}});
        File[] saved = savedPhotos(editor);
        Bitmap first = BitmapFactory.decodeFile(saved[0].getPath());
        Bitmap second = BitmapFactory.decodeFile(saved[1].getPath());
        assertTrue("stroke", dark(first, 300, 100, 6) > 0);
        assertTrue("moved text", dark(first, 460, 560, 80) > 0);
        assertEquals(0, dark(first, 360, 360, 30));
        assertEquals(0, dark(second, 360, 360, 360));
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
        assertTrue(dark(BitmapFactory.decodeFile(saved[1].getPath()), 360, 360, 60) > 0);
    }

    @Test
    public void aDeletedStickerLeavesItsTab() throws Exception {
        WaterMarkActivity editor = editor(R.id.fragment_shuiyin);
        androidx.recyclerview.widget.RecyclerView stickers = qrSticker(editor, "删除我");
        stickers.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        AppRun.tap(AppRun.latestDialog().findViewById(R.id.tv_continue));
        ShadowLooper.idleMainLooper();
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
