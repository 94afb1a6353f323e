/*
 * Displays ZfbBillModel's preview entries in a ListView, with a floating header above the list
 * that shows the expense total, income total and month of the entry at the top. initView binds the
 * views and measures the header once after its first layout. It also adds a scroll listener that
 * pushes the header up as the next row nears it and swaps the header's content. initData builds
 * the adapter over the model's preview list and fills the header from entry 0. The layout listener
 * and the scroll listener share the header position and height through the location arrays and
 * clheight.
 */
package com.fensazo.wsjtds.ui.activity.zfbpreview;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.adapter.ZfbBillListPreviewMainAdapter;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.ZfbBillListAdapterBean;
import com.fensazo.wsjtds.model.ZfbBillModel;
import com.fensazo.wsjtds.util.MoneyUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ZfbBillListPreviewActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.cl_allzfbtopview)
    LinearLayout clAllzfbtopview;


    @BindView(R.id.list)
    ListView list;
    private ZfbBillModel billModel;
    private ZfbBillListPreviewMainAdapter adapter;

    @BindView(R.id.tv_allinfo)
    TextView tvAllinfo;

    @BindView(R.id.tv_allinfo2)
    TextView tvAllinfo2;

    @BindView(R.id.tv_alltime)
    TextView tvAlltime;
    /**
     * Natural height of the floating header in pixels, set once in the layout listener and read on
     * every scroll.
     */
    private int clheight;


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initStatuBar(R.color.zfb_status_gray, true);

        ivBack.setOnClickListener(v -> finish());
        JumpVip();
        // The header's window position and size exist only after layout, so they are read here;
        // the listener removes itself after the first pass.
        clAllzfbtopview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                clAllzfbtopview.getLocationInWindow(loacation);

                //测量悬浮头的高度
                clAllzfbtopview.measure(0, 0);
                clheight = clAllzfbtopview.getMeasuredHeight();

                //布局完成监听 监听完成后移除监听对象
                clAllzfbtopview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // With no items the header has nothing to describe, so it is hidden.
                if (totalItemCount == 0) {
                    clAllzfbtopview.setVisibility(View.GONE);
                } else {
                    clAllzfbtopview.setVisibility(View.VISIBLE);

                    // Child 1 is read below, so at least two rows must be on screen.
                    if(visibleItemCount>1){
                        View thisone = view.getChildAt(1);
                        thisone.getLocationInWindow(lacation);
                        view.getChildAt(0).getLocationInWindow(firstlocation);
                        RelativeLayout.LayoutParams recyParams = (RelativeLayout.LayoutParams) clAllzfbtopview.getLayoutParams();

                        // Example: the header top is at Y 200 and its height is 60. Row 1's top at
                        // 230 is below 260, so the top margin is 230-60-200 = -30 and the header
                        // slides up 30px.
                        if (lacation[1] < loacation[1]+clheight)//第二项顶部进入悬浮头范围时，将悬浮头向上推
                        {
                            recyParams.setMargins(0, lacation[1]-clheight-loacation[1], 0, 0);
                            // When row 1's top is within 10px of the header's top, the header
                            // switches to that row's entry; before that it keeps the first visible
                            // entry.
                            if(lacation[1] < loacation[1]+10){
                                setClTopView((ZfbBillListAdapterBean) billModel.getPreviewDatas().get(firstVisibleItem+1));
                            }else {
                                setClTopView((ZfbBillListAdapterBean) billModel.getPreviewDatas().get(firstVisibleItem));
                            }
                        } else {
                            // Row 1 is still below the header, so the header goes back to its
                            // resting place.
                            recyParams.setMargins(0, 0, 0, 0);
                        }
                        clAllzfbtopview.setLayoutParams(recyParams);
                    }
                }

            }
        });


    }


    /**
     * Window X/Y of the header from its first layout; index 1 (Y) is its resting top.
     */
    private int[] loacation = new int[2];

    /**
     * Window position of the second visible row, rewritten on each scroll.
     */
    private int[] lacation = new int[2];

    /**
     * Window position of the first visible row, rewritten on each scroll.
     */
    private int[] firstlocation = new int[2];
    private void setClTopView(ZfbBillListAdapterBean zfbBillListAdapterBean) {
        if (zfbBillListAdapterBean == null)
            return;

        // get_rdu is shown as the expense (支出) total and get_add as the income (收入) total, both as
        // micrometer-formatted strings.
        String pee = MoneyUtil.fmtMicrometer(String.valueOf(zfbBillListAdapterBean.get_rdu()));
        StringBuilder bee = new StringBuilder();
        bee.append("  收入 ¥").append(MoneyUtil.fmtMicrometer(String.valueOf(zfbBillListAdapterBean.get_add())));
        tvAllinfo.setText("支出 ¥" + pee);
        tvAllinfo2.setText(bee);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年M月", Locale.CHINA);
        try {
            // Parsing and reformatting both strings with the same "yyyy年M月" pattern lets the
            // entry's month be compared with the current one. A parse failure falls through to the
            // catch, which shows the raw string.
            String nowym = simpleDateFormat.format(simpleDateFormat.parse(zfbBillListAdapterBean.get_time()));
            String nownowym = simpleDateFormat.format(new Date());
            if (nowym.equals(nownowym)) {
                tvAlltime.setText("本月");
            } else if (nowym.substring(0, 5).equals(nownowym.substring(0, 5))) {
                tvAlltime.setText(zfbBillListAdapterBean.get_time().substring(5));
            } else {
                tvAlltime.setText(zfbBillListAdapterBean.get_time());
            }
        } catch (Exception e) {
            tvAlltime.setText(zfbBillListAdapterBean.get_time());
        }

    }


    @Override
    protected void initData() {
        checkVipNeed();
        billModel = ZfbBillModel.getInstance(mContext);


        // The adapter reads the same list object as the model, and the header code above indexes
        // into that list by row position.
        adapter = new ZfbBillListPreviewMainAdapter(mContext, billModel.getPreviewDatas(), list);

        list.setAdapter(adapter);
        // Fills the header before any scroll so it is not blank at first; an empty list leaves it
        // as laid out.
        if (billModel.getPreviewDatas().size() > 0)
            setClTopView((ZfbBillListAdapterBean) billModel.getPreviewDatas().get(0));
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_zfb_bill_list_preview;
    }


}
