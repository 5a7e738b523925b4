/*
 * Exposes the splash root and its progress bar as final fields; there are no variables to bind.
 */
package com.dorlevan.baseapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the splash layout: the root and its progress bar.
 */
public abstract class SplashActivityBinding extends ViewDataBinding {

    public final LinearLayout llSplash;
    /**
     * A ContentLoadingProgressBar, whose show and hide calls apply a short delay and a minimum
     * display time.
     */
    public final ContentLoadingProgressBar loadingProgress;

    public SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llSplash, ContentLoadingProgressBar loadingProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSplash = llSplash;
        this.loadingProgress = loadingProgress;
    }
}
