/*
 * Robolectric tests for the tools reached from the home screen's fourth tab: calculator,
 * capital-numeral amounts, QR codes, photo stitching and web page capture. Text is typed with
 * AppRun.type. Keys go through a local helper that runs the main looper after each tap. Saved
 * images are read back from Constants.SAVE_PATH and checked by their size or by decoding them with
 * zxing.
 */
package com.fensazo.wsjtds;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.easyphotos.models.album.entity.Photo;
import com.fensazo.wsjtds.photos.activity.JigsawActivity;
import com.fensazo.wsjtds.ui.activity.other.caculater.CaculaterActivity;
import com.fensazo.wsjtds.ui.fragment.WebPageFragment;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import static com.fensazo.wsjtds.AppRun.text;
import static com.fensazo.wsjtds.AppRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ToolsTest {

    private static WebPageFragment tools() {
        // Opens the tools screen from the fourth tab of the home screen.
        return AppRun.tapAndFollow(AppRun.fourthTab(), R.id.ll_main1_tools);
    }

    /**
     * Taps the keys in order and runs the main looper after each, so one key's queued work is done
     * before the next key is pressed.
     */
    private static void tap(Activity screen, int... keys) {
        for (int key : keys) {
            AppRun.tap(screen, key);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Reads a bitmap back into the text of the QR code it shows. Pixels are copied as ARGB ints
     * for zxing's luminance source. The PURE_BARCODE hint tells the reader the image holds only an
     * unrotated code with no surroundings. A failed decode throws and fails the test.
     */
    static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    @Test
    public void theCalculatorFollowsItsRules() {
        CaculaterActivity calculator = AppRun.tapAndFollow(tools(), R.id.fragment_jisuanqi);
        // The keys for (1+2) x 3, then tv_c, then 4, must give 2.25, which is 9 divided by 4.
        tap(calculator, R.id.tv_kl, R.id.tv_1, R.id.tv_add, R.id.tv_2, R.id.tv_kr, R.id.tv_x, R.id.tv_3, R.id.tv_c, R.id.tv_4, R.id.tv_equal);
        assertEquals("2.25", text(calculator, R.id.tv_curent_number));
        // The same tv_c key with 0 as its second operand must show Error.
        tap(calculator, R.id.tv_clear, R.id.tv_1, R.id.tv_c, R.id.tv_0, R.id.tv_equal);
        assertEquals("Error", text(calculator, R.id.tv_curent_number));
        // An operator right after another is refused: the display keeps 5+ and a toast is shown.
        tap(calculator, R.id.tv_clear, R.id.tv_5, R.id.tv_add, R.id.tv_x);
        assertEquals("5+", text(calculator, R.id.tv_curent_number));
        assertEquals("不可输入", ShadowToast.getTextOfLatestToast());
        // From 1.5, two deletes leave 1, and the point is accepted again, so the display reads
        // "1.".
        tap(calculator, R.id.tv_clear, R.id.tv_1, R.id.tv_point, R.id.tv_5, R.id.iv_delete, R.id.iv_delete, R.id.tv_point);
        assertEquals("1.", text(calculator, R.id.tv_curent_number));
    }

    @Test
    public void anAmountIsWrittenInCapitalNumerals() {
        Activity upper = AppRun.tapAndFollow(tools(), R.id.fragment_daxiaoxie);
        // Converting with an empty field leaves the result empty.
        tap(upper, R.id.tv_transform);
        assertEquals("", text(upper, R.id.tv_upper_result));
        type(upper, R.id.et_amount, "1234.56");
        tap(upper, R.id.tv_transform);
        assertEquals("壹仟贰佰叁拾肆元伍角陆分", text(upper, R.id.tv_upper_result));
        type(upper, R.id.et_amount, "0");
        tap(upper, R.id.tv_transform);
        assertEquals("零元整", text(upper, R.id.tv_upper_result));
        // 100010.07 checks the zero rules. Each run of zero digits is written once as 零, and so is
        // the missing jiao before the fen.
        type(upper, R.id.et_amount, "100010.07");
        tap(upper, R.id.tv_transform);
        assertEquals("壹拾万零壹拾元零柒分", text(upper, R.id.tv_upper_result));
        // A 17-digit amount is rejected with a format toast instead of being converted.
        type(upper, R.id.et_amount, "12345678901234567");
        tap(upper, R.id.tv_transform);
        assertEquals("金额格式不正确", AppRun.latestToast());
    }

    @Test
    public void aQrCodeDecodesBackToItsTextAndIsSaved() throws Exception {
        Activity qr = AppRun.tapAndFollow(tools(), R.id.fragment_erweima);
        // The content mixes ASCII and Chinese characters, so the round trip also checks the text
        // encoding.
        type(qr, R.id.et_qrcode_content, "https://example.com/截图");
        tap(qr, R.id.tv_qrcode_create);
        Bitmap code = ((android.graphics.drawable.BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        assertEquals("https://example.com/截图", decode(code));
        // The title's right button saves the code. The first file in the save folder is then
        // decoded again.
        AppRun.tapTitleRight(qr);
        File[] saved = new File(Constants.SAVE_PATH).listFiles();
        assertNotNull(saved);
        assertEquals("https://example.com/截图", decode(BitmapFactory.decodeFile(saved[0].getPath())));
    }

    @Test
    public void threePhotosAreStitchedIntoOneLongImage() throws IOException {
        WebPageFragment tools = tools();
        tap(tools, R.id.fragment_pingjie);
        // The stitch tile starts an album picker for a result. The test answers it with three PNG
        // photos under keyOfEasyPhotosResult.
        Intent album = Shadows.shadowOf(tools).getNextStartedActivityForResult().intent;
        ArrayList<Photo> photos = new ArrayList<>();
        // Sizes are width by height, with heights of half, once and twice the width. Each photo
        // scaled to the screen width therefore adds width/2, width and 2·width.
        int[][] sizes = {{200, 100}, {100, 100}, {300, 600}};
        for (int i = 0; i < sizes.length; i++) {
            File file = new File(tools.getCacheDir(), "p" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(sizes[i][0], sizes[i][1], Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            photos.add(new Photo("p" + i, file.getPath(), 0, sizes[i][0], sizes[i][1], file.length(), "image/png", 0));
        }
        Shadows.shadowOf(tools).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        JigsawActivity jigsaw = AppRun.follow(tools);
        android.widget.LinearLayout root = jigsaw.findViewById(R.id.img_root);
        // Waits for one child per photo, then for the layout to get a height, before saving.
        AppRun.waitFor(() -> root.getChildCount() == 3);
        int width = jigsaw.getResources().getDisplayMetrics().widthPixels;
        AppRun.waitFor(() -> root.getHeight() > 0);
        AppRun.tapTitleRight(jigsaw);
        AppRun.waitFor(() -> new File(Constants.SAVE_PATH).listFiles() != null && new File(Constants.SAVE_PATH).listFiles().length == 1);
        Bitmap stitched = BitmapFactory.decodeFile(new File(Constants.SAVE_PATH).listFiles()[0].getPath());
        assertEquals(width, stitched.getWidth());
        // At w360dp and xhdpi the screen is 720 px wide, so the expected height is 360 + 720 +
        // 1440 = 2520. Up to 3 px either way is allowed for rounding.
        int expected = width / 2 + width + width * 2;
        assertTrue("height " + stitched.getHeight(), Math.abs(stitched.getHeight() - expected) <= 3);

        // The save dialog's file button opens a viewer on the saved image. The first row of its
        // long-press sheet saves a second copy.
        AppRun.tap(AppRun.latestDialog().findViewById(R.id.tv_file));
        Activity viewer = AppRun.follow(jigsaw);
        assertEquals("1/1", text(viewer, R.id.tv_photos_count));
        androidx.recyclerview.widget.RecyclerView list = viewer.findViewById(R.id.recyclerView);
        AppRun.waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performLongClick();
        android.view.ViewGroup sheet = AppRun.latestDialog().findViewById(R.id.lLayout_content);
        AppRun.tap(sheet.getChildAt(0));
        AppRun.waitFor(() -> new File(Constants.SAVE_PATH).listFiles().length == 2);
    }

    /** The address is taken out of pasted text; a text without one goes no further. */
    @Test
    public void aWebPageFromPastedTextIsLoadedAndSavedAsOneImage() {
        Activity set = AppRun.tapAndFollow(AppRun.fourthTab(), R.id.ll_main1_webshot);
        // Text without an address must start no screen.
        type(set, R.id.et_content, "不是网址");
        tap(set, R.id.tv_start);
        assertNull(Shadows.shadowOf(set).getNextStartedActivity());
        type(set, R.id.et_content, "看看这个 example.com/page 吧");
        Activity plain = AppRun.tapAndFollow(set, R.id.tv_start);
        assertEquals("http://example.com/page", Shadows.shadowOf((android.webkit.WebView) plain.findViewById(R.id.web_view)).getLastLoadedUrl());
        type(set, R.id.et_content, "看看这个 https://example.com/page 吧");
        Activity shot = AppRun.tapAndFollow(set, R.id.tv_start);
        android.webkit.WebView web = shot.findViewById(R.id.web_view);
        assertEquals("https://example.com/page", Shadows.shadowOf(web).getLastLoadedUrl());
        // Saving writes exactly one image, and its width must be the screen width.
        AppRun.tapTitleRight(shot);
        File[] saved = new File(Constants.SAVE_PATH).listFiles();
        assertEquals(1, saved.length);
        assertEquals(shot.getResources().getDisplayMetrics().widthPixels, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
    }
}
