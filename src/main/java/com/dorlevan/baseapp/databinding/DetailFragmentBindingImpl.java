/*
 * Binds the detail fragment's layout to an Image item and a DetailFragmentViewModel. The image
 * view gets the full and thumbnail URLs, a loading view shows while the view model's isImageReady
 * is false, the ad-video frame shows only for locked images, and a divider follows the Config ad
 * flag. Four dirty bits drive this: 0x1 for isImageReady changed, 0x2 for item set, 0x4 for view
 * model set and 0x8 for full invalidation. Setters and the observable callback OR a bit in and
 * request a rebind; executeBindings then recomputes only the outputs whose masks meet the
 * snapshot.
 */
package com.dorlevan.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlevan.baseapp.BR;

import com.dorlevan.base.view.BaseTextView;
import com.dorlevan.baseapp.common.constant.Config;

import net.hitmobile.muscle_cars_wallpapers.R;

public class DetailFragmentBindingImpl extends DetailFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 5 to 18 are found by id; indices 1 to 4 have no id because they carry bound
        // expressions, so they are found by their binding tags, which the constructor later
        // clears.
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.btn_group, 6);
        sViewsWithIds.put(R.id.tv_favorites, 7);
        sViewsWithIds.put(R.id.tv_download, 8);
        sViewsWithIds.put(R.id.tv_set, 9);
        sViewsWithIds.put(R.id.tv_share, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.banner_up, 13);
        sViewsWithIds.put(R.id.recyclerview_tags, 14);
        sViewsWithIds.put(R.id.divider4, 15);
        sViewsWithIds.put(R.id.tv_suggest, 16);
        sViewsWithIds.put(R.id.recyclerview_suggested, 17);
        sViewsWithIds.put(R.id.banner_bottom, 18);
    }
    public final androidx.core.widget.NestedScrollView mboundView0;

    public DetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root NestedScrollView plus 18 child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public DetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot (id 0), used to observe the view model's isImageReady.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (BaseTextView) bindings[8]
            , (BaseTextView) bindings[7]
            , (BaseTextView) bindings[9]
            , (BaseTextView) bindings[10]
            , (BaseTextView) bindings[16]
            );
        this.adVideo.setTag(null);
        this.divider3.setTag(null);
        this.image.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but 0x8 is in every mask checked in executeBindings (0xf, 0xd,
                // 0xa and 0x8), so each binding reruns.
                mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            setItem((com.dorlevan.baseapp.data.model.Image) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dorlevan.baseapp.ui.detail.fragment.DetailFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dorlevan.baseapp.data.model.Image Item) {
        // Sets 0x2, which rereads the image URLs and the type.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls in masks 0xf and 0xd, so a new view model rereads isImageReady, moves the
     * observer registration and reruns the image load and loading visibility, but leaves the
     * type-based ad frame alone.
     */
    public void setViewModel(@Nullable com.dorlevan.baseapp.ui.detail.fragment.DetailFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered with updateRegistration(0, ...) in executeBindings,
                // so only isImageReady reaches this switch.
                return onChangeViewModelIsImageReady((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsImageReady(androidx.databinding.ObservableBoolean ViewModelIsImageReady, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableBoolean reports on set; returning true
        // tells the base class to schedule a rebind.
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
        // Copying and clearing the flags under the lock means a change arriving mid-pass sets a
        // new bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemImageUrl = null;
        androidx.databinding.ObservableBoolean viewModelIsImageReady = null;
        com.dorlevan.baseapp.data.model.Image item = mItem;
        java.lang.String itemThumbUrl = null;
        int safeUnboxItemType = 0;
        boolean itemTypeLocked = false;
        java.lang.Integer itemType = null;
        boolean viewModelIsImageReadyGet = false;
        boolean notViewModelIsImageReadyGet = false;
        com.dorlevan.baseapp.ui.detail.fragment.DetailFragmentViewModel viewModel = mViewModel;
        boolean configAdEnabled = false;

        // Any bit (0xf) rereads the URLs and isImageReady, so even a lone isImageReady change
        // reloads the image with the current URLs.
        if ((dirtyFlags & 0xfL) != 0) {
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.thumbUrl
                    itemThumbUrl = item.getThumbUrl();
                }
                if (viewModel != null) {
                    // read viewModel.isImageReady
                    viewModelIsImageReady = viewModel.isImageReady();
                }
                // Moves observer slot 0 to the current view model's observable; when the view
                // model is null, null is passed and the slot stops observing.
                updateRegistration(0, viewModelIsImageReady);


                // 0xd is 0x1, 0x4 and 0x8. For example, when only setItem ran, dirty is 0x2, 0x2 &
                // 0xd is 0, and loading visibility is not recomputed.
                if((dirtyFlags & 0xdL) != 0) {
                    // With no view model the value stays false, so the loading view is shown.
                    if(viewModelIsImageReady != null) {
                        // read viewModel.isImageReady.get()
                        viewModelIsImageReadyGet = viewModelIsImageReady.get();
                    }

                        // read !viewModel.isImageReady.get()
                    notViewModelIsImageReadyGet = !viewModelIsImageReadyGet;
                }
                // 0xa is 0x2 and 0x8, so the type is reread only when the item changes or on full
                // invalidation.
                if ((dirtyFlags & 0xaL) != 0) {

                        // read item.type
                        itemType = item != null ? item.getType() : null;


                    // read safeUnbox(item.type)
                    safeUnboxItemType = ViewDataBinding.safeUnbox(itemType);

                        // read safeUnbox(item.type) == ImageTypeCode.LOCKED
                    itemTypeLocked = safeUnboxItemType == com.dorlevan.baseapp.data.model.ImageTypeCode.LOCKED.ordinal();
                }
        }
        // The Config ad flag is read only on full invalidation, so a later change to it shows only
        // after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
                // read safeUnbox(Config.getAD_ENABLED())
                configAdEnabled = ViewDataBinding.safeUnbox(Config.getAD_ENABLED());
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.dorlevan.base.databinding.BaseViewBA.setVisible(this.adVideo, itemTypeLocked);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.dorlevan.base.databinding.BaseViewBA.setVisible(this.divider3, configAdEnabled);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The adapter receives the ObservableBoolean itself along with both URLs, not just its
            // current value.
            com.dorlevan.baseapp.common.bindingadapter.BaseImageViewBA.loadDetailImage(this.image, itemImageUrl, itemThumbUrl, viewModelIsImageReady);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.dorlevan.base.databinding.BaseViewBA.setVisible(this.loading, notViewModelIsImageReadyGet);
        }
    }
    /**
     * Initializer runs before the constructor body, whose invalidateAll replaces it with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
