/*
 * Shows a read-only preview of a moments-style feed. initView binds the views and wires the title
 * bar. initData then loads the stored posts and the owner's profile from WxMomentModel and
 * ShopUserModel, fills the header, the feed list and the unread banner, and installs a scroll
 * listener. initData reads views bound in initView, so initView has to run first. On API 19 and up
 * the listener resizes and restyles clTitle as the page scrolls past the background image, keeping
 * curent_scroll_y and isCanChange between events; older versions get a fixed 48dp grey bar.
 */
package com.fensazo.wsjtds.ui.activity.wxpreview;

import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.gtdev5.geetolsdk.mylibrary.util.DeviceUtils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.adapter.NewWxMomentPreviewAdapter;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.bean.WxMomentBean;
import com.fensazo.wsjtds.model.ShopUserModel;
import com.fensazo.wsjtds.model.WxMomentModel;
import com.fensazo.wsjtds.util.DensityUtils;
import com.fensazo.wsjtds.util.UserDataUtils;
import com.fensazo.wsjtds.widget.MyScrollview;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 微信朋友圈预览
 */
public class WxMomentPreviewActivity extends BaseActivity {

    @BindView(R.id.iv_moment_bg)
    ImageView ivMomentBg;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.imageView15)
    ImageView imageView15;
    @BindView(R.id.tv_wxmoment_myname)
    TextView tvWxmomentMyname;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.iv_notread_icon)
    ImageView ivNotreadIcon;
    @BindView(R.id.tv_howmanymsg)
    TextView tvHowmanymsg;
    @BindView(R.id.ll_notreadmsg)
    LinearLayout llNotreadmsg;
    @BindView(R.id.scrollView)
    MyScrollview scrollView;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.iv_camear)
    ImageView ivCamear;
    @BindView(R.id.tv_textbig)
    TextView tvTextbig;
    @BindView(R.id.tv_textlitte)
    TextView tvTextlitte;

    private WxMomentModel momentModel;
    private ShopUserModel userModel;
    private NewWxMomentPreviewAdapter adapter;
    /**
     * Last recorded scroll offset. The listener compares the next offset with it: a drop of more
     * than 28 means scrolling back toward the top, and a rise means scrolling further down.
     */
    private int curent_scroll_y=0;//用于判断是否往下滑动标题栏
    /**
     * Flipped on each listener pass that reaches the direction check. Starting from true, the
     * first pass only flips it to false; each later pass flips it back, records curent_y and
     * resets it, so curent_scroll_y is refreshed from the second pass on.
     */
    private boolean isCanChange=true;//控制何时记录滑动位置


    @Override
    protected void initView() {

        // Binding has to happen before any bound field is used, including the clTitle click
        // listener below.
        ButterKnife.bind(this);
        initStatuBar(R.color.home_back_grey);

        setTheme(R.style.AppTheme_NoActionBar);
        StatusBarCompat.setTranslucent(getWindow(), true);


        // Tapping anywhere on the title bar closes the preview.
        clTitle.setOnClickListener(v -> finish());

        JumpVip();
    }


    @Override
    protected void initData() {
        checkVipNeed();

        momentModel = WxMomentModel.getInstance(mContext);
        userModel = ShopUserModel.getInstanse(mContext);

        // The list is a new copy, so reversing it for display leaves the list returned by GetDatas
        // in its own order.
        final List<WxMomentBean> datas = new ArrayList<>();
        datas.clear();
        datas.addAll(momentModel.GetDatas());
        Collections.reverse(datas);
        // The adapter also receives my_uid, the same id used below to look up the feed owner.
        adapter = new NewWxMomentPreviewAdapter(datas, momentModel.getMy_uid());

        list.setLayoutManager(new LinearLayoutManager(this));


        //自己的信息
        ShopUserBean myinfo = userModel.getUserById(momentModel.getMy_uid());

        // When no user matches my_uid, a ShopUserBean is built from the app name, a random image
        // from UserDataUtils and the device UUID, so the avatar and name lines below always have
        // an object to read.
        if (myinfo==null){

            String dd = UserDataUtils.randomImage();
            myinfo=new ShopUserBean(null, mContext.getResources().getString(R.string.app_name), dd, DeviceUtils.getUUID());
        }

        trySetImage(imageView15, myinfo.getImage());
        tvWxmomentMyname.setText(myinfo.getName());

        trySetImage(ivMomentBg, momentModel.getWm_bg());

        list.setAdapter(adapter);
        // A count of zero hides the banner. Otherwise the icon is set only when the user for
        // notread_uid exists.
        if (momentModel.getWm_msg_notread()==0) {
            llNotreadmsg.setVisibility(View.GONE);
        } else {
            ShopUserBean notreadUser = ShopUserModel.getInstanse(mContext).getUserById(momentModel.getNotread_uid());
            if (notreadUser != null) {
                trySetImage(ivNotreadIcon, notreadUser.getImage());
            }
            // For example, an unread count of 3 gives "3条新消息".
            String ks = momentModel.getWm_msg_notread() + "条新消息";
            tvHowmanymsg.setText(ks);
        }


        scrollView.post(() -> scrollView.scrollTo(0, 0));//因为activity启动获得焦点之后，所有view视图都被初始化了，执行这段代码就不会滚动到listview底部了


        // The scroll-driven title runs only on API 19 and above; below that, the else branch sets
        // the bar once with no listener.
        if (Build.VERSION.SDK_INT >= 19) {



            // Each event carries the scroll offset curent_y. The title's bottom edge is at clTitle
            // height plus curent_y, and that sum is compared with the background image height to
            // pick a state. When the two are exactly equal, neither branch runs and the bar keeps
            // its last look.
            scrollView.setListener((IsDragging, curent_y) -> {
                Log.e("zeoy", IsDragging + "" + curent_y);
                if (clTitle.getHeight() + curent_y > ivMomentBg.getHeight()) {  //代表滑过了朋友圈背景图片
                    if (clTitle.getHeight()>DensityUtils.Dp2Px(mContext, 48)&&DensityUtils.Dp2Px(mContext, 48)+curent_y<ivMomentBg.getHeight()){//标题栏的高度大于了本身高度并小于图片高度，标题栏逐渐缩小并保持透明

                        clTitle.setBackgroundColor(Color.parseColor("#00000000"));
                        ConstraintLayout.LayoutParams layoutParam = (ConstraintLayout.LayoutParams) clTitle.getLayoutParams();
                        // The height works out to the image height minus curent_y. For example,
                        // with a 600px image, 48dp = 144px and curent_y 450: 144 + 450 < 600, so
                        // this branch runs and the height becomes 150.
                        layoutParam.height = layoutParam.height - (layoutParam.height + curent_y - ivMomentBg.getHeight());
                        layoutParam.height = layoutParam.height < DensityUtils.Dp2Px(mContext, 48) ? DensityUtils.Dp2Px(mContext, 48) : layoutParam.height;
                        clTitle.setLayoutParams(layoutParam);



                        // Returning here skips the direction check and the isCanChange
                        // bookkeeping, so curent_scroll_y is not updated while the bar shrinks.
                        return;
                    }
                    // For example, curent_scroll_y 500 with curent_y 460 gives 40 > 28. A curent_y
                    // of 510 falls to the next branch instead, and 480 matches neither, leaving
                    // the bar as it was while the bookkeeping below still runs.
                    if (curent_scroll_y -curent_y>28){//往下滑动超过一定距离，标题栏放大到76dp
                        ivBack2.setImageResource(R.mipmap.fanhui22);
                        ivCamear.setImageResource(R.mipmap.icon_xianxinghei_xiangji);
                        ivBack2.setVisibility(View.VISIBLE);
                        ivCamear.setVisibility(View.VISIBLE);
                        tvTextlitte.setVisibility(View.GONE);
                        tvTextbig.setVisibility(View.VISIBLE);


                        ConstraintLayout.LayoutParams layoutParam = (ConstraintLayout.LayoutParams) clTitle.getLayoutParams();
                        layoutParam.height = DensityUtils.Dp2Px(mContext, 76);
                        clTitle.setLayoutParams(layoutParam);

                        clTitle.setBackgroundColor(Color.parseColor("#ededed"));
                    }else if (curent_scroll_y<curent_y){//往上滑动
                        ivBack2.setImageResource(R.mipmap.fanhui22);
                        ivCamear.setImageResource(R.mipmap.icon_xianxinghei_xiangji);
                        tvTextlitte.setVisibility(View.GONE);
                        tvTextbig.setVisibility(View.VISIBLE);


                        ConstraintLayout.LayoutParams layoutParam = (ConstraintLayout.LayoutParams) clTitle.getLayoutParams();
                        layoutParam.height = DensityUtils.Dp2Px(mContext, 76);
                        clTitle.setLayoutParams(layoutParam);

                        clTitle.setBackgroundColor(Color.parseColor("#ededed"));
                    }
                    isCanChange=!isCanChange;
                    if (isCanChange){
                        curent_scroll_y=curent_y;
                        isCanChange=false;
                    }

                } else if (ivMomentBg.getHeight() > clTitle.getHeight() + curent_y) {//完全没滑过背景，标题设置透明
                    if (clTitle.getHeight()<=DensityUtils.Dp2Px(mContext, 76)){//代表本身就在标题栏原本大小，就纯色就行
                        clTitle.setBackgroundColor(Color.parseColor("#00000000"));
                        ivBack2.setImageResource(R.mipmap.fanhui3);
                        ivBack2.setVisibility(View.VISIBLE);
                        ivCamear.setVisibility(View.VISIBLE);
                        ivCamear.setImageResource(R.mipmap.icon_bai_xiangji);
                        tvTextlitte.setVisibility(View.GONE);
                        tvTextbig.setVisibility(View.GONE);


                        ConstraintLayout.LayoutParams layoutParam = (ConstraintLayout.LayoutParams) clTitle.getLayoutParams();
                        // The height works out to the image height minus curent_y, capped at 76dp.
                        // For example, with a 600px image, 76dp = 228px and curent_y 100, the
                        // result is 500, capped to 228.
                        layoutParam.height = layoutParam.height + ivMomentBg.getHeight() - layoutParam.height - curent_y;
                        layoutParam.height = layoutParam.height > DensityUtils.Dp2Px(mContext, 76) ? DensityUtils.Dp2Px(mContext, 76) : layoutParam.height;
                        clTitle.setLayoutParams(layoutParam);
                    }


                }

            });
        }else {
            ivBack2.setImageResource(R.mipmap.fanhui22);
            ivCamear.setImageResource(R.mipmap.xiangji2);
            ivBack2.setVisibility(View.VISIBLE);
            ivCamear.setVisibility(View.VISIBLE);
            tvTextlitte.setVisibility(View.GONE);
            tvTextbig.setVisibility(View.VISIBLE);


            ConstraintLayout.LayoutParams layoutParam = (ConstraintLayout.LayoutParams) clTitle.getLayoutParams();
            layoutParam.height = DensityUtils.Dp2Px(mContext, 48);
            clTitle.setLayoutParams(layoutParam);

            clTitle.setBackgroundColor(Color.parseColor("#c1c1c1"));
        }

    }



    /**
     * Sizes listView so all its rows show without inner scrolling. Each row is inflated fresh
     * (null convertView) and measured with unspecified specs (0, 0), the heights are summed, and
     * count - 1 divider heights are added; for example, three 100px rows with a 2px divider give
     * 304. A null adapter leaves the list untouched.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_moment_preview;
    }






}
