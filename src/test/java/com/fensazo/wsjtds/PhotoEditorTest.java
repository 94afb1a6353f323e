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
import com.fensazo.wsjtds.zt.MainActivity;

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
        MainActivity main = AppRun.startAsNewUser();
        main.findViewById(R.id.tv_item_four).performClick();
        AppRun.waitFor(() -> main.findViewById(R.id.ll_main1_tools) != null);
        WebPageFragment tools = AppRun.tapAndFollow(main, R.id.ll_main1_tools);
        tools.findViewById(tile).performClick();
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
        editor.findViewById(R.id.tv_done).performClick();
        AppRun.waitFor(() -> new File(Constants.SAVE_PATH).listFiles() != null && new File(Constants.SAVE_PATH).listFiles().length == 2);
        File[] saved = new File(Constants.SAVE_PATH).listFiles();
        java.util.Arrays.sort(saved);
        return saved;
    }

    @Test
    public void aMovedTextStickerAndAStrokeAreSavedOnTheFirstPhotoOnly() throws IOException {
        WaterMarkActivity editor = editor(R.id.fragment_wenzi);
        editor.findViewById(R.id.tv_single).performClick();
        ShadowLooper.idleMainLooper();
        editor.findViewById(R.id.tv_heng).performClick();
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
        androidx.recyclerview.widget.RecyclerView bottom = editor.findViewById(R.id.bottom_recycler);
        bottom.scrollToPosition(3);
        AppRun.waitFor(() -> bottom.findViewHolderForAdapterPosition(3) != null);
        bottom.findViewHolderForAdapterPosition(3).itemView.performClick();
        ShadowLooper.idleMainLooper();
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
}
