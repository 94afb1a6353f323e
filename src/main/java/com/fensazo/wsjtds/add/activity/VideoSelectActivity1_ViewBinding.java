/*
 * Butter Knife view binding for VideoSelectActivity1: it looks up the required views from the
 * activity's layout, assigns them to its fields, and routes clicks on the title, album panel, back
 * and start views to target.onClick. unbind clears those fields and listeners, and it may run only
 * once.
 */
package com.fensazo.wsjtds.add.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.view.MyView;

public class VideoSelectActivity1_ViewBinding implements Unbinder {
    private VideoSelectActivity1 target;

    /**
     * The views given click listeners are kept here so unbind can remove those listeners.
     */
    private View view7f09071f;
    private View view7f0904c1;
    private View view7f09025f;
    private View view7f090709;

    @UiThread
    public VideoSelectActivity1_ViewBinding(VideoSelectActivity1 target) {
        // With no source view given, lookups run against the window's decor view, so the
        // activity's content must be set beforehand.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoSelectActivity1_ViewBinding(final VideoSelectActivity1 target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, so a missing view fails at
        // bind time rather than on later use.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTitleText' and method 'onClick'");
        target.mTitleText = Utils.castView(view, R.id.tv_title, "field 'mTitleText'", TextView.class);
        view7f09071f = view;
        // The debouncing listener drops a click that comes while an earlier one is still being
        // handled, so a double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mVideosRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mVideosRecyclerView'", RecyclerView.class);
        target.mVideoCountText = Utils.findRequiredViewAsType(source, R.id.tv_video_count, "field 'mVideoCountText'", TextView.class);
        target.mSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_show, "field 'mSelectRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_all_video, "field 'mAlbumLayout' and method 'onClick'");
        target.mAlbumLayout = Utils.castView(view, R.id.rl_all_video, "field 'mAlbumLayout'", RelativeLayout.class);
        view7f0904c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mAlbumRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_all_video, "field 'mAlbumRecyclerView'", RecyclerView.class);
        target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.rl_permissions_view, "field 'mNoDataLayout'", RelativeLayout.class);
        target.mPermissionText = Utils.findRequiredViewAsType(source, R.id.tv_permission, "field 'mPermissionText'", TextView.class);
        // These three fields are bound here but get no click listener.
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
        target.cll_ratio = Utils.findRequiredViewAsType(source, R.id.cll_ratio, "field 'cll_ratio'", ConstraintLayout.class);
        target.mMyView = Utils.findRequiredViewAsType(source, R.id.myview, "field 'mMyView'", MyView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f09025f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start, "method 'onClick'");
        view7f090709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoSelectActivity1 target = this.target;
        // Clearing target first makes a second unbind throw, and leaves this binding holding no
        // reference to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleText = null;
        target.mVideosRecyclerView = null;
        target.mVideoCountText = null;
        target.mSelectRecyclerView = null;
        target.mAlbumLayout = null;
        target.mAlbumRecyclerView = null;
        target.mNoDataLayout = null;
        target.mPermissionText = null;
        target.mRadioGroup = null;
        target.cll_ratio = null;
        target.mMyView = null;

        // Removing the listeners releases the anonymous classes that hold the activity as target.
        view7f09071f.setOnClickListener(null);
        view7f09071f = null;
        view7f0904c1.setOnClickListener(null);
        view7f0904c1 = null;
        view7f09025f.setOnClickListener(null);
        view7f09025f = null;
        view7f090709.setOnClickListener(null);
        view7f090709 = null;
    }
}
