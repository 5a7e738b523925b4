/*
 * Binds a Tag model to a tag item. mapBindings fills three slots: the CardView root at 0, the name
 * text at 1 and the LinearLayout found by id at 2, which the constructor passes to ItemTagBinding
 * in that parent's parameter order. setModel stores the model in mModel, sets bit 0x1 and asks for
 * a rebind. executeBindings then clears the flags under the lock and writes the model's name to
 * tvName; bit 0x2 is the full refresh set by invalidateAll.
 */
package com.dorlevan.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlevan.baseapp.BR;

import net.hitmobile.muscle_cars_wallpapers.R;

public class ItemTagBindingImpl extends ItemTagBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the LinearLayout is found by id, and it lands in slot 2.
        sViewsWithIds.put(R.id.ll_tag, 2);
    }
    public final androidx.cardview.widget.CardView mboundView0;

    public long mDirtyFlags = -1;

    public ItemTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the name text and the id-mapped LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.dorlevan.base.view.BaseTextView) bindings[1]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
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
            setModel((com.dorlevan.baseapp.data.model.Tag) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorlevan.baseapp.data.model.Tag Model) {
        this.mModel = Model;
        synchronized (this) {
            // ORing the bit keeps a pending 0x2 refresh intact.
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
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        com.dorlevan.baseapp.data.model.Tag model = mModel;

        // The 0x3 mask matches either bit. After setModel the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the name is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves modelName null, and that null is still written to tvName.
            if (model != null) {
                // read model.name
                modelName = model.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag mapping end*/
}
