/*
 * Wires a list screen layout whose root is a SwipeRefreshLayout. mapBindings fills eight slots,
 * seven of them found by id through sViewsWithIds. The constructor passes them to
 * LayoutListBinding in its parameter order, not in slot order. No expression reads a variable, so
 * executeBindings only clears the single dirty bit that marks the first pass.
 */
package com.dorlevan.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.hitmobile.muscle_cars_wallpapers.R;

public class LayoutListBindingImpl extends LayoutListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to a fixed slot from 1 to 7, and the constructor casts by slot number: slot
        // 5 is content_list as a FrameLayout and slot 6 is the RecyclerView. Ids and casts must
        // therefore change together.
        sViewsWithIds.put(R.id.stateview, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.empty, 4);
        sViewsWithIds.put(R.id.content_list, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
        sViewsWithIds.put(R.id.fastscroll, 7);
    }
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;

    public long mDirtyFlags = -1;

    public LayoutListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public LayoutListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.futuremind.recyclerviewfastscroll.FastScroller) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dorlevan.base.view.ContentView) bindings[1]
        );
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit here; it keeps hasPendingBindings true until the first
            // executeBindings.
            mDirtyFlags = 0x1L;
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
        return variableSet;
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
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
