/*
 * Implements the image cell binding with a dirty-flag scheme. setModel and invalidateAll set bits
 * in mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and
 * clears those bits and, if any is set, pushes the model's thumbnail and saved state into the
 * views. Only the model variable exists, and no observable fields are tracked.
 */
package com.dorlevan.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlevan.baseapp.BR;

/**
 * Binds an Image into a list cell: the thumbnail into ivPicture and isSaved into likeSave.
 */
public class ItemImageBindingImpl extends ItemImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1;

    public ItemImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root rl_image, the picture (binding_1) and the like button (binding_2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * bindings holds the root at 0, the picture at 1 and the like button at 2, matching the casts
     * below.
     */
    public ItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.like.LikeButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.ivPicture.setTag(null);
        this.likeSave.setTag(null);
        this.rlImage.setTag(null);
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
        // Any other variable id returns false, telling the caller that this layout has no such
        // variable.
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
        synchronized (this) {
            // OR keeps a pending invalidateAll bit, so 0x2 becomes 0x3 rather than 0x1.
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
            // Reading and zeroing the flags under the lock means a setModel that arrives during
            // this pass marks a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelThumbUrl = null;
        boolean modelIsSaved = false;
        com.dorlevan.baseapp.data.model.Image model = mModel;

        // 0x3 covers both bits. After setModel alone the flags are 0x1, and after invalidateAll
        // they are 0x2; either gives a nonzero result and a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null model clears the picture and leaves the like button off.
            if (model != null) {
                // read model.thumbUrl
                modelThumbUrl = model.getThumbUrl();
                // read model.isSaved
                modelIsSaved = model.isSaved();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorlevan.baseapp.common.bindingadapter.BaseImageViewBA.loadImage(this.ivPicture, modelThumbUrl, null, null);
            this.likeSave.setLiked(modelIsSaved);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag mapping end*/
}
