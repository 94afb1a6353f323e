/*
 * Robolectric tests for the role library (PersonListActivity), run on a fixed 360dp xhdpi screen.
 * The first three tests open the library from the home screen's fourth tab and add roles through
 * the add screens, each with a cropped avatar whose picker and crop results the test answers
 * itself. They then check the stored roles through SQLdaoManager, ShopUserModel and
 * GroupInfoModel. The last test reaches the library from the moments settings, where it acts as a
 * picker. It checks the pinyin order of the list and the role id that a tap returns.
 */
package com.fensazo.wsjtds;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fensazo.wsjtds.bean.PersonBean;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.bean.ZfbShopUserBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.model.GroupInfoModel;
import com.fensazo.wsjtds.model.ShopUserModel;
import com.fensazo.wsjtds.ui.activity.person.PersonListActivity;
import com.fensazo.wsjtds.ui.activity.person.PersonSetActivity;
import com.fensazo.wsjtds.ui.activity.person.ZfbPersonSetActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxMomentBaseSetActivity;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxMomentSetActivity;
import com.fensazo.wsjtds.zt.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RolesTest {

    /** The role library as the home screen's fourth tab opens it. */
    private static PersonListActivity openLibrary() {
        // Every test except the last enters the library this way. The last reaches it through the
        // moments settings instead, where a tap returns the chosen role.
        return AppRun.tapAndFollow(AppRun.fourthTab(), R.id.ll_main1_roles);
    }

    /** The user picks a picture from the gallery and crops it. */
    private static void cropAvatar(Activity screen) throws IOException {
        // Storage permissions are granted on the application, so the avatar flow can start the
        // picker without a permission request.
        Shadows.shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A real 40x40 PNG is written so the picked file can be decoded. Its pixels do not matter.
        File file = new File(screen.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Tapping the avatar row starts the picker first. The crop request only appears after the
        // picker's result is delivered, so the two results are answered in this order.
        AppRun.tap(screen, R.id.ll_setdata);
        ShadowActivity shadow = Shadows.shadowOf(screen);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // The crop intent names the file it expects the cropper to fill, so the test writes a PNG
        // to that path before reporting success.
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File cropped = new File(output.getPath());
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The crop result carries the same output URI back under EXTRA_OUTPUT.
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
    }

    /**
     * One wx role goes through its whole life: saved with an avatar, found in the list, renamed,
     * then deleted. The database and the group list are checked at each step.
     */
    @Test
    public void aWxRoleIsSavedRenamedAndDeleted() throws IOException {
        PersonListActivity library = openLibrary();
        AppRun.tapTitleRight(library);
        PersonSetActivity add = AppRun.follow(library);
        cropAvatar(add);
        AppRun.type(add, R.id.et_username, "周杰");
        AppRun.tap(add, R.id.bt_card_ok);
        AppRun.waitFor(add::isFinishing);
        // The role is looked up by nickname among the stored wx roles. If several match, the last
        // one wins.
        ShopUserBean saved = null;
        for (ShopUserBean user : SQLdaoManager.queryAllShopUser()) {
            if ("周杰".equals(user.getName())) {
                saved = user;
            }
        }
        // The avatar must end up directly inside the app's files directory, not in the cache where
        // the crop was written.
        assertTrue(new File(saved.getImage()).getParentFile().equals(add.getFilesDir()));
        // Adding the role to the group here lets the deletion step check that the group no longer
        // lists it.
        GroupInfoModel.getInstance(add).addGroupUser(saved.get_id());

        AppRun.returnTo(library);
        ListView list = library.findViewById(R.id.lv_person_list);
        // A one-element array lets the lambda record the row it found.
        int[] found = {-1};
        AppRun.waitFor(() -> {
            // The adapter's last item is left out of the search, as it is in the pinyin check of
            // the last test.
            for (int i = 0; i < list.getAdapter().getCount() - 1; i++) {
                if ("周杰".equals(((PersonBean) list.getAdapter().getItem(i)).getName())) {
                    found[0] = i;
                }
            }
            return found[0] >= 0;
        });
        // The same row position is tapped for both the rename and the delete.
        int position = found[0];
        AppRun.tapItem(list, position);
        PersonSetActivity edit = AppRun.follow(library);
        AppRun.type(edit, R.id.et_username, "周杰伦");
        AppRun.tap(edit, R.id.bt_card_ok);
        AppRun.waitFor(edit::isFinishing);
        // The rename is read back through the model by the saved id, so it is that role whose name
        // changed.
        assertEquals("周杰伦", ShopUserModel.getInstanse(edit).getUserById(saved.get_id()).getName());

        AppRun.tapItem(list, position);
        PersonSetActivity delete = AppRun.follow(library);
        AppRun.tap(delete, R.id.bt_card_del);
        // Deletion is checked at once, without waiting for the screen to finish.
        assertNull(ShopUserModel.getInstanse(delete).getUserById(saved.get_id()));
        // Deleting the role must also remove it from the group it joined above.
        for (ShopUserBean member : GroupInfoModel.getInstance(delete).getShopUserList()) {
            assertFalse(member.get_id().equals(saved.get_id()));
        }
    }

    /**
     * With an avatar but no nickname, the confirm tap must leave the screen open and the number of
     * stored roles unchanged.
     */
    @Test
    public void anEmptyNicknameIsRefused() throws IOException {
        PersonListActivity library = openLibrary();
        AppRun.tapTitleRight(library);
        PersonSetActivity add = AppRun.follow(library);
        cropAvatar(add);
        int before = SQLdaoManager.queryAllShopUser().size();
        AppRun.tap(add, R.id.bt_card_ok);
        assertFalse(add.isFinishing());
        assertEquals(before, SQLdaoManager.queryAllShopUser().size());
    }

    @Test
    public void aZfbRoleKeepsItsLevelAndItsRealName() throws IOException {
        PersonListActivity library = openLibrary();
        // The zfb radio button switches the library before the add button is tapped, so the add
        // screen that opens is the zfb one.
        AppRun.tap(library, R.id.rb_zfb);
        AppRun.tapTitleRight(library);
        ZfbPersonSetActivity add = AppRun.follow(library);
        cropAvatar(add);
        AppRun.type(add, R.id.et_username, "小蓝");
        AppRun.type(add, R.id.et_usernumeber, "13800001111");
        AppRun.type(add, R.id.et_truename, "蓝天白");
        AppRun.tap(add, R.id.cl_setlever);
        // The level dialog's list is tapped at position 2, and the saved level is expected to be
        // that same number.
        ListView levels = AppRun.latestDialog().findViewById(R.id.lv_dialog_list);
        AppRun.tapItem(levels, 2);
        // The shown level label is read before saving. The test only requires it to be non-empty.
        String level = ((TextView) add.findViewById(R.id.tv_viplever)).getText().toString();
        AppRun.tap(add, R.id.bt_card_ok);
        AppRun.waitFor(add::isFinishing);
        ZfbShopUserBean saved = null;
        for (ZfbShopUserBean user : SQLdaoManager.queryALlZfbShopUser()) {
            if ("小蓝".equals(user.getName())) {
                saved = user;
            }
        }
        assertEquals(2, saved.getLevel());
        assertFalse(level.isEmpty());
        assertEquals("蓝天白", saved.getTrue_name());
        // The show-full-name flag is never touched, so it is expected to be false.
        assertFalse(saved.getIs_show_allname());
    }

    /**
     * Here the library is reached from the moments settings of function 12, where it acts as a
     * picker. A tap closes it with RESULT_OK and the chosen role's id under person_id.
     */
    @Test
    public void theLibraryIsSortedByPinyinAndAPickReturnsTheRole() {
        MainActivity main = AppRun.startAsNewUser();
        WxMomentSetActivity moments = AppRun.openFunction(main, 12);
        WxMomentBaseSetActivity base = AppRun.tapAndFollow(moments, R.id.ll_setdata);
        PersonListActivity library = AppRun.tapAndFollow(base, R.id.ll_moment_my);
        ListView list = library.findViewById(R.id.lv_person_list);
        // Waits until roles are listed. More than one item is needed because the last item is not
        // checked.
        AppRun.waitFor(() -> list.getAdapter().getCount() > 1);
        List<ShopUserBean> roles = SQLdaoManager.queryAllShopUser();
        // The empty string sorts before every string, so the loop requires each pinyin to be no
        // smaller than the one before it.
        String previous = "";
        for (int i = 0; i < list.getAdapter().getCount() - 1; i++) {
            String pinyin = ((PersonBean) list.getAdapter().getItem(i)).getPinYin();
            assertTrue(previous.compareTo(pinyin) <= 0);
            previous = pinyin;
        }
        PersonBean first = (PersonBean) list.getAdapter().getItem(0);
        AppRun.tapItem(list, 0);
        assertTrue(library.isFinishing());
        ShadowActivity shadow = Shadows.shadowOf(library);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals((long) first.getId(), shadow.getResultIntent().getLongExtra("person_id", -1));
        // Picking a role must not add or remove stored roles.
        assertEquals(roles.size() + 0, SQLdaoManager.queryAllShopUser().size());
    }
}
