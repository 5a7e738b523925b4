/*
 * Binds the main screen layout, whose root is a CoordinatorLayout. Only noAds (slot 1) is found by
 * tag; the toolbar, its title, the tabs, the ViewPager and the banner are found by id in slots 2
 * to 6. setAdEnabled stores the flag, sets bit 0x2 and asks for a rebind. executeBindings then
 * snapshots and clears mDirtyFlags under the lock and shows or hides noAds from the flag. Bit 0x4
 * is the full refresh set by invalidateAll.
 */
package com.dorlevan.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlevan.baseapp.BR;

import net.hitmobile.muscle_cars_wallpapers.R;

public class MainActivityBindingImpl extends MainActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 6 must match the casts in the constructor. For example, slot 6 is the banner
        // FrameLayout and slot 5 the ViewPager.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.banner, 6);
    }
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public long mDirtyFlags = -1;

    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, noAds and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.dorlevan.base.view.BaseTextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.dorlevan.base.view.BaseTextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noAds.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 forces the first pass, and setAdEnabled uses bit 0x2.
            mDirtyFlags = 0x4L;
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

    /**
     * Returns false for any id other than adEnabled and viewModel, so the caller learns the
     * variable is not part of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adEnabled == variableId) {
            setAdEnabled((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dorlevan.baseapp.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdEnabled(@Nullable java.lang.Boolean AdEnabled) {
        this.mAdEnabled = AdEnabled;
        synchronized (this) {
            // ORing the bit keeps a pending 0x4 refresh from being lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adEnabled);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorlevan.baseapp.ui.main.MainViewModel ViewModel) {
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
        java.lang.Boolean adEnabled = mAdEnabled;
        boolean adEnabledBoolean = false;

        // The 0x6 mask matches the adEnabled bit 0x2 or the refresh bit 0x4. After invalidateAll,
        // 0x4 & 0x6 = 4, so visibility is applied on the first pass.
        if ((dirtyFlags & 0x6L) != 0) {



                // safeUnbox turns a null Boolean into false, so if adEnabled was never set,
                // setVisible receives false.
                adEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(adEnabled);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dorlevan.base.databinding.BaseViewBA.setVisible(this.noAds, adEnabledBoolean);
        }
    }
}
