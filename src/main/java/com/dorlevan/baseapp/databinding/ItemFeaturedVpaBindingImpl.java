/*
 * Binds an Image model to the featured pager item: the thumbnail URL goes to the image view
 * through BaseImageViewBA.loadImage and the name to the title. setModel records the model, sets
 * bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings updates both views
 * whenever either bit is in its snapshot (mask 0x3).
 */
package com.dorlevan.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlevan.baseapp.BR;

public class ItemFeaturedVpaBindingImpl extends ItemFeaturedVpaBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view has an id: all three are found by their binding tags, which the constructor then
        // clears.
        sViewsWithIds = null;
    }

    public ItemFeaturedVpaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root FrameLayout, the image at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemFeaturedVpaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.dorlevan.base.view.BaseTextView) bindings[2]
            );
        this.image.setTag(null);
        this.item.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than model returns false, marking it as not declared on this layout.
        if (BR.model == variableId) {
            setModel((com.dorlevan.baseapp.data.model.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorlevan.baseapp.data.model.Image Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String modelThumbUrl = null;
        java.lang.String modelName = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared; a null model leaves both strings null, and null is
        // then passed to the image loader and the title.
        com.dorlevan.baseapp.data.model.Image model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.thumbUrl
                    modelThumbUrl = model.getThumbUrl();
                    // read model.name
                    modelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the thumbnail URL is supplied; the adapter's last two arguments are always null
            // here.
            com.dorlevan.baseapp.common.bindingadapter.BaseImageViewBA.loadImage(this.image, modelThumbUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Replaced by 0x2 when the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
