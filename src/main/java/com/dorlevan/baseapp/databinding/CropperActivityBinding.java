/*
 * Holds the cropper layout's three views as final fields, filled once through the constructor, and
 * also carries the Image variable. setItem is abstract, so storing the item and refreshing the
 * views is left to a subclass. getItem only returns mItem.
 */
package com.dorlevan.baseapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dorlevan.baseapp.common.cropper.CropView;
import com.dorlevan.baseapp.data.model.Image;

/**
 * Binding for the cropper layout: the crop view, the toolbar and the set-wallpaper button.
 */
public abstract class CropperActivityBinding extends ViewDataBinding {

    public final CropView cropView;
    public final LinearLayout imgSetWallpaper;
    public final Toolbar toolbar;

    /**
     * Stays null until a subclass stores an item; CropperActivity here never calls setItem.
     */
    public Image mItem;

    public CropperActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, CropView cropView, LinearLayout imgSetWallpaper, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropView = cropView;
        this.imgSetWallpaper = imgSetWallpaper;
        this.toolbar = toolbar;
    }

    public abstract void setItem(@Nullable Image item);

    @Nullable
    public Image getItem() {
        return mItem;
    }
}
