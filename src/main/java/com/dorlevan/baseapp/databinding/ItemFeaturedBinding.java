package com.dorlevan.baseapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dorlevan.base.view.BaseTextView;

/**
 * Binding for the featured item layout: a picture with a title over it; the caller fills both.
 */
public abstract class ItemFeaturedBinding extends ViewDataBinding {

    /**
     * No bound variables here, so the caller sets ivPicture and tvTitle directly and nothing
     * rebinds them.
     */
    public final AppCompatImageView ivPicture;
    public final RelativeLayout rlNews2;
    public final BaseTextView tvTitle;

    public ItemFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivPicture, RelativeLayout rlNews2, BaseTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicture = ivPicture;
        this.rlNews2 = rlNews2;
        this.tvTitle = tvTitle;
    }
}
