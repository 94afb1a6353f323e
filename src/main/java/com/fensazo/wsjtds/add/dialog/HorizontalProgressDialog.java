/*
 * Wraps an AlertDialog that opens at once, with a custom layout holding a title, a horizontal
 * progress bar and a percent label. Callers push updates through setTitle, setProgress and
 * showProgressBar, then call dismiss. The view fields are filled only in the constructor, and the
 * dialog starts out non-cancelable.
 */
package com.fensazo.wsjtds.add.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fensazo.wsjtds.R;

import java.text.DecimalFormat;

/**
 * 水平进度条弹窗
 */
public class HorizontalProgressDialog {
    /**
     * Created and shown in the constructor; every other method acts on this single dialog.
     */
    private AlertDialog mAlertDialog;


    private DialogInterface.OnCancelListener mOnCancelListener;

    private TextView titleText;
    private ProgressBar progressBar;
    private TextView progressText;
    private LinearLayout progressLayout;

    public HorizontalProgressDialog(Context context, String title) {
        mAlertDialog = new AlertDialog.Builder(context, R.style.CustomDialogTheme)
                .create();
        // show() comes before setContentView because the dialog builds its own content on first
        // show, which would replace a layout set earlier.
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.dialog_progress);
        window.setBackgroundDrawableResource(R.color.transparent);

        // From Lollipop on, the window draws behind a transparent status bar and lays out full
        // screen under the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }


        titleText = window.findViewById(R.id.tv_title);
        titleText.setText(title);
        progressLayout = window.findViewById(R.id.ll_progress);
        progressBar = window.findViewById(R.id.progress);
        progressText = window.findViewById(R.id.tv_percent);
        // Touches outside and the back key leave the dialog open until setCancelable(true) or
        // dismiss.
        setCancelable(false);
    }


    public void showProgressBar(boolean show) {
        progressLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * Uses the bar's current max, 100 unless changed, so the label is correct only when progress
     * is already a percentage.
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        progressText.setText(progress + "%");
    }

    /**
     * Sets the max to total and shows a one-decimal percentage. For example, 1 of 3 gives 33.333,
     * shown as "33.3%".
     */
    public void setProgress(int progress, int total) {
        if (progressBar != null) {
            progressBar.setMax(total);
            progressBar.setProgress(progress);
            double percent = (double) progress / (double) total * 100;
            // At 99.9 or above the label is not updated, so it keeps its last lower value while
            // the bar itself still moves.
            if (percent < 99.9) {
                DecimalFormat format = new DecimalFormat("0.0");
                String text = format.format(percent);
                progressText.setText(text + "%");
            }
        }
    }

    public void setMaxProgress(int progress) {
        progressBar.setMax(progress);
    }

    public void dismiss() {
        mAlertDialog.dismiss();
    }


    public void setCancelable(boolean flag) {
        mAlertDialog.setCancelable(flag);
    }


    /**
     * Reports whether the dialog is on screen, for example to skip updates after dismiss.
     */
    public boolean isDialogShow() {
        return mAlertDialog.isShowing();
    }
}
