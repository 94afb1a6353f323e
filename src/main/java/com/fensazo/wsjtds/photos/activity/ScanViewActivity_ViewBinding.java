/*
 * Binds the four views ScanViewActivity marks with @BindView by looking up each id under a source
 * view and assigning it to the activity's field; unbind clears those fields again.
 */
package com.fensazo.wsjtds.photos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class ScanViewActivity_ViewBinding implements Unbinder {
    private ScanViewActivity target;

    @UiThread
    public ScanViewActivity_ViewBinding(ScanViewActivity target) {
        // When no source view is given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanViewActivity_ViewBinding(ScanViewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has a different type.
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_tetxt, "field 'mTitleText'", TextView.class);
        target.iv_title_left = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'iv_title_left'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);

        target.mCountText = Utils.findRequiredViewAsType(source, R.id.tv_photos_count, "field 'mCountText'", TextView.class);


    }

    @Override
    public void unbind() {
        ScanViewActivity target = this.target;
        // A second unbind call throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleText = null;
        target.iv_title_left = null;
        target.mRecyclerView = null;

        target.mCountText = null;

    }
}
