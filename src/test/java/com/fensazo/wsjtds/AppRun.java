package com.fensazo.wsjtds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fensazo.wsjtds.ui.activity.main.SplashActivity;
import com.fensazo.wsjtds.zt.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Runs the app as a user does: from the manifest's launcher, following each screen that a tap
 * starts. With -Dscreens=true each screen reached is written to target/screens as a PNG and a
 * list of its texts.
 */
public final class AppRun {
    private static int shot;
    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<?>> CONTROLLERS = new java.util.WeakHashMap<>();
    private static final java.util.Map<Activity, Object[]> STARTED_BY = new java.util.WeakHashMap<>();

    /** The user comes back to the screen: it is paused and resumed. */
    public static void returnTo(Activity activity) {
        CONTROLLERS.get(activity).pause().resume();
        ShadowLooper.idleMainLooper();
    }

    private AppRun() {
    }

    /** Idles the main thread until the condition holds (background work may still be running). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Draws the screen's frames, as a device does, until the condition holds: a pager's scroll runs on draws. */
    public static void drawUntil(Activity screen, BooleanSupplier condition) {
        View root = screen.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        waitFor(() -> {
            root.draw(frame);
            return condition.getAsBoolean();
        });
    }

    /** The screen that the given one started next, created and resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) {
        org.robolectric.shadows.ShadowActivity.IntentForResult[] next = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        waitFor(() -> (next[0] = Shadows.shadowOf(from).getNextStartedActivityForResult()) != null);
        Shadows.shadowOf(from).clearNextStartedActivities();
        try {
            Class<T> type = (Class<T>) Class.forName(next[0].intent.getComponent().getClassName());
            org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, next[0].intent);
            if (next[0].requestCode >= 0) {
                Shadows.shadowOf(controller.get()).setCallingActivity(from.getComponentName());
                STARTED_BY.put(controller.get(), new Object[]{from, next[0].intent});
            }
            controller.setup();
            CONTROLLERS.put(controller.get(), controller);
            snap(controller.get());
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the finished screen's result to the screen that started it for one. */
    public static void deliverResult(Activity finished) {
        Object[] start = STARTED_BY.get(finished);
        org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(finished);
        Shadows.shadowOf((Activity) start[0]).receiveResult((Intent) start[1], shadow.getResultCode(), shadow.getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** The text of the latest toast, also where the app's own toast layout shows it. */
    public static String latestToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.toast_text);
        return text != null ? text.getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    public static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    /** A later start: the agreement already accepted, the splash goes straight on to the home screen. */
    public static MainActivity startAgain() {
        return follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /** A first start: the agreement is accepted and the splash goes on to the home screen. */
    public static MainActivity startAsNewUser() {
        freshProcess();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        snap(splash);
        tap(latestDialog().findViewById(R.id.tv_agreement_right));
        return follow(splash);
    }

    /** The home screen's fourth tab, as a new user reaches it. */
    public static MainActivity fourthTab() {
        return fourthTab(startAsNewUser());
    }

    /** The home screen's fourth tab, tapped. */
    public static MainActivity fourthTab(MainActivity main) {
        tap(main.findViewById(R.id.tv_item_four));
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.myViewPager);
        drawUntil(main, () -> main.findViewById(R.id.ll_main1_tools) != null && pager.getScrollX() == pager.getWidth());
        return main;
    }

    /** Taps the home screen's tile of a function (on any of its pages) and returns the screen it opens. */
    public static <T extends Activity> T openFunction(MainActivity main, long funId) {
        waitFor(() -> tile(main.getWindow().getDecorView(), funId) != null);
        android.widget.GridView grid = tile(main.getWindow().getDecorView(), funId);
        tap(main.findViewById(R.id.tv_item_one));
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.myViewPager);
        drawUntil(main, () -> pager.getScrollX() == 0);
        if (!grid.getGlobalVisibleRect(new android.graphics.Rect())) {
            tap(main.findViewById(R.id.tv_item_four));
            drawUntil(main, () -> pager.getScrollX() == pager.getWidth());
        }
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (grid.getAdapter().getItemId(i) == funId) {
                tapItem(grid, i);
            }
        }
        return follow(main);
    }

    private static android.widget.GridView tile(View view, long funId) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.GridView && ((android.widget.GridView) view).getAdapter() != null) {
            android.widget.GridView grid = (android.widget.GridView) view;
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                if (grid.getAdapter().getItemId(i) == funId) {
                    return grid;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.GridView found = tile(((ViewGroup) view).getChildAt(i), funId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks a role, from the library that the view opens (through the change-role dialog if one shows, which closes). */
    public static void pickRole(Activity screen, int viewId, int position) {
        tap(screen.findViewById(viewId));
        Dialog change = null;
        if (Shadows.shadowOf(screen).peekNextStartedActivity() == null) {
            change = latestDialog();
            tap(change.findViewById(R.id.ll_group_changeuser));
        }
        Activity library = follow(screen);
        android.widget.ListView list = library.findViewById(R.id.lv_person_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > position + 1);
        tapItem(list, position);
        deliverResult(library);
        assertTrue("the change-role dialog stays over the screen", change == null || !change.isShowing());
    }

    /** The gallery, as the media store answers for the picture a user picks. */
    public static class Gallery extends android.content.ContentProvider {
        private static String picked;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            cursor.addRow(new Object[]{picked});
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return "image/png";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Taps the view that opens the gallery and picks a picture of the given size there. */
    public static File pickPicture(Activity screen, int viewId, int width, int height) {
        Shadows.shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(screen, viewId);
        File file = new File(screen.getCacheDir(), "picked" + (++shot) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        Gallery.picked = file.getPath();
        Robolectric.setupContentProvider(Gallery.class, android.provider.MediaStore.AUTHORITY);
        Intent pick = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.parse("content://media/external/images/media/1")));
        ShadowLooper.idleMainLooper();
        return file;
    }

    /** Types into a field. */
    public static void type(Activity screen, int viewId, String text) {
        onScreen(screen.findViewById(viewId));
        ((android.widget.EditText) screen.findViewById(viewId)).setText(text);
    }

    /** The text a view shows. */
    public static String text(Activity screen, int viewId) {
        return ((TextView) screen.findViewById(viewId)).getText().toString();
    }

    /** Taps a view and returns the screen it opens. */
    public static <T extends Activity> T tapAndFollow(Activity activity, int viewId) {
        tap(activity.findViewById(viewId));
        return follow(activity);
    }

    /** The title bar's right-hand action. */
    public static void tapTitleRight(Activity activity) {
        tap(activity.findViewById(R.id.tv_title_right));
        ShadowLooper.idleMainLooper();
    }

    /** Taps a view of the screen as a person does. */
    public static void tap(Activity screen, int viewId) {
        tap(screen.findViewById(viewId));
    }

    /** Taps a view as a person does: scrolled to, it is on the screen and shows a word or a picture. */
    public static void tap(View view) {
        onScreen(view);
        assertTrue(name(view) + " shows neither word nor picture", showsSomething(view));
        view.performClick();
    }

    /** Taps the row of a list or grid at the position, as a person does. */
    public static void tapItem(android.widget.AdapterView<?> list, int position) {
        ShadowLooper.idleMainLooper();
        if (position < list.getFirstVisiblePosition() || position > list.getLastVisiblePosition()) {
            list.setSelection(position);
            ShadowLooper.idleMainLooper();
        }
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        onScreen(row);
        assertTrue("row " + position + " shows neither word nor picture", showsSomething(row));
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
    }

    /** Scrolls to the view as a person would and asserts that it can then be seen: shown, with a size, on the screen. */
    public static void onScreen(View view) {
        ShadowLooper.idleMainLooper();
        assertTrue(name(view) + " is not shown or has no size", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue(name(view) + " is off the screen", view.getGlobalVisibleRect(seen) && !seen.isEmpty());
    }

    /** Each view shows its text on the screen, scrolled to as a person would. */
    public static void shows(Activity screen, int... viewIds) {
        for (int id : viewIds) {
            TextView view = screen.findViewById(id);
            onScreen(view);
            assertTrue(name(view) + " is empty", view.getText().length() > 0);
        }
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }

    /** A word (text, hint) or a picture (image, compound drawable) that shows in the view or inside it. */
    private static boolean showsSomething(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            boolean drawable = false;
            for (android.graphics.drawable.Drawable side : text.getCompoundDrawables()) {
                drawable |= side != null;
            }
            return text.getText().length() > 0 || text.getHint() != null && text.getHint().length() > 0 || drawable;
        }
        if (view instanceof android.widget.ImageView) {
            return ((android.widget.ImageView) view).getDrawable() != null || view.getBackground() != null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsSomething(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
            return false;
        }
        return view.getBackground() != null;
    }

    /** Accepts the disclaimer that comes before the first preview. */
    public static void acceptDisclaimer() {
        com.gtdev5.geetolsdk.mylibrary.util.SpUtils.getInstance().putBoolean("is_confirm_disclaimer", true);
    }

    /**
     * Robolectric keeps static fields between tests, where a new process would start clean: the
     * debounce flag of ButterKnife's click listeners is one (a click whose re-enable never ran
     * would silence every later click), and so is the event bus (screens of earlier tests stay
     * registered on it), and so is the save folder's path (the files of earlier tests stay there).
     */
    private static void freshProcess() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            java.io.File[] saved = new java.io.File(com.fensazo.wsjtds.constant.Constants.SAVE_PATH).listFiles();
            for (int i = 0; saved != null && i < saved.length; i++) {
                saved[i].delete();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Writes the screen as a PNG and its texts, when asked to. */
    public static void snap(Activity activity) {
        if (!Boolean.getBoolean("screens")) {
            return;
        }
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        File dir = new File("target/screens");
        dir.mkdirs();
        String name = String.format("%02d-%s", ++shot, activity.getClass().getSimpleName());
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        try (PrintWriter out = new PrintWriter(new File(dir, name + ".txt"), "UTF-8")) {
            texts(root, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void texts(View view, PrintWriter out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
