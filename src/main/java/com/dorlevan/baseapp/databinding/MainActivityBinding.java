/*
 * Exposes the main screen's toolbar, title, tabs, pager, banner frame and no-ads button, and
 * carries two variables: the ad flag and the MainViewModel. The setters are abstract, so how a
 * value reaches the views is up to a subclass. The getters only return the stored fields.
 */
package com.dorlevan.baseapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorlevan.base.view.BaseTextView;
import com.dorlevan.baseapp.ui.main.MainViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the main screen: toolbar, tabs, pager and banner; adEnabled shows the no-ads button.
 */
public abstract class MainActivityBinding extends ViewDataBinding {

    public final FrameLayout banner;
    public final BaseTextView noAds;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final BaseTextView toolbarTitle;
    public final ViewPager viewPager;

    /**
     * A boxed Boolean, so it can be null as well as true or false; it stays null until a value is
     * stored.
     */
    public Boolean mAdEnabled;
    public MainViewModel mViewModel;

    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout banner, BaseTextView noAds, TabLayout tabs, Toolbar toolbar, BaseTextView toolbarTitle, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.noAds = noAds;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.viewPager = viewPager;
    }

    /**
     * Taking a nullable Boolean lets callers pass null, which is distinct from false here.
     */
    public abstract void setAdEnabled(@Nullable Boolean adEnabled);

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    // Getters let Kotlin callers write binding.adEnabled = ... and binding.viewModel = ...
    @Nullable
    public Boolean getAdEnabled() {
        return mAdEnabled;
    }

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }
}
