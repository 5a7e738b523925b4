/*
 * Binds a Recommended model to a market item row. mapBindings collects three views from the root
 * into slots: 0 is the LinearLayout root, 1 the image and 2 the title. setModel stores the model
 * and marks it dirty; a later executeBindings reads the name and image URL and pushes them to the
 * views. mDirtyFlags is the shared state, read and cleared under the object's lock: bit 0x1 means
 * the model changed and bit 0x2 asks for a full refresh.
 */
package com.dorlevan.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlevan.baseapp.BR;

public class ItemMarketBindingImpl extends ItemMarketBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first pass
     * clears it.
     */
    public long mDirtyFlags = -1;

    public ItemMarketBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots for three views, and no included layouts or views looked up only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.dorlevan.base.view.BaseTextView) bindings[2]
        );
        this.ivPicture.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.model == variableId) {
            setModel((com.dorlevan.baseapp.data.model.Recommended) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorlevan.baseapp.data.model.Recommended Model) {
        this.mModel = Model;
        synchronized (this) {
            // The bit is ORed in rather than assigned, so a pending 0x2 refresh is not lost when
            // the model arrives before the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed together under the lock, so a setModel call during
            // the pass sets a fresh bit and schedules another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        com.dorlevan.baseapp.data.model.Recommended model = mModel;
        java.lang.String modelImageUrl = null;

        // The 0x3 mask matches either bit. After invalidateAll the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the views are written even when no model has been set.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model both strings stay null, and those nulls are still passed to the
            // image loader and to setText.
            if (model != null) {
                // read model.name
                modelName = model.getName();
                // read model.imageUrl
                modelImageUrl = model.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorlevan.baseapp.common.bindingadapter.BaseImageViewBA.loadImage(this.ivPicture, modelImageUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag mapping end*/
}
