/*
 * Shows a group-call preview as a two-by-two grid of up to four participant tiles, plus a
 * call-time label. initData loads the participant list from the GroupCallUserModel singleton and
 * picks how many tiles to fill from the list size. It hands each entry and its tile's views to
 * setBeanToView, which sizes the tile from the screen width, loads the avatar and sets the
 * indicator views from the entry's call state. The back image closes the screen.
 */
package com.fensazo.wsjtds.ui.activity.wxpreview;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.GroupCallUserBean;
import com.fensazo.wsjtds.constant.FunctionCons;
import com.fensazo.wsjtds.model.GroupCallUserModel;

import java.util.List;

public class WxGroupCallPreviewActivity extends BaseActivity {


    /**
     * Each of the four tiles, numbered 0 to 3, has a container, an overlay view, a dian image, a
     * bottom image and an avatar image; tile i is always filled from list entry i.
     */
    @BindView(R.id.view_groupcall_0)
    View viewGroupcall0;
    @BindView(R.id.iv_groupcall_dian_0)
    ImageView ivGroupcallDian0;
    @BindView(R.id.iv_groupcall_bottom_0)
    ImageView ivGroupcallBottom0;
    @BindView(R.id.rl_groupcall_0)
    RelativeLayout rlGroupcall0;
    @BindView(R.id.view_groupcall_1)
    View viewGroupcall1;
    @BindView(R.id.iv_groupcall_dian_1)
    ImageView ivGroupcallDian1;
    @BindView(R.id.iv_groupcall_bottom_1)
    ImageView ivGroupcallBottom1;
    @BindView(R.id.rl_groupcall_1)
    RelativeLayout rlGroupcall1;
    @BindView(R.id.view_groupcall_2)
    View viewGroupcall2;
    @BindView(R.id.iv_groupcall_dian_2)
    ImageView ivGroupcallDian2;
    @BindView(R.id.iv_groupcall_bottom_2)
    ImageView ivGroupcallBottom2;
    @BindView(R.id.rl_groupcall_2)
    RelativeLayout rlGroupcall2;
    @BindView(R.id.view_groupcall_3)
    View viewGroupcall3;
    @BindView(R.id.iv_groupcall_dian_3)
    ImageView ivGroupcallDian3;
    @BindView(R.id.iv_groupcall_bottom_3)
    ImageView ivGroupcallBottom3;
    @BindView(R.id.rl_groupcall_3)
    RelativeLayout rlGroupcall3;
    @BindView(R.id.ll_users_bottom)
    LinearLayout llUsersBottom;
    @BindView(R.id.tv_call_time)
    TextView tvCallTime;
    @BindView(R.id.iv_usericon_0)
    ImageView ivUsericon0;
    @BindView(R.id.iv_usericon_1)
    ImageView ivUsericon1;
    @BindView(R.id.iv_usericon_2)
    ImageView ivUsericon2;
    @BindView(R.id.iv_usericon_3)
    ImageView ivUsericon3;
    /**
     * Wrapper of the tile grid; setBeanToView sets its height to the full screen width, so two
     * rows of half-width tiles fit inside it.
     */
    @BindView(R.id.linearLayout15)
    LinearLayout linearLayout;
    @BindView(R.id.imageView18)
    ImageView iv_back;


    /**
     * Participants read in initData; a list of one to four entries fills that many tiles.
     */
    private List<GroupCallUserBean> datas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Tapping the back image only finishes the activity; no result is returned to the caller.
        this.iv_back.setOnClickListener(v -> {
            finish();
        });
        this.JumpVip();

    }


    @Override
    protected void initData() {
        this.checkVipNeed();
        datas = GroupCallUserModel.getInstance(this.mContext).GetDatas();
        // A null list leaves every tile as the layout defines it. Switching on size minus one maps
        // one to four entries onto cases 0 to 3, and each case fills tiles from the highest index
        // down to 0; for example, three entries fill tiles 2, 1 and 0. An empty list, or one with
        // more than four entries, matches no case, so no tile is filled.
        if (datas != null)
            switch (datas.size() - 1) {

                case 0:
                    setBeanToView(datas.get(0), rlGroupcall0, viewGroupcall0, ivGroupcallDian0, ivGroupcallBottom0, ivUsericon0);

                    break;
                case 1:
                    setBeanToView(datas.get(1), rlGroupcall1, viewGroupcall1, ivGroupcallDian1, ivGroupcallBottom1, ivUsericon1);
                    setBeanToView(datas.get(0), rlGroupcall0, viewGroupcall0, ivGroupcallDian0, ivGroupcallBottom0, ivUsericon0);
                    break;
                case 2:
                    setBeanToView(datas.get(2), rlGroupcall2, viewGroupcall2, ivGroupcallDian2, ivGroupcallBottom2, ivUsericon2);
                    setBeanToView(datas.get(1), rlGroupcall1, viewGroupcall1, ivGroupcallDian1, ivGroupcallBottom1, ivUsericon1);
                    setBeanToView(datas.get(0), rlGroupcall0, viewGroupcall0, ivGroupcallDian0, ivGroupcallBottom0, ivUsericon0);
                    break;
                case 3:
                    setBeanToView(datas.get(3), rlGroupcall3, viewGroupcall3, ivGroupcallDian3, ivGroupcallBottom3, ivUsericon3);
                    setBeanToView(datas.get(2), rlGroupcall2, viewGroupcall2, ivGroupcallDian2, ivGroupcallBottom2, ivUsericon2);
                    setBeanToView(datas.get(1), rlGroupcall1, viewGroupcall1, ivGroupcallDian1, ivGroupcallBottom1, ivUsericon1);
                    setBeanToView(datas.get(0), rlGroupcall0, viewGroupcall0, ivGroupcallDian0, ivGroupcallBottom0, ivUsericon0);
                    break;
            }
        // The call-time text comes straight from the FunctionCons.TIME extra of the launching
        // intent.
        tvCallTime.setText(getIntent().getStringExtra(FunctionCons.TIME));
    }

    /**
     * Makes one tile visible and square at half the screen width, gives the avatar the same size
     * and sets the grid wrapper's height to the full width. On a 1080-pixel-wide display, tiles
     * and avatars become 540 by 540 and the wrapper 1080 tall. The wrapper is resized on every
     * call, which gives the same height each time.
     */
    private void setBeanToView(GroupCallUserBean beanToView, RelativeLayout r, View v, ImageView dian, ImageView bottom, ImageView icon) {
        r.setVisibility(View.VISIBLE);
        // The casts assume the tile sits in a LinearLayout, the avatar in a RelativeLayout and the
        // wrapper in a ConstraintLayout; a different parent in the layout file makes these casts
        // fail.
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) r.getLayoutParams();
        WindowManager wm = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        ll.width = width / 2;
        ll.height = width / 2;
        r.setLayoutParams(ll);
        RelativeLayout.LayoutParams iv_l = (RelativeLayout.LayoutParams) icon.getLayoutParams();
        iv_l.width = width / 2;
        iv_l.height = width / 2;
        icon.setLayoutParams(iv_l);

        ConstraintLayout.LayoutParams linear = (ConstraintLayout.LayoutParams) linearLayout.getLayoutParams();

        linear.height = width;
        linearLayout.setLayoutParams(linear);


        this.trySetImage(icon, beanToView.getUserBean().getImage());
        // State 0 hides all three indicators, state 1 shows only the bottom image, and state 2
        // shows the dian image and the overlay view; any other value leaves their visibility as
        // the layout set it.
        switch (beanToView.getCalls_tate()) {
            case 0:
                dian.setVisibility(View.GONE);
                v.setVisibility(View.GONE);
                bottom.setVisibility(View.GONE);
                break;
            case 1:
                dian.setVisibility(View.GONE);
                v.setVisibility(View.GONE);
                bottom.setVisibility(View.VISIBLE);
                break;
            case 2:
                dian.setVisibility(View.VISIBLE);
                v.setVisibility(View.VISIBLE);
                bottom.setVisibility(View.GONE);

                break;
        }
    }


    @Override
    protected int getLayoutID() {
        // Layout resource reported to BaseActivity; it must contain every id the binding class
        // looks up.
        return R.layout.activity_wx_group_call_preview;
    }
}
