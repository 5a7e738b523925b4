/*
 * Exposes the shared list layout's views so a screen can reach the state view, its frames, the
 * progress bar, the recycler and the fast scroller. It has no variables of its own;
 * ImagelistActivityBinding holds one of these as its content.
 */
package com.dorlevan.baseapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlevan.base.view.ContentView;
import com.futuremind.recyclerviewfastscroll.FastScroller;

/**
 * Binding for the list layout: the state view with its loading, empty and content children.
 */
public abstract class LayoutListBinding extends ViewDataBinding {

    public final FrameLayout contentList;
    public final FrameLayout empty;
    public final FastScroller fastscroll;
    public final FrameLayout loading;
    public final ContentLoadingProgressBar progress;
    public final RecyclerView recyclerview;
    /**
     * ContentView also supplies LIMIT, the page size that DetailFragmentViewModel uses when it
     * fetches suggestions.
     */
    public final ContentView stateview;

    public LayoutListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentList, FrameLayout empty, FastScroller fastscroll, FrameLayout loading, ContentLoadingProgressBar progress, RecyclerView recyclerview, ContentView stateview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentList = contentList;
        this.empty = empty;
        this.fastscroll = fastscroll;
        this.loading = loading;
        this.progress = progress;
        this.recyclerview = recyclerview;
        this.stateview = stateview;
    }
}
