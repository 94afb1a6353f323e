/*
 * Gives every page a fixed setup order in onCreateView, so a subclass only supplies its layout id
 * and two hooks.
 */
package com.fensazo.wsjtds.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The base of the home screen's pages: inflates the layout, then initview(view), then initData().
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself. Attaching here would add it twice.
        View view = inflater.inflate(getLayoutID(), container, false);
        initview(view);
        // initData runs after initview, so it can use the views found there. Both run each time
        // the view is created, not once per fragment.
        initData();
        return view;
    }

    protected abstract int getLayoutID();

    protected abstract void initview(View view);

    protected abstract void initData();
}
