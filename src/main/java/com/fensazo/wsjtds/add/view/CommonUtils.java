package com.fensazo.wsjtds.add.view;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.dialog.CenterDialog;

/**
 * Tinted icons, the editor's exit prompt, and switch texts.
 */
public class CommonUtils {

    /** A tinted copy: the shared drawable state is left as it was. */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /** Asks before leaving: "finish" closes the screen, "continue" stays. */
    public static void showExitDialog(Activity activity) {
        CenterDialog dialog = new CenterDialog(activity, R.layout.dialog_exit, new int[]{R.id.tv_finish, R.id.tv_continue}, true);
        dialog.setOnCenterClickListener((d, view) -> {
            d.dismiss();
            if (view.getId() == R.id.tv_finish) {
                activity.finish();
            }
        });
        dialog.show();
    }

    /** A switch's text value as shown: its first line. */
    public static String getVal2Str1(String val2) {
        if (val2 == null) {
            return "";
        }
        int end = val2.indexOf('\n');
        return end < 0 ? val2.trim() : val2.substring(0, end).trim();
    }
}
