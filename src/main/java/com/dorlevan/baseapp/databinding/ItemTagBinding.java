/*
 * Exposes the tag row's container and name view, and carries the Tag model. setModel is left to a
 * subclass; getModel returns mModel, which is null until a model is stored.
 */
package com.dorlevan.baseapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlevan.base.view.BaseTextView;
import com.dorlevan.baseapp.data.model.Tag;

/**
 * Binding for the tag item layout; the bound Tag's name shows in tvName.
 */
public abstract class ItemTagBinding extends ViewDataBinding {

    public final LinearLayout llTag;
    public final BaseTextView tvName;

    /**
     * The stored Tag can itself hold a null name.
     */
    public Tag mModel;

    public ItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTag, BaseTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTag = llTag;
        this.tvName = tvName;
    }

    public abstract void setModel(@Nullable Tag model);

    @Nullable
    public Tag getModel() {
        return mModel;
    }
}
