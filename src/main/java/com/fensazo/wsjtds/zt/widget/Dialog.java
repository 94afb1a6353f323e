/*
 * Shows one modal, non-cancelable alert at a time, kept in a static field that both showFailDialog
 * and dissDialog use. showFailDialog inflates a custom view, sets the title and text only when
 * they are non-empty, and wires the submit button. A dismiss listener clears the field so that a
 * later call can show a new alert.
 */
package com.fensazo.wsjtds.zt.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fensazo.wsjtds.R;

/**
 * 自定义弹窗
 */
public class Dialog {

    private static AlertDialog dialog;

    /**
     * 弹窗
     * title  标题
     * onDialog  点击确定的回调
     */
    public static void showFailDialog(Context context, String title,String text, final OnDialog onDialog) {
        // A call made while an alert is showing is ignored, so its title, text and callback are
        // dropped.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        //Builder构建器
        AlertDialog.Builder build = new AlertDialog.Builder(context, R.style.dialog);

        View view = LayoutInflater.from(context).inflate(R.layout.tanchuang_view, null);
        TextView tv_title = view.findViewById(R.id.title);
        TextView link = view.findViewById(R.id.link);

        if (!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        }
        if (!TextUtils.isEmpty(text)){
            link.setText(text);
        }

        build.setView(view);
        build.setCancelable(false);
        build.setOnDismissListener(d -> {
            // Clears the field only if it still holds this alert, so dismissing an older alert
            // leaves a newer one tracked.
            if (dialog == d) {
                dialog = null;
            }
        });
        dialog = build.show();

        //点击之后怎么办
        view.findViewById(R.id.submit).setOnClickListener(v -> {
            // With no callback, the button closes the alert; with one, closing is left to the
            // callback, for example through dissDialog.
            if (onDialog == null) {
                dialog.dismiss();
            } else {
                onDialog.onDialog();
            }
        });
    }


    /**
     * 接口回调
     */
    public interface OnDialog {
        void onDialog(); //确定
    }

    /**
     * 结束弹窗
     */
    public static void dissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
