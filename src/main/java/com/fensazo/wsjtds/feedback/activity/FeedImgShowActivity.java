/*
 * Shows the pictures of one feedback reply one at a time. initData decodes the list from the
 * intent's JSON and shows the starting picture. Each tap on the image advances mPosition, the
 * state that the tap handler shares with show(), and reloads the picture.
 */
package com.fensazo.wsjtds.feedback.activity;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gtdev5.geetolsdk.mylibrary.beans.ImageBean;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;

import java.util.List;

/**
 * A reply's pictures full screen ("datas", as JSON), from "pos"; a tap shows the next.
 */
public class FeedImgShowActivity extends BaseActivity {
    private List<ImageBean> mImages;
    private int mPosition;
    private ImageView mImage;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_feed_img_show;
    }

    @Override
    protected void initView() {
        mImage = findViewById(R.id.iv_feed_img);
        mImage.setOnClickListener(v -> {
            // Wraps to the first picture after the last: with 3 pictures, position 2 goes to 0.
            mPosition = (mPosition + 1) % mImages.size();
            show();
        });
    }

    @Override
    protected void initData() {
        mImages = new Gson().fromJson(getIntent().getStringExtra("datas"), new TypeToken<List<ImageBean>>() {
        }.getType());
        // "pos" must be a valid index into the list, because show() indexes it directly.
        mPosition = getIntent().getIntExtra("pos", 0);
        show();
    }

    private void show() {
        // The title counts from 1, so position 0 of 4 pictures reads "1/4".
        setTitle((mPosition + 1) + "/" + mImages.size());
        Glide.with(this).load(mImages.get(mPosition).getPath()).into(mImage);
    }
}
