/*
 * Supplies a list widget with preview rows, one per pay record, built from a single item layout.
 * getView inflates a new row or reuses a recycled one through its tagged ViewHolder, fills the
 * shared header (top time, reformatted info time, amount), then switches on the record's type code
 * 35 to 39. Each case sets the title and labels, picks one of three bottom bars, shows or hides
 * the third and fourth info lines, and sizes the label column through setInfoWith. The record list
 * is held by reference, and a null list is replaced by an empty one.
 */
package com.fensazo.wsjtds.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.bean.WxPayBean;
import com.fensazo.wsjtds.util.DensityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WxPayPreviewAdapter extends BaseAdapter {
    private List<WxPayBean> datas;
    private Context context;
    private LayoutInflater inflater;

    public WxPayPreviewAdapter(Context context, List<WxPayBean> datas) {
        this.context = context;
        this.datas = datas;
        // Replacing null keeps getCount at 0 instead of failing on size().
        if (datas == null) {
            this.datas = new ArrayList<>();
        }
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come straight from each record's own id rather than its position.
        return datas.get(position).get_id();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only a fresh row is inflated and given a holder as its tag; a recycled row keeps its
        // views and holder. That reuse is why each case below sets the visibility of every
        // optional part it controls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_wxpay_list_preview_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        WxPayBean bean = datas.get(position);
        // A null record skips all binding, and the row is returned as it was.
        if (bean != null) {
            viewHolder.tvTimeTop.setText(bean.getMsg_time());
            // p_time must look like "yyyy-MM-dd HH:mm". It is re-rendered as month, day and time,
            // so a March 5 value at 09:07 becomes "03月05日 09:07" and then "3月05日 09:07".
            SimpleDateFormat formatFrom = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            try {
                Date date = formatFrom.parse(bean.getP_time());
                SimpleDateFormat formatterTo = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
                String tmp = formatterTo.format(date);
                // Only the first character is dropped, so a month below 10 loses its zero while
                // the day keeps its zero. Months 10 to 12 are unchanged.
                if (tmp.startsWith("0")) {
                    tmp = tmp.substring(1, tmp.length());
                }
                viewHolder.tvInfoTime.setText(tmp);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The amount is shown as the stored charge string after a yen sign and a space, for
            // example "¥ 12.50".
            String text = "¥ " + bean.getP_charge();
            viewHolder.tvCharge.setText(text);
            // The default font is restored on every bind because type 37 sets a custom font on
            // this view, and a reused row would otherwise keep it.
            viewHolder.tvCharge.setTypeface(Typeface.DEFAULT);
            // A type outside 35 to 39 matches no case, so the title, labels and visibilities stay
            // as they were on the row's last use.
            switch (bean.getP_type()) {
                case 35:
                    // A 139 dp label column fits the longest label in this case.
                    setInfoWith(139, viewHolder);
                    viewHolder.tvTitle.setText("零钱提现发起");
                    viewHolder.tvChargeType.setText("提现金额");
                    viewHolder.clBotomSimple.setVisibility(View.VISIBLE);
                    viewHolder.clBotom2bt.setVisibility(View.GONE);
                    viewHolder.clBotom2icon.setVisibility(View.GONE);

                    // Withdrawal initiated: three info lines (bank, time, expected arrival), with
                    // the fourth line hidden.
                    viewHolder.llInfo2.setVisibility(View.VISIBLE);
                    viewHolder.llInfo3.setVisibility(View.GONE);
                    viewHolder.tvInfoTitle0.setText("提现银行");
                    viewHolder.tvInfoText0.setText(bean.getP_str_b());
                    viewHolder.tvInfoTitle1.setText("提现时间");
                    viewHolder.tvInfoText1.setText(bean.getP_time());
                    viewHolder.tvInfoTitle2.setText("预计到账时间");
                    viewHolder.tvInfoText2.setText(bean.getP_str_a());
                    break;
                case 36:
                    // Withdrawal completed: all four info lines are shown, and the fourth carries
                    // a fixed remark.
                    setInfoWith(100, viewHolder);
                    viewHolder.tvTitle.setText("零钱提现到账");
                    viewHolder.tvChargeType.setText("提现金额");
                    viewHolder.clBotomSimple.setVisibility(View.VISIBLE);
                    viewHolder.clBotom2bt.setVisibility(View.GONE);
                    viewHolder.clBotom2icon.setVisibility(View.GONE);

                    viewHolder.llInfo2.setVisibility(View.VISIBLE);
                    viewHolder.llInfo3.setVisibility(View.VISIBLE);
                    viewHolder.tvInfoTitle0.setText("提现银行");
                    viewHolder.tvInfoText0.setText(bean.getP_str_b());
                    viewHolder.tvInfoTitle1.setText("提现时间");
                    viewHolder.tvInfoText1.setText(bean.getP_time());
                    viewHolder.tvInfoTitle2.setText("到账时间");
                    viewHolder.tvInfoText2.setText(bean.getP_str_a());
                    viewHolder.tvInfoTitle3.setText("备注");
                    viewHolder.tvInfoText3.setText("你的零钱提现已到账至银行卡");
                    break;
                case 37:
                    // Collection notice: only two info lines are shown, with the icon bottom bar.
                    setInfoWith(40, viewHolder);
                    viewHolder.tvTitle.setText("收款到账通知");
                    viewHolder.tvChargeType.setText("收款金额");

                    viewHolder.clBotomSimple.setVisibility(View.GONE);
                    viewHolder.clBotom2bt.setVisibility(View.GONE);
                    viewHolder.clBotom2icon.setVisibility(View.VISIBLE);

                    viewHolder.llInfo2.setVisibility(View.GONE);
                    viewHolder.llInfo3.setVisibility(View.GONE);
                    viewHolder.tvInfoTitle0.setText("汇总");
                    // p_str_a is the count and p_str_b is the total, so "3" and "58.00" produce
                    // "今日第3笔收款，共计¥58.00".
                    String tmptext = "今日第"+bean.getP_str_a()+"笔收款，共计¥"+bean.getP_str_b();
                    viewHolder.tvInfoText0.setText(tmptext);
                    viewHolder.tvInfoTitle1.setText("备注");
                    viewHolder.tvInfoText1.setText("收款成功，已存入零钱。点击可查看详情");

                    // The font file is read from the app's assets each time a type-37 row is
                    // bound.
                    Typeface mtypeface = Typeface.createFromAsset(context.getAssets(), "WeChatSansSS-Medium.ttf");
                    viewHolder.tvCharge.setTypeface(mtypeface);
                    break;
                case 38:
                    // Personal payment: the payee comes from p_str_a, and the status line is fixed
                    // text.
                    setInfoWith(80, viewHolder);
                    viewHolder.tvTitle.setText("收款到账通知");
                    viewHolder.tvChargeType.setText("付款金额：");
                    viewHolder.clBotomSimple.setVisibility(View.VISIBLE);
                    viewHolder.clBotom2bt.setVisibility(View.GONE);
                    viewHolder.clBotom2icon.setVisibility(View.GONE);

                    viewHolder.llInfo2.setVisibility(View.GONE);
                    viewHolder.llInfo3.setVisibility(View.GONE);
                    viewHolder.tvInfoTitle0.setText("收款方");
                    viewHolder.tvInfoText0.setText(bean.getP_str_a());

                    viewHolder.tvInfoTitle1.setText("交易状态");
                    viewHolder.tvInfoText1.setText("支付成功，对方已收款");
                    break;
                case 39:
                    // Merchant voucher: the merchant comes from p_str_c and the item detail from
                    // p_str_a, with the two-button bottom bar.
                    setInfoWith(80, viewHolder);
                    viewHolder.tvTitle.setText("微信支付凭证");
                    viewHolder.tvChargeType.setText("付款金额");
                    viewHolder.clBotomSimple.setVisibility(View.GONE);
                    viewHolder.clBotom2bt.setVisibility(View.VISIBLE);
                    viewHolder.clBotom2icon.setVisibility(View.GONE);

                    viewHolder.llInfo2.setVisibility(View.GONE);
                    viewHolder.llInfo3.setVisibility(View.GONE);
                    viewHolder.tvInfoTitle0.setText("商家名称");
                    viewHolder.tvInfoText0.setText(bean.getP_str_c());

                    viewHolder.tvInfoTitle1.setText("商品详情");
                    viewHolder.tvInfoText1.setText(bean.getP_str_a());
                    break;
            }
        }
        return convertView;
    }

    /**
     * Sets the same pixel width on all four info title views, taking the dp value through
     * DensityUtils.Dp2Px. A single LayoutParams object, taken from tvInfoTitle0, is assigned to
     * all four views, so they share one instance. The cast requires the titles to sit inside a
     * LinearLayout.
     */
    private void setInfoWith(int maxWith, ViewHolder holder) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.tvInfoTitle0.getLayoutParams();
        layoutParams.width = DensityUtils.Dp2Px(context, maxWith);
        holder.tvInfoTitle0.setLayoutParams(layoutParams);
        holder.tvInfoTitle1.setLayoutParams(layoutParams);
        holder.tvInfoTitle2.setLayoutParams(layoutParams);
        holder.tvInfoTitle3.setLayoutParams(layoutParams);
    }

    static class ViewHolder {

        @BindView(R.id.tv_time_top)
        TextView tvTimeTop;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_info_time)
        TextView tvInfoTime;
        @BindView(R.id.tv_charge_type)
        TextView tvChargeType;
        @BindView(R.id.tv_charge)
        TextView tvCharge;
        @BindView(R.id.tv_info_title_0)
        TextView tvInfoTitle0;
        @BindView(R.id.tv_info_text_0)
        TextView tvInfoText0;
        @BindView(R.id.ll_info_0)
        LinearLayout llInfo0;
        @BindView(R.id.tv_info_title_1)
        TextView tvInfoTitle1;
        @BindView(R.id.tv_info_text_1)
        TextView tvInfoText1;
        @BindView(R.id.ll_info_1)
        LinearLayout llInfo1;
        @BindView(R.id.tv_info_title_2)
        TextView tvInfoTitle2;
        @BindView(R.id.tv_info_text_2)
        TextView tvInfoText2;
        @BindView(R.id.ll_info_2)
        LinearLayout llInfo2;
        @BindView(R.id.tv_info_title_3)
        TextView tvInfoTitle3;
        @BindView(R.id.tv_info_text_3)
        TextView tvInfoText3;
        @BindView(R.id.ll_info_3)
        LinearLayout llInfo3;
        @BindView(R.id.ll_inflist)
        LinearLayout llInflist;
        @BindView(R.id.cl_botom_simple)
        ConstraintLayout clBotomSimple;
        @BindView(R.id.cl_botom_2icon)
        ConstraintLayout clBotom2icon;
        @BindView(R.id.cl_botom_2bt)
        ConstraintLayout clBotom2bt;

        ViewHolder(View view) {
            // Fills every annotated field through the binding class above, which fails if any id
            // is absent.
            ButterKnife.bind(this, view);
        }
    }
}
