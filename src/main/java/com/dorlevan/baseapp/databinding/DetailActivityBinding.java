/*
 * Gives DetailActivity typed access to its pager, toolbar and back button, and carries the
 * DetailViewModel variable. getViewModel only returns mViewModel; storing a view model and
 * rebinding belong to whatever implements setViewModel.
 */
package com.dorlevan.baseapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorlevan.baseapp.ui.detail.DetailViewModel;

/**
 * Binding for the detail activity: the pager of detail pages, the toolbar and its back button.
 */
public abstract class DetailActivityBinding extends ViewDataBinding {

    public final AppCompatImageView imgBack;
    public final Toolbar toolbar;
    public final ViewPager viewpager;

    /**
     * DetailActivity passes its view model through setVariable with BR.viewModel rather than
     * setViewModel, so that id has to be one the layout declares or setVariable reports false.
     */
    public DetailViewModel mViewModel;

    public DetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgBack, Toolbar toolbar, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    public abstract void setViewModel(@Nullable DetailViewModel viewModel);

    @Nullable
    public DetailViewModel getViewModel() {
        return mViewModel;
    }
}
