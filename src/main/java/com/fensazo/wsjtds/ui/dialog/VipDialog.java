/*
 * Shows a centered membership-purchase dialog with a grid of Gds items, a pay button, a close icon
 * and an optional contact row that can be copied. The items come from the caller, from the shared
 * Constants.updateBean, or from a built-in sample list. Three of the five constructors leave datas
 * non-null; the other two only forward to the superclass. onCreate inflates and binds the views,
 * sizes the window, and wires the adapter and click handlers. Every user action is reported
 * through the one OnCenterItemClickListener as the dialog, the clicked view and an int whose
 * meaning depends on the view.
 */
package com.fensazo.wsjtds.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.adapter.VipDialogAdapter;
import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class VipDialog extends AlertDialog {
    @BindView(R.id.iv_vipdialog_dis)
    ImageView ivVipdialogDis;
    @BindView(R.id.rv_vipdialog_gds)
    RecyclerView rvVipdialogGds;
    @BindView(R.id.bt_pay)
    Button btPay;
    @BindView(R.id.tv_vipdialog_bottom)
    TextView tvVipdialogBottom;
    @BindView(R.id.tv_vipdialog_number)
    TextView tvVipdialogNumber;
    /**
     * The same list object is handed to the adapter, so the pay handler's index lookup lines up
     * with the grid cells.
     */
    private List<Gds> datas;
    /**
     * onCreate casts this to Activity to read the screen width, so it has to be an Activity
     * context.
     */
    private Context context;
    /**
     * Applied in onCreate as the touch-outside-to-dismiss setting; it defaults to true.
     */
    private boolean iscancancel = true;
    private OnCenterItemClickListener listener;
    private VipDialogAdapter adapter;
    private String num_text;
    /**
     * When this is non-empty the contact row is shown, with num_text as part of its label.
     */
    private String number;

    /**
     * Shows the three sample entries from initDatas instead of real goods.
     */
    public VipDialog(Context context) {
        super(context, R.style.dialog_custom);
        initDatas();
        this.context = context;
    }

    public VipDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public VipDialog(Context context, List<Gds> datas, boolean iscancancel, OnCenterItemClickListener listener) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.iscancancel = iscancancel;
        this.datas = datas;
        // A null list is swapped for an empty one, so the adapter and the pay handler never
        // receive null.
        if (datas == null) {
            this.datas = new ArrayList<>();
        }
        this.listener = listener;
    }

    protected VipDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public VipDialog(Context context, boolean iscancancel, OnCenterItemClickListener listener) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.iscancancel = iscancancel;
        this.listener = listener;
        // Goods and contact fields are read only if the update data has been loaded; without a
        // contract, number stays null and the contact row is hidden.
        if (Constants.updateBean != null) {
            datas = Constants.updateBean.getGds();
            if (Constants.updateBean.getContract() != null) {
                num_text = Constants.updateBean.getContract().getTxt();
                number = Constants.updateBean.getContract().getNum();
            }
        }
        if (datas == null) {
            datas = new ArrayList<>();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_vip_layout);
        ButterKnife.bind(this);
        // The cast fails with ClassCastException if the dialog was built with a non-Activity
        // context.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // For example, a 1080 px wide display gives a dialog 864 px wide.
        p.width = (int) (d.getWidth() * 4.0 / 5); // 宽度设置为屏幕的0.8
        getWindow().setAttributes(p); // 设置生效
        setCanceledOnTouchOutside(iscancancel);
        // Three columns by default; exactly two items switch to two columns so the pair fills the
        // row.
        int spanCount = 3;
        if (datas != null && datas.size() == 2) {
            spanCount = 2;
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        rvVipdialogGds.setLayoutManager(gridLayoutManager);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(7);
        rvVipdialogGds.addItemDecoration(spacesItemDecoration);
        adapter = new VipDialogAdapter(context, datas);
        rvVipdialogGds.setAdapter(adapter);

        // Dismisses first, then reports -1 as the int, which lets the listener tell a close apart
        // from a purchase.
        ivVipdialogDis.setOnClickListener(v -> {
            dismiss();
            listener.OnCenterItemClick(this, ivVipdialogDis, -1);
        });

        btPay.setOnClickListener(v -> {
            // Reports the gid of the item the adapter marks as current; on an empty list any index
            // throws IndexOutOfBoundsException.
            listener.OnCenterItemClick(this, btPay, datas.get(adapter.getCurrentposion()).getGid());
        });

        tvVipdialogNumber.setOnClickListener(v -> {
            // Uses the older android.text.ClipboardManager, whose setText puts the shown number on
            // the clipboard.
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(tvVipdialogNumber.getText());
            Toast.makeText(context, "复制客服联系方式成功", Toast.LENGTH_LONG).show();
        });
        // The label becomes the fixed prefix plus num_text plus a colon; with no number, both the
        // label and the number views are removed from layout.
        if (Utils.isNotEmpty(number)){
            String dbh = "支付问题请联系客服" + num_text + ":";
            tvVipdialogBottom.setText(dbh);
            tvVipdialogNumber.setText(number);
        }else {
            tvVipdialogBottom.setVisibility(View.GONE);
            tvVipdialogNumber.setVisibility(View.GONE);
        }
    }


    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onBackPressed() {
        // Reports the adapter's current position, not a gid, together with the close icon, and
        // only then lets the default back handling dismiss.
        listener.OnCenterItemClick(this, ivVipdialogDis, adapter.getCurrentposion());
        super.onBackPressed();
    }

    public void setOnCenterClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces only the number text and keeps the existing label.
     */
    public void setBottomConnect(String endstring) {
        setBottomConnect(null, endstring);
    }

    /**
     * The bound views exist only after onCreate has run, so call this once the dialog has been
     * shown. The label changes only for a non-empty startstring; the number is always set.
     */
    public void setBottomConnect(String startstring, String endstring) {
        if (Utils.isNotEmpty(startstring)) {
            tvVipdialogBottom.setText(startstring);
        }
        tvVipdialogNumber.setText(endstring);
    }

    /**
     * @param layoutResId 子布局id
     * @param tv          显示内容
     */
    public void setText(int layoutResId, String tv) {
        // Looks the id up in the dialog's window; an id that is not found is ignored.
        TextView textView = findViewById(layoutResId);
        if (textView != null)
            textView.setText(tv);
    }

    /**
     * Adds three references to one Gds object, so the grid shows three identical cells.
     */
    private void initDatas() {
        datas = new ArrayList<>();
        Gds gds = new Gds();
        gds.setName("十二个月会员");
        gds.setPrice("11.55");
        gds.setGid(1122);
        datas.add(gds);
        datas.add(gds);
        datas.add(gds);
    }


    /**
     * The int is the item gid from the pay button, -1 from the close icon, or the adapter position
     * on back press.
     */
    public interface OnCenterItemClickListener {
        void OnCenterItemClick(VipDialog dialog, View view, int width);
    }
}
