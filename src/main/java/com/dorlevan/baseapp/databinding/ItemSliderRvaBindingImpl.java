/*
 * Wires a slider item layout of two views. mapBindings returns the CardView root in slot 0 and the
 * ViewPager in slot 1, which it finds by id through sViewsWithIds. No expression touches either
 * view, so executeBindings only clears the dirty flags.
 */
package com.dorlevan.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlevan.baseapp.BR;

import net.hitmobile.muscle_cars_wallpapers.R;

public class ItemSliderRvaBindingImpl extends ItemSliderRvaBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the ViewPager's id in slot 1, the slot the constructor casts to ViewPager, so the
        // id and the cast must change together.
        sViewsWithIds.put(R.id.viewpager, 1);
    }

    public long mDirtyFlags = -1;

    public ItemSliderRvaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the id-mapped ViewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemSliderRvaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
        this.imgProfile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 makes hasPendingBindings report true until executeBindings zeroes the
            // flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.model, which tells the caller whether the variable belongs to
        // this layout.
        if (BR.model == variableId) {
            setModel((com.dorlevan.baseapp.data.model.Slider) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorlevan.baseapp.data.model.Slider Model) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
