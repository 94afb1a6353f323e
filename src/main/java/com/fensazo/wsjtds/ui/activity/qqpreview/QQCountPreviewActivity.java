/*
 * Shows the balance preview. The chosen screenshot becomes the background of rlBg, and the balance
 * and coin strings from the Intent fill two text views. Fields are bound by ButterKnife in
 * initView, so they are usable only after that call. Both amount views use this activity as their
 * touch listener, which stores the down position in x and y and logs down and move coordinates.
 */
package com.fensazo.wsjtds.ui.activity.qqpreview;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.FunctionCons;

public class QQCountPreviewActivity extends BaseActivity implements View.OnTouchListener {
    /**
     * Coordinates of the last ACTION_DOWN, relative to the touched view.
     */
    float x = 0;
    float y = 0;
    @BindView(R.id.tv_countcharge)
    TextView tvCountcharge;
    @BindView(R.id.tv_qqcoincharge)
    TextView tvQqcoincharge;
    @BindView(R.id.ll_charge_liner)
    RelativeLayout llChargeLiner;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.v_back)
    View vBack;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_qqcount_preview;
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCountcharge.setOnTouchListener(this);
        tvQqcoincharge.setOnTouchListener(this);
        vBack.setOnClickListener(view -> finish());
        JumpVip();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The extra is treated as a file path, and BitmapDrawable decodes the image from that
        // path.
        BitmapDrawable drawable = new BitmapDrawable(intent.getStringExtra(FunctionCons.QQCOUNT_BGPATH));
        rlBg.setBackground(drawable);
        tvCountcharge.setText(intent.getStringExtra(FunctionCons.QQCOUNT_CHARGE));
        tvQqcoincharge.setText(intent.getStringExtra(FunctionCons.QQCOUNT_QQCOIN));
        checkVipNeed();

    }

    /**
     * 记录按下位置并输出触摸坐标
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = motionEvent.getX();
                y = motionEvent.getY();
                Log.d("zeoy", "按下:" + motionEvent.getX() + " | " + motionEvent.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d("zeoy", "移动:" + motionEvent.getX() + " | " + motionEvent.getY());
                break;
        }
        // Returning true consumes every event, which keeps MOVE events coming after DOWN and means
        // the view's own touch handling does not run.
        return true;
    }

    /**
     * Moves the whole charge row down by y through its top margin and the given text view right by
     * x through its left margin. Margins accumulate across calls. The casts require llChargeLiner
     * to sit in a RelativeLayout and view in a LinearLayout.
     */
    private void setViewLocation(TextView view, int x, int y) {
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) llChargeLiner.getLayoutParams();
        params1.topMargin += y;
        llChargeLiner.setLayoutParams(params1);
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) view.getLayoutParams();
        params2.leftMargin += x;
        view.setLayoutParams(params2);
    }

}
