/*
 * Builds an action-sheet dialog pinned to the bottom of the screen, with an optional title, a
 * scrollable column of tappable text items and a cancel button. builder() must be called first,
 * since it inflates the layout and creates the Dialog that setTitle, setCancelable,
 * setCanceledOnTouchOutside and show dereference. addSheetItem calls only queue SheetItem entries.
 * show() then rebuilds the item views from that queue through setSheetItems before displaying, so
 * items added between two shows appear on the next one. Tapping an item that has a listener
 * reports its 1-based position and dismisses the dialog.
 */
package com.fensazo.wsjtds.photos.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView;
import com.fensazo.wsjtds.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹窗
 */
public class BottomDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_content;
    private ScrollView sLayout_content;
    private boolean showTitle = false;
    /**
     * Created by the first addSheetItem call; until then it is null, which setSheetItems treats
     * the same as an empty list.
     */
    private List<SheetItem> sheetItemList;
    /**
     * Every item and divider view this class adds to lLayout_content, kept so the next
     * setSheetItems can remove exactly those and leave the layout's own children in place.
     */
    private List<View> itemViews = new ArrayList<View>();
    private Display display;
    private TextView txt_title;
    private PressedTextView txt_cancel;

    /**
     * Item text colors held as hex strings; getName returns that string, which setSheetItems
     * passes to Color.parseColor at render time.
     */
    public enum SheetItemColor {
        Blue("#0D85E2"), Red("#FD4A2E"), Black("#000000"),MAIN("#F36595");

        private String name;

        private SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Enum constants are single shared instances, so this changes the color for every later
         * dialog that uses the same constant.
         */
        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Only records the default display, which builder() and setSheetItems use for sizing; no views
     * or Dialog exist until builder() runs.
     */
    public BottomDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public BottomDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_bottom, null);

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());

        // 获取自定义Dialog布局中的控件
        sLayout_content = (ScrollView) view.findViewById(R.id.sLayout_content);
        lLayout_content = (LinearLayout) view
                .findViewById(R.id.lLayout_content);
        txt_title = (TextView) view.findViewById(R.id.txt_title);

        txt_cancel = (PressedTextView) view.findViewById(R.id.txt_cancel);
        // The lambda reads the dialog field when the button is clicked, so it sees the Dialog
        // created further down in this same call.
        txt_cancel.setOnClickListener(v -> dialog.dismiss());

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.BottomDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Left and bottom gravity with zero x and y offsets pins the sheet to the bottom-left
        // corner; because the view's minimum width is the screen width, it spans the whole bottom
        // edge.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;// 新位置X坐标
        lp.y = 0;// 新位置Y坐标
        dialogWindow.setAttributes(lp);

        return this;
    }

    public void setCancelText(String text) {
        // The null check lets this be called before builder() without failing; in that case the
        // text is ignored.
        if (txt_cancel != null) {
            txt_cancel.setText(text);
        }
    }

    /**
     * Needs builder() first, because txt_title is only assigned there.
     */
    public BottomDialog setTitle(String title) {
        showTitle = true;
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        return this;
    }

    public BottomDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public BottomDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * @param strItem  条目名称
     * @param color    条目字体颜色，设置null则默认蓝色
     * @param listener 条目点击监听
     */
    public BottomDialog addSheetItem(String strItem, SheetItemColor color,
                                      OnSheetItemClickListener listener) {
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<SheetItem>();
        }
        sheetItemList.add(new SheetItem(strItem, color, listener));
        return this;
    }

    /**
     * Adds an item without a listener, so setSheetItems attaches no click handler to it: tapping
     * it neither reports a position nor dismisses the dialog.
     */
    public BottomDialog addSheetItem(String strItem, SheetItemColor color) {
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<SheetItem>();
        }
        sheetItemList.add(new SheetItem(strItem, color));
        return this;
    }

    /**
     * 设置条目布局
     */
    private void setSheetItems() {
        // The views from the previous show are removed first, so calling show() repeatedly does
        // not stack duplicate rows.
        for (View itemView : itemViews) {
            lLayout_content.removeView(itemView);
        }
        itemViews.clear();
        // With no items, the old rows are still cleared, and only the title and cancel button
        // remain.
        if (sheetItemList == null || sheetItemList.size() <= 0) {
            return;
        }

        int size = sheetItemList.size();

        // 添加条目过多的时候控制高度
        if (size >= 7) {
            // From 7 items upward, the scroll area is capped at half the display height: on a
            // display 1920 px high it becomes 960 px, and the remaining rows scroll.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sLayout_content.getLayoutParams();
            params.height = display.getHeight() / 2;
            sLayout_content.setLayoutParams(params);
        }

        // 循环添加条目
        for (int i = 1; i <= size; i++) {
            // The loop index is 1-based, so get(i - 1) reads the item, and the same i is what the
            // listener receives: the first item reports 1.
            SheetItem sheetItem = sheetItemList.get(i - 1);
            final String strItem = sheetItem.name;
            SheetItemColor color = sheetItem.color;
            final OnSheetItemClickListener itemClickListener = sheetItem.itemClickListener;

            PressedTextView textView = new PressedTextView(context);
            textView.setText(strItem);
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);

            // 背景图片
            if (size == 1) {
                // A lone item gets the fully rounded background; otherwise the first row is
                // rounded at the top, middle rows are plain white and the last row is rounded at
                // the bottom, so together the rows form one card.
                textView.setBackgroundResource(R.drawable.btn_shadow_white);
            } else {
                if (i == 1) {
                    textView.setBackgroundResource(R.drawable.rect_white_top_5dp);
                } else if (i < size) {
                    textView.setBackgroundResource(R.color.white);
                } else {
                    textView.setBackgroundResource(R.drawable.rect_white_bottom_5dp);
                }
            }

            // 字体颜色
            if (color == null) {
                // A null color falls back to Blue.
                textView.setTextColor(Color.parseColor(SheetItemColor.Blue.getName()));
            } else {
                textView.setTextColor(Color.parseColor(color.getName()));
            }

            // 高度
            float scale = context.getResources().getDisplayMetrics().density;
            // Converts 45 dp to pixels, rounded to the nearest pixel: at density 3.0, 45 * 3 + 0.5
            // = 135.5, which the cast truncates to 135 px.
            int height = (int) (45 * scale + 0.5f);
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));

            // 点击事件
            if (itemClickListener != null) {
                // Copied into a final local so that each lambda captures its own item's 1-based
                // index.
                final int position = i;
                textView.setOnClickListener(v -> {
                    itemClickListener.onClick(position);
                    // The dialog is dismissed after the listener runs, so every tap on an item
                    // with a listener closes the sheet.
                    dialog.dismiss();
                });
            }

            lLayout_content.addView(textView);
            itemViews.add(textView);
            if (i < size) {// 不画最后一条的分割线
                // Adds a 1 px divider in the common_line color between rows; it is tracked in
                // itemViews as well, so the next rebuild removes it with the rows.
                View v = new View(context);
                v.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 1));
                v.setBackgroundColor(ContextCompat.getColor(context, R.color.common_line));
                lLayout_content.addView(v);
                itemViews.add(v);
            }
        }
    }

    /**
     * 显示Dialog
     */
    public void show() {
        // Rows are laid out here rather than when items are added, so each show reflects the item
        // list as it stands at that moment.
        setSheetItems();
        dialog.show();
    }

    /**
     * Plain holder that setSheetItems reads through its package-visible fields.
     */
    public class SheetItem {
        String name;
        OnSheetItemClickListener itemClickListener;
        SheetItemColor color;

        public SheetItem(String name, SheetItemColor color) {
            this.name = name;
            this.color = color;
        }

        public SheetItem(String name, SheetItemColor color,
                         OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }

    /**
     * which is the 1-based position of the tapped item, counted in the order the items were added.
     */
    public interface OnSheetItemClickListener {
        void onClick(int which);
    }
}
