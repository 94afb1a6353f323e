package com.fensazo.wsjtds.ui.activity.zfbpreview;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.FunctionCons;
import com.fensazo.wsjtds.util.MoneyUtil;

/**
 * Fills a savings-balance screen from Intent extras and makes one panel draggable. initData sets
 * the background from an image path, formats the total and total-earned amounts, and applies an
 * asset font to the four number views. It shows the seven-day rate padded or cut to four decimals
 * and computes yesterday's earnings from the total and that rate. The activity is itself the touch
 * listener for llMove; onTouch stores the touch-down point in x and y and shifts the panel's top
 * margin as the finger moves.
 */
public class ZfbYuebaoPreviewActivity extends BaseActivity implements View.OnTouchListener {
    @BindView(R.id.tv_yestoday_get)
    TextView tvYestodayGet;
    @BindView(R.id.tv_all_charge)
    TextView tvAllCharge;
    @BindView(R.id.tv_all_getcharge)
    TextView tvAllGetcharge;
    @BindView(R.id.tv_7days_get)
    TextView tv7daysGet;
    @BindView(R.id.v_back)
    View vBack;
    @BindView(R.id.ll_move)
    ConstraintLayout llMove;
    @BindView(R.id.rl_bg)
    RelativeLayout rl_bg;

    /**
     * The touch-down point in llMove's own coordinates, set on ACTION_DOWN and read on each
     * ACTION_MOVE.
     */
    float x = 0;
    float y = 0;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_zfb_yuebao_preview;
    }

    @Override
    protected void initView() {
            ButterKnife.bind(this);
        vBack.setOnClickListener(v -> {
            finish();
        });
        llMove.setOnTouchListener(this);
        JumpVip();
    }

    @Override
    protected void initData() {
        checkVipNeed();
        Intent intent = getIntent();
       // The extra is a file path; BitmapDrawable decodes the bitmap from it.
       BitmapDrawable bg= new BitmapDrawable(intent.getStringExtra(FunctionCons.YEB_BG));
       rl_bg.setBackground(bg);
        StringBuilder allChargeBuilder = new StringBuilder("");
        String allCharge = allChargeBuilder
                .append(MoneyUtil.fmtMicrometer(intent.getStringExtra(FunctionCons.YEB_ALL_CHARGE))).toString();
        tvAllCharge.setText(allCharge);
        String fontPath = "alipay_number.ttf";
        // The typeface is loaded once from the assets folder and shared by all four number views.
        Typeface typeFace=Typeface.createFromAsset(getAssets(), fontPath);
        tvAllCharge.setTypeface(typeFace);
        tvYestodayGet.setTypeface(typeFace);
        tvAllGetcharge.setTypeface(typeFace);
        tv7daysGet.setTypeface(typeFace);
        tvAllGetcharge.setText(MoneyUtil.fmtMicrometer(intent.getStringExtra(FunctionCons.YEB_ALL_GETCHARGE)));
        tv7daysGet.setText(get4number(intent.getStringExtra(FunctionCons.YEB_7_DAYSGET)));
        CaculaterYestordayGet(intent);
    }

    /**
     * Yesterday's earnings are the total times the yearly percentage divided by 365. For example,
     * a total of 10000 at 2.5 gives 10000*2.5/100/365 ≈ 0.6849, which MoneyUtil.getCharge formats.
     * Both extras must be present and numeric, or Float.valueOf throws.
     */
    private void CaculaterYestordayGet(Intent intent) {

        float allCharge = Float.valueOf(intent.getStringExtra(FunctionCons.YEB_ALL_CHARGE));
        float rateYear = Float.valueOf(intent.getStringExtra(FunctionCons.YEB_7_DAYSGET));
        float yestordayGet = allCharge * rateYear / 100 / 365;
        tvYestodayGet.setText(MoneyUtil.getCharge(String.valueOf(yestordayGet)));
    }

    /**
     * 私有方法获取透出的保留4位小数
     *
     * @param rate 利率字符串
     * @return 保留4位小数的字符串
     */
    private String get4number(String rate) {
        String tempstr;
        // With no dot, "3" becomes "3.0000".
        if (!rate.contains(".")) {
            tempstr = rate + ".0000";
        } else {
            // split drops trailing empty strings, so "5." gives one element and reaches the last
            // else branch, becoming "5.0000".
            String[] arr = rate.split("\\.");
            if (arr.length > 1) {
                // The cases pad shorter fractions with zeros, so "2.5" becomes "2.5000".
                switch (arr[1].length()) {
                    case 0:
                        tempstr = rate + "0000";
                        break;
                    case 1:
                        tempstr = rate + "000";
                        break;
                    case 2:
                        tempstr = rate + "00";
                        break;
                    case 3:
                        tempstr = rate + "0";
                        break;
                    default:
                        // Longer fractions are cut, not rounded, so "2.12345" becomes "2.1234".
                        tempstr = arr[0] + "." + arr[1].substring(0, 4);
                        break;
                }
            } else {
                tempstr = rate + "0000";
            }

        }
        return tempstr;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // DOWN records the start point and greys the panel, MOVE shifts it and UP turns it white
        // again.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = event.getX();
                y = event.getY();
                llMove.setBackgroundColor(getResources().getColor(R.color.grey));
                break;
            case MotionEvent.ACTION_MOVE:
                // Event coordinates are relative to llMove, which moves with the finger, so each
                // delta is roughly the step since the last move rather than a running total.
                int moveX = (int) (event.getX() - x);
                int moveY = (int) (event.getY() - y);
                setViewLocation(moveX, moveY);
                break;
            case MotionEvent.ACTION_UP:
                llMove.setBackgroundColor(getResources().getColor(R.color.white));
                break;
        }
        // Returning true for every action consumes the gesture, so the MOVE and UP events keep
        // arriving.
        return true;
    }

    /**
     * Only the vertical delta is used; moveX is ignored. The cast requires llMove's parent to be a
     * RelativeLayout.
     */
    private void setViewLocation(int moveX, int moveY) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llMove.getLayoutParams();
        //计算移动后的位置。
        int topMargin = params.topMargin + moveY;
        // topMargin is not clamped, so a drag can move the panel past either edge of its parent.
        params.topMargin = topMargin;
        // Setting the params again triggers a new layout at the changed margin.
        llMove.setLayoutParams(params);
    }
}
