/*
 * Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), whose package no registry serves: hands
 * each call on to ImmersionBar 3 (com.gyf.immersionbar), which does the same work.
 */
package com.gyf.barlibrary;

import android.app.Activity;

public class ImmersionBar {
    private final com.gyf.immersionbar.ImmersionBar bar;

    private ImmersionBar(com.gyf.immersionbar.ImmersionBar bar) {
        this.bar = bar;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(activity));
    }

    public ImmersionBar statusBarColor(String color) {
        bar.statusBarColor(color);
        return this;
    }

    public ImmersionBar statusBarColorTransform(String color) {
        bar.statusBarColorTransform(color);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        bar.statusBarDarkFont(darkFont);
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        bar.fitsSystemWindows(fits);
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        bar.transparentStatusBar();
        return this;
    }

    public void init() {
        bar.init();
    }
}
