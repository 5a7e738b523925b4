/*
 * Exposes the image-list screen's toolbar parts, banner frame, back and market icons, and the
 * included list layout. Unlike most bindings here, it carries no variables, so everything is set
 * on the views directly.
 */
package com.dorlevan.baseapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dorlevan.base.view.BaseTextView;

/**
 * Binding for the image-list activity; content is the binding of the included layout_list.
 */
public abstract class ImagelistActivityBinding extends ViewDataBinding {

    public final FrameLayout banner;
    /**
     * The list, state view and fast scroller are reached through content, for example
     * content.recyclerview or content.stateview.
     */
    public final LayoutListBinding content;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView market;
    public final Toolbar toolbar;
    public final BaseTextView toolbarTitle;

    public ImagelistActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout banner, LayoutListBinding content, AppCompatImageView imgBack, AppCompatImageView market, Toolbar toolbar, BaseTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        // content must be assigned before setContainedBinding, which receives this.content.
        this.content = content;
        // Makes the include rebind through this binding.
        setContainedBinding(this.content);
        this.imgBack = imgBack;
        this.market = market;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
}
