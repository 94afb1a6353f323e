/*
 * Renders a pending withdrawal preview from three Intent extras: a time string, an amount and card
 * info. initData derives three displays from the one time value: a deal number via MoneyUtil, a
 * trimmed date shown twice, and an expected arrival at 23:59 of the following day. The status bar
 * spacer is sized to the system status bar height before the window is made translucent, so it
 * fills the area the bar covers.
 */
package com.fensazo.wsjtds.ui.activity.qqpreview;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.FunctionCons;
import com.fensazo.wsjtds.util.MoneyUtil;
import com.fensazo.wsjtds.util.TimeToStringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class QQMakeCashDealWithPreviewActivity extends BaseActivity {
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_time3)
    TextView tvTime3;
    @BindView(R.id.tv_charge1)
    TextView tvCharge1;
    @BindView(R.id.tv_charge2)
    TextView tvCharge2;
    @BindView(R.id.tv_bankcardinfo)
    TextView tvBankcardinfo;
    @BindView(R.id.tv_dealnum)
    TextView tvDealnum;
    @BindView(R.id.tv_finsh)
    TextView tvFinsh;
    @BindView(R.id.v_qqblacktitle)
    View view;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_qqmake_cash_deal_with_preview;

    }

    @Override
    protected void initView() {
        initQQstatubar();
        tvFinsh.setOnClickListener(view -> finish());
        JumpVip();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The time extra must look like yyyy-MM-dd HH:mm, because the substring below and
        // getPossiblTime both depend on that shape.
        String time = intent.getStringExtra(FunctionCons.MAKECASH_TIME);
        tvDealnum.setText(MoneyUtil.getQQDealNum(time));
        String TimePossible = getPossiblTime(time);
        tvTime3.setText(TimePossible);
        // Drops the first five and the last three characters, so a value shaped yyyy-MM-dd HH:mm
        // becomes MM-dd HH. A null value throws, and so does one shorter than 8 characters.
        String date = time.substring(5, time.length() - 3);
        tvTime1.setText(date);
        tvTime2.setText(date);
        // The 元 unit is appended here, so the extra itself should hold only the number.
        String charge = intent.getStringExtra(FunctionCons.MAKECASH_CHARGE) + "元";
        tvCharge1.setText(charge);
        tvCharge2.setText(charge);
        tvBankcardinfo.setText(intent.getStringExtra(FunctionCons.MAKECASH_CARDINFO));
        checkVipNeed();
    }

    /**
     * 预计到账时间
     */
    private String getPossiblTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date date = format.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar is lenient by default, so adding one to the last day of a month rolls over
            // into the next month.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
        // Formats the next-day calendar with the pattern MM-dd 23:59.
        return TimeToStringUtils.geFormatTime(calendar, "MM-dd 23:59");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing fails, the fallback uses the current date instead of the next day.
        return TimeToStringUtils.geFormatTime(Calendar.getInstance(), "MM-dd 23:59") ;
    }

    private void initQQstatubar() {
        initStatuBar();
        setTheme(R.style.AppTheme_NoActionBar);
        // Looks up the platform's status_bar_height dimension by name; 0 means it was not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int h = 0;
        //根据资源ID获取响应的尺寸值
        if (resourceId > 0) {
            h = getResources().getDimensionPixelSize(resourceId);
        } else {
            // -1 equals LayoutParams.MATCH_PARENT, so without the resource the spacer takes its
            // parent's full height.
            h = -1;
        }
        // The cast requires the spacer to sit inside a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.height = h;
        view.setLayoutParams(params);

        StatusBarCompat.setTranslucent(getWindow(), true);
    }
}
