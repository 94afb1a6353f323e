/*
 * Robolectric tests for the fourth tab's video tools that check the real output files with ffmpeg
 * and ffprobe run as outside processes. A content provider registered under the media store's
 * authority lists the files in VIDEOS as the device's videos, so the app's picker shows them.
 * Before each test the clip is made if needed, the provider and storage permissions are set up,
 * and earlier saved videos are removed. Each test then picks a video, runs an edit and measures
 * the file saved in Constants.SAVE_PATH_VIDEO by length, frame count, codec or brightness.
 */
package com.fensazo.wsjtds;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.zt.MainActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The video tools from the home screen's fourth tab, on short videos made with ffmpeg: a 4 s
 * 160x120 clip whose left half is white, and whose right half turns from black to white at 2 s.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoToolsTest {
    /**
     * One temporary folder serves the whole class, so the clip made in the first setup stays
     * usable for later tests.
     */
    @ClassRule
    public static final TemporaryFolder DIR = new TemporaryFolder();
    /**
     * Made on the first setup and reused afterwards.
     */
    private static File clip;

    /** The device's videos, as the media store lists them. */
    private static final List<File> VIDEOS = new ArrayList<>();

    /**
     * Answers every query the same way, ignoring the uri, selection and order. It returns one row
     * per file in VIDEOS holding its path, 4000, its size in bytes and Camera, placed by position.
     * MatrixCursor.addRow throws unless the projection has exactly four columns. The write methods
     * change nothing.
     */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File video : VIDEOS) {
                cursor.addRow(new Object[]{video.getPath(), 4000L, video.length(), "Camera"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void videos() throws Exception {
        if (clip == null) {
            clip = new File(DIR.getRoot(), "clip.mp4");
            // Audio comes from a 4 s 440 Hz sine, and -shortest ends the output with the shorter
            // stream.
            run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=c=black:s=160x120:r=10:d=4,"
                            + "drawbox=x=0:y=0:w=80:h=120:c=white:t=fill,drawbox=c=white:t=fill:enable='gte(t,2)'",
                    "-f", "lavfi", "-i", "sine=frequency=440:duration=4", "-c:v", "libx264", "-pix_fmt", "yuv420p",
                    "-c:a", "aac", "-shortest", clip.getPath());
        }
        // The list is reset to the clip alone, so videos added by one test do not appear in the
        // next.
        VIDEOS.clear();
        VIDEOS.add(clip);
        // The provider is registered again before each test under MediaStore.AUTHORITY.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Earlier saved videos are deleted so that saved() finds only this test's file.
        File[] saved = new File(Constants.SAVE_PATH_VIDEO).listFiles();
        for (int i = 0; saved != null && i < saved.length; i++) {
            saved[i].delete();
        }
    }

    /**
     * Runs a command, passing its stderr through and collecting its stdout. Stdout is read to the
     * end before waiting, so a full pipe cannot stall the process. A non-zero exit fails the test.
     */
    private static byte[] run(String... cmd) throws Exception {
        Process process = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        assertEquals(0, process.waitFor());
        return out.toByteArray();
    }

    private static float duration(File video) throws Exception {
        // With csv=p=0, ffprobe prints the bare duration in seconds.
        return Float.parseFloat(new String(run("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", video.getPath())).trim());
    }

    /** The mean grey of the left or right half of the frame at the time. */
    private static int brightness(File video, float atS, boolean rightHalf) throws Exception {
        // One frame at the given time is written as raw 8-bit grey, one byte per pixel, row by
        // row.
        byte[] gray = run("ffmpeg", "-v", "error", "-ss", String.valueOf(atS), "-i", video.getPath(), "-frames:v", "1",
                "-f", "rawvideo", "-pix_fmt", "gray", "-");
        long sum = 0;
        for (int i = 0; i < gray.length; i++) {
            // The frame is 160 pixels wide, so i % 160 is the column, and columns 80 to 159 form
            // the right half.
            if ((i % 160 >= 80) == rightHalf) {
                sum += gray[i] & 0xff;
            }
        }
        // The sum is divided by half the pixel count. For 160x120 that is 19200 / 2 = 9600 pixels
        // per half.
        return (int) (sum / (gray.length / 2));
    }

    /** The only video the tool saved. */
    private static File saved() {
        // Only files named like the tools' output are counted, and exactly one must be present.
        File[] files = new File(Constants.SAVE_PATH_VIDEO).listFiles((dir, name) -> name.startsWith("video_") || name.startsWith("gif_"));
        assertEquals(1, files.length);
        return files[0];
    }

    /** Taps the tool's tile, picks the video at the position, and returns the tool's screen. */
    private static <T extends Activity> T pick(int tileId, int position) {
        return pick(AppRun.fourthTab(), tileId, position);
    }

    private static <T extends Activity> T pick(MainActivity main, int tileId, int position) {
        // Taps the tile, selects the item and taps start, then waits for the picker to close. It
        // returns the tool screen that was started from the home screen.
        Activity picker = AppRun.tapAndFollow(main, tileId);
        RecyclerView grid = picker.findViewById(R.id.recyclerView);
        tapItem(grid, position);
        AppRun.tap(picker, R.id.tv_start);
        AppRun.waitFor(() -> picker.isFinishing());
        return AppRun.follow(main);
    }

    /** Taps the row once the list shows it. */
    private static void tapItem(RecyclerView list, int position) {
        // The row may not be laid out yet, so this waits for its view holder before tapping.
        AppRun.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        AppRun.tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static void waitForProgressToClose() {
        // Waits until the most recently shown dialog is no longer showing.
        AppRun.waitFor(() -> !AppRun.latestDialog().isShowing());
    }

    /** Picks the video for the tool, chooses the edit, waits for it and saves; returns the saved file. */
    private static File editAndSave(int tileId, int optionId) {
        Activity tool = pick(tileId, 0);
        AppRun.tap(tool, optionId);
        waitForProgressToClose();
        tap(tool, R.id.tv_done);
        return saved();
    }

    /** Taps a ButterKnife-bound view, after the last tap's debounce has passed. */
    private static void tap(Activity screen, int id) {
        ShadowLooper.idleMainLooper();
        AppRun.tap(screen, id);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tickedFramesBecomeAGifThatThePreviewShows() throws Exception {
        File frames = DIR.newFolder();
        // Frames are taken at 2 fps, which gives 8 PNGs numbered from 01 for the 4 s clip.
        run("ffmpeg", "-v", "error", "-i", clip.getPath(), "-vf", "fps=2", frames + "/%02d.png");
        for (int i = 0; i < 8; i++) {
            // Robolectric's retriever only returns frames registered with it. Frame n is
            // registered at n·500000 µs, that is every half second from 0 to 3.5 s.
            ShadowMediaMetadataRetriever.addFrame(clip.getPath(), i * 500000L,
                    BitmapFactory.decodeFile(String.format("%s/%02d.png", frames, i + 1)));
        }
        Activity gif = pick(R.id.ll_main1_gif, 0);
        RecyclerView grid = gif.findViewById(R.id.recyclerView);
        AppRun.waitFor(() -> grid.getAdapter().getItemCount() == 8);
        // Two frames are ticked, so the saved GIF must contain exactly 2 frames.
        tapItem(grid, 1);
        tapItem(grid, 5);
        tap(gif, R.id.tv_make_gif);
        // The dialog with the file button appears once the GIF is written.
        AppRun.waitFor(() -> AppRun.latestDialog().findViewById(R.id.tv_file) != null);
        assertEquals("2", new String(run("ffprobe", "-v", "error", "-count_frames", "-show_entries", "stream=nb_read_frames",
                "-of", "csv=p=0", saved().getPath())).trim());
        AppRun.tap(AppRun.latestDialog().findViewById(R.id.tv_file));
        Activity preview = AppRun.follow(gif);
        assertEquals("GIF预览", AppRun.text(preview, R.id.tv_title));
        android.widget.ImageView shown = preview.findViewById(R.id.iv_gif);
        AppRun.waitFor(() -> shown.getDrawable() != null);
        // AppRun.snap is called on the preview once the preview shows a drawable.
        AppRun.snap(preview);
    }

    @Test
    public void aReversedVideoStartsWithTheLastFrame() throws Exception {
        File reversed = editAndSave(R.id.ll_main1_backrun, R.id.reverse_video);
        // At 0 s the clip's right half is still black. The reversed video's first frame must match
        // the clip near its end, at 3.9 s, when that half is white.
        assertTrue(brightness(clip, 0, true) < 60);
        assertTrue(Math.abs(brightness(reversed, 0, true) - brightness(clip, 3.9f, true)) < 20);
    }

    /** 4x and 0.5x (the bar's ticks 5 and 2) give a quarter and twice the 4 s length. */
    @Test
    public void aSpeedChangesTheLengthByItsFactor() throws Exception {
        // Each entry is the bar's tick and the expected length in seconds.
        float[][] speeds = {{5, 1f}, {2, 8f}};
        for (float[] speed : speeds) {
            // The second speed starts from a fresh home screen from AppRun.startAgain, not from
            // the first round's.
            Activity screen = speed == speeds[0] ? pick(R.id.ll_main1_speed, 0)
                    : pick(AppRun.fourthTab(AppRun.startAgain()), R.id.ll_main1_speed, 0);
            SeekBar bar = screen.findViewById(R.id.seekBar);
            bar.setProgress((int) speed[0]);
            // Setting the progress does not fire the release callback, so onStopTrackingTouch is
            // called by hand to start the conversion.
            Shadows.shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
            waitForProgressToClose();
            tap(screen, R.id.tv_start);
            // Allows 0.15 s either way. The file is deleted so that the next round's saved() again
            // finds only one.
            assertEquals(speed[1], duration(saved()), 0.15f);
            saved().delete();
        }
    }

    /** Back asks before leaving; "continue" closes the question and the edit stays open. */
    @Test
    public void continueReturnsToTheEdit() {
        MainActivity main = AppRun.fourthTab();
        // One home screen is reused for all three tools.
        for (int tile : new int[]{R.id.ll_main1_speed, R.id.ll_main1_backrun, R.id.ll_main1_gif}) {
            Activity screen = pick(main, tile, 0);
            screen.onBackPressed();
            android.app.Dialog question = AppRun.latestDialog();
            AppRun.tap(question.findViewById(R.id.tv_continue));
            ShadowLooper.idleMainLooper();
            assertTrue(!question.isShowing() && !screen.isFinishing());
        }
    }

    @Test
    public void theTrimmedRangeIsSavedAndPreviewed() throws Exception {
        Activity trim = pick(R.id.ll_main1_clip, 0);
        SeekBar start = trim.findViewById(R.id.sb_trim_start);
        SeekBar end = trim.findViewById(R.id.sb_trim_end);
        // The end is set first. Moving the start past it must still leave the start below the end.
        end.setProgress(25);
        start.setProgress(30);
        assertTrue(start.getProgress() < end.getProgress());
        // With start 10 and end 25, the asserted 1.5 s matches 15 ticks of a tenth of a second
        // each.
        start.setProgress(10);
        tap(trim, R.id.tv_done);
        Activity preview = AppRun.follow(trim);
        assertEquals(1.5f, duration(saved()), 0.3f);
        assertEquals("00:02", AppRun.text(preview, R.id.tv_percent));
    }

    @Test
    public void aMirroredVideoHasItsWhiteHalfOnTheRight() throws Exception {
        // The clip's white half is on the left, so after a left-right mirror the right half must
        // be bright and the left half dark at 0 s.
        File mirrored = editAndSave(R.id.ll_main1_mirror, R.id.mirror_lr);
        assertTrue(brightness(mirrored, 0, true) > 200);
        assertTrue(brightness(mirrored, 0, false) < 60);
    }

    /** A video it can't read isn't taken; one not in H.264 is re-encoded before the tool gets it. */
    @Test
    public void thePickerRefusesAnUnreadableVideoAndReencodesOthers() throws Exception {
        // These are an empty file that cannot be read and a copy of the clip with its video
        // re-encoded to MPEG-4 and its audio copied. Together with the clip they sit at positions
        // 0, 1 and 2.
        File broken = DIR.newFile("broken.mp4");
        File mpeg4 = new File(DIR.getRoot(), "mpeg4.mp4");
        run("ffmpeg", "-v", "error", "-y", "-i", clip.getPath(), "-c:v", "mpeg4", "-c:a", "copy", mpeg4.getPath());
        VIDEOS.add(broken);
        VIDEOS.add(mpeg4);
        MainActivity main = AppRun.fourthTab();
        Activity picker = AppRun.tapAndFollow(main, R.id.ll_main1_speed);
        RecyclerView grid = picker.findViewById(R.id.recyclerView);
        // Tapping the empty file selects nothing, and start then only shows a toast.
        tapItem(grid, 1);
        assertEquals("已选 0 / 1", AppRun.text(picker, R.id.tv_video_count));
        tap(picker, R.id.tv_start);
        assertEquals("还没选择视频噢", ShadowToast.getTextOfLatestToast());
        tapItem(grid, 2);
        tap(picker, R.id.tv_start);
        Activity speed = AppRun.follow(main);
        // The first video stream of the path the tool receives must be H.264, so the MPEG-4 file
        // was converted before it was handed on.
        String path = speed.getIntent().getStringExtra("path");
        assertEquals("h264", new String(run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=codec_name", "-of", "csv=p=0", path)).trim());
        // The tool screen was started from the home screen, and the picker started nothing of its
        // own.
        assertNull(Shadows.shadowOf(picker).getNextStartedActivity());
    }
}
