/*
 * Abstract binding for a market list item. It holds the image view and the title text view from
 * the layout, plus the Recommended model that a subclass stores in setModel and later renders.
 */
package com.dorlevan.baseapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dorlevan.base.view.BaseTextView;
import com.dorlevan.baseapp.data.model.Recommended;

public abstract class ItemMarketBinding extends ViewDataBinding {

    public final AppCompatImageView ivPicture;
    public final BaseTextView tvTitle;

    /**
     * Stays null until setModel runs, and the subclass reads it on each binding pass.
     */
    public Recommended mModel;

    public ItemMarketBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivPicture, BaseTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicture = ivPicture;
        this.tvTitle = tvTitle;
    }

    public abstract void setModel(@Nullable Recommended model);
}
