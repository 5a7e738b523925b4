/*
 * Binding for the image list activity. It has no expressions of its own but hosts an included
 * layout_list binding (content) and forwards invalidation, pending checks, the lifecycle owner and
 * execution to it. sIncludes tells mapBindings that the LinearLayout at index 1 contains that
 * include, whose binding object goes into index 2.
 */
package com.dorlevan.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.hitmobile.muscle_cars_wallpapers.R;

public class ImagelistActivityBindingImpl extends ImagelistActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots: the root, the LinearLayout, the included binding and five views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside view 1; the tag layout_list, binding index 2 and the layout
        // resource let mapBindings inflate and store the child binding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_list"},
            new int[] {2},
            new int[] {R.layout.layout_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.market, 6);
        sViewsWithIds.put(R.id.banner, 7);
    }
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;

    public ImagelistActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ImagelistActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: slot 0 observes the content binding, which onFieldChange handles
        // as case 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (com.dorlevan.baseapp.databinding.LayoutListBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.dorlevan.base.view.BaseTextView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh also rebinds the views inside
        // layout_list.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so LiveData it observes follows this activity's
        // lifecycle.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.dorlevan.baseapp.databinding.LayoutListBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeContent(com.dorlevan.baseapp.databinding.LayoutListBinding Content, int fieldId) {
        // Sets 0x1 and asks for a rebind, though executeBindings only clears the flags and runs
        // the child binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout's own bindings are empty, so this call does all the real work by executing
        // content's pending bindings.
        executeBindingsOn(content);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
