/*
 * Shows a transfer-details page whose amount, recipient name and layout come from the launching
 * Intent's extras. getLayoutID names the layout, and ButterKnife binds the annotated view fields
 * both in onCreate and at the start of initView. initView fills the fixed title texts and wires
 * the back button to finish. initData reads the TRANSFER_ISGET flag to pick between the received
 * and sent variants, then writes the amount in a font loaded from assets.
 */
package com.fensazo.wsjtds.ui.activity.qqpreview;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.FunctionCons;
import com.fensazo.wsjtds.util.DensityUtils;

public class QQTransferPreviewActivity extends BaseActivity {


    @BindView(R.id.ll_qq_title_back)
    LinearLayout llQqTitleBack;
    @BindView(R.id.tv_qqredtitle_title)
    TextView tvQqredtitleTitle;
    @BindView(R.id.tv_wx_title_righttext)
    TextView tvWxTitleRighttext;
    @BindView(R.id.tv_transfercharger)
    TextView tvTransfercharger;
    @BindView(R.id.tv_charge_tip)
    TextView tvChargeTip;
    @BindView(R.id.imageView)
    ImageView imageView;
    /**
     * Bound to the imageView14 id; it is visible only in the received variant of initData.
     */
    @BindView(R.id.imageView14)
    ImageView iv_bottom_ad;
    @BindView(R.id.bt_seecharge)
    TextView btSeecharge;
    @BindView(R.id.bt_cash_bankcard)
    TextView btCashBankcard;
    @BindView(R.id.chakanyue)
    TextView chakanyue;



    @Override
    protected int getLayoutID() {
        return R.layout.activity_qqtransfer_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initQQstatubar();
        initStatuBar(R.color.white, true);
        tvQqredtitleTitle.setText("转账详情");
        tvWxTitleRighttext.setText("转账记录");
        llQqTitleBack.setOnClickListener(view -> finish());
        JumpVip();
    }

    private void initQQstatubar() {
        setTheme(R.style.AppTheme_NoActionBar);
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            getResources().getDimensionPixelSize(resourceId);
        }
        // Lets the window draw behind a translucent status bar, so the white title area reaches
        // the top of the screen.
        StatusBarCompat.setTranslucent(getWindow(), true);
    }

    @Override
    protected void initData() {
        checkVipNeed();
        Intent intent = getIntent();
        // A missing extra reads as false, so an Intent without this flag always gets the sent
        // variant.
        boolean isget = intent.getBooleanExtra(FunctionCons.TRANSFER_ISGET,false);

        // Received variant: the balance link and bottom image are shown, the bank-card button is
        // hidden, and the tip does not need a recipient name.
        if (isget){
            //显示
            iv_bottom_ad.setVisibility(View.VISIBLE);
            btSeecharge.setVisibility(View.GONE);
            btCashBankcard.setVisibility(View.GONE);
            chakanyue.setVisibility(View.VISIBLE);
            btSeecharge.setVisibility(View.VISIBLE);
            tvChargeTip.setText("已转入你的余额");
        }else {
            //不显示
            setImgMargin();
            iv_bottom_ad.setVisibility(View.GONE);
            chakanyue.setVisibility(View.GONE);
            btSeecharge.setVisibility(View.GONE);
            // If TRANSFER_NAME is absent, name is null, and Java string concatenation then shows
            // the word null inside the tip text.
            String name =  intent.getStringExtra(FunctionCons.TRANSFER_NAME);
            tvChargeTip.setText("已转入 "+name+" 的余额");
        }
        tvTransfercharger.setText(intent.getStringExtra(FunctionCons.TRANSFER_CHARGE));

        // The font is read from assets on each initData call, and createFromAsset throws a
        // RuntimeException if WeChatNum.ttf is not packaged.
        Typeface type1=Typeface.createFromAsset(getAssets(),"WeChatNum.ttf");
        tvTransfercharger.setTypeface(type1); //设置字体
    }

    private void setImgMargin() {
        // The cast needs imageView to be a direct child of a ConstraintLayout, otherwise it throws
        // ClassCastException; setMargins replaces all four margins, not only the top one.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.setMargins(0,DensityUtils.Dp2Px(mContext,107),0,0);
        // Assigning the params again makes the view request a new layout so the changed margin
        // takes effect.
        imageView.setLayoutParams(layoutParams);
    }
}
