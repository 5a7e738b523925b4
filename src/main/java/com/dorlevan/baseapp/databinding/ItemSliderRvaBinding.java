/*
 * Abstract binding for a slider item that exposes a CardView named imgProfile and a ViewPager from
 * its layout, and declares setModel taking a Slider.
 */
package com.dorlevan.baseapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlevan.baseapp.data.model.Slider;

public abstract class ItemSliderRvaBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView imgProfile;
    public final androidx.viewpager.widget.ViewPager viewpager;

    public ItemSliderRvaBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView imgProfile, androidx.viewpager.widget.ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProfile = imgProfile;
        this.viewpager = viewpager;
    }

    public abstract void setModel(@Nullable Slider model);
}
