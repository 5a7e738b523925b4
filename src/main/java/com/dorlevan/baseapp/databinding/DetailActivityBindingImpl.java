/*
 * Binding for the detail activity layout. It hands a ViewPager, a toolbar and a back image view to
 * the base class. setVariable accepts a DetailViewModel, but setViewModel binds nothing from it,
 * so executeBindings only clears the dirty flag set by invalidateAll.
 */
package com.dorlevan.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlevan.baseapp.BR;

import net.hitmobile.muscle_cars_wallpapers.R;

public class DetailActivityBindingImpl extends DetailActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ViewPager is index 1, toolbar 2 and back image 3; the super call reads them as 3, 2, 1
        // to match the base constructor's parameter order.
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.img_back, 3);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public DetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root FrameLayout plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used; it stays set until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.dorlevan.baseapp.ui.detail.DetailViewModel) variable);
            }
            else {
                // Returning false for any id other than viewModel tells callers the variable is not
                // declared on this layout.
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores nothing and schedules no rebind, so the view model passed here changes no view in
     * this layout.
     */
    public void setViewModel(@Nullable com.dorlevan.baseapp.ui.detail.DetailViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x2 when the constructor calls invalidateAll, since this initializer runs before
     * the constructor body.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
