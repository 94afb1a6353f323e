/*
 * Fills a preview screen for a single person from intent extras. It looks up a user by the
 * "person_id" extra and shows their avatar with rounded corners and their name. If a screenshot
 * path is passed under FunctionCons.SCREEN_MY, it loads that image as a bitmap and uses it as the
 * background of the root layout. initData reads views that initView binds, so initView must run
 * first.
 */
package com.fensazo.wsjtds.ui.activity.wxpreview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.constant.FunctionCons;
import com.fensazo.wsjtds.model.ShopUserModel;
import com.fensazo.wsjtds.util.DensityUtils;

public class WxALoneShipinWaitingPreviewActivity extends BaseActivity {
    @BindView(R.id.iv_usericon)
    ImageView ivUsericon;
    @BindView(R.id.tv_username)
    TextView tvUsername;

    @BindView(R.id.waswp)
    RelativeLayout waswp;

    @Override
    protected void initView() {
        // Bind before anything else in the activity reads the @BindView fields, since they stay
        // null until this call.
        ButterKnife.bind(this);
        initStatuBar(R.color.wx_shipingstatubair);
        JumpVip();
    }

    @Override
    protected void initData() {
        checkVipNeed();
        Intent intent = getIntent();
        // A missing extra gives id -1; if no user is found the avatar and name block is skipped
        // and the views keep their layout defaults.
        ShopUserBean userById = ShopUserModel.getInstanse(mContext).getUserById(intent.getLongExtra("person_id", -1));
        if (userById != null) {
            // getImage() is a string that may hold a drawable resource id or a path.
            // Integer.valueOf parses the numeric form as a resource id; a non-numeric string such
            // as a file path throws NumberFormatException, and the catch loads it as a path
            // instead.
            try {
                // The 5 dp corner radius is converted to pixels so the rounding looks the same on
                // every screen density.
                RequestOptions requestOptions = new RequestOptions().transform(new RoundedCorners(DensityUtils.Dp2Px(mContext, 5)));
                Glide.with(mContext).load(Integer.valueOf(userById.getImage())).apply(requestOptions).into(ivUsericon);
            } catch (Exception e) {
                RequestOptions requestOptions = new RequestOptions().transform(new RoundedCorners(DensityUtils.Dp2Px(mContext, 5)));
                Glide.with(mContext).load(userById.getImage()).apply(requestOptions).into(ivUsericon);

            }

            tvUsername.setText(userById.getName());
        }

        try {
            String myScreen = intent.getStringExtra(FunctionCons.SCREEN_MY);
            // With no screenshot extra the method returns here and the layout keeps its own
            // background.
            if (TextUtils.isEmpty(myScreen)) {
                return;
            }
            // The image is requested as a Bitmap into a SimpleTarget rather than into an
            // ImageView, because it has to be wrapped in a BitmapDrawable to serve as a layout
            // background.
            Glide.with(this).asBitmap().load(myScreen).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    waswp.setBackground(new BitmapDrawable(getResources(), resource));

                }
            });
        } catch (Exception e) {
            // Any exception while starting the load is caught here, so the screen still opens with
            // its default background.
            e.getMessage();
        }

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_alone_shipin_waiting_preview;
    }
}
