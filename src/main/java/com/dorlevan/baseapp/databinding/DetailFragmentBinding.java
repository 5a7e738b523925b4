/*
 * Exposes every view that DetailFragment touches on one detail page, and carries two variables:
 * the Image and the page's DetailFragmentViewModel. The fragment sets both variables and a
 * lifecycle owner. It then attaches click listeners to the four text buttons and to adVideo,
 * adapters to the two lists, and banners to the two banner frames. The getters just return the
 * stored fields.
 */
package com.dorlevan.baseapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlevan.base.view.BaseTextView;
import com.dorlevan.baseapp.data.model.Image;
import com.dorlevan.baseapp.ui.detail.fragment.DetailFragmentViewModel;

/**
 * Binding for one detail page: the image with its loading and video-ad overlays, the button row,
 * the tags, the suggested list and the banners.
 */
public abstract class DetailFragmentBinding extends ViewDataBinding {

    /**
     * Clicking it starts the rewarded video in DetailFragment; once the video rewards, the page
     * rebinds the item so the layout can hide this slot.
     */
    public final FrameLayout adVideo;
    public final FrameLayout bannerBottom;
    public final FrameLayout bannerUp;
    public final LinearLayout btnGroup;
    public final View divider;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final AppCompatImageView image;
    /**
     * The loading frame and progress cover the image until the view model's isImageReady turns
     * true.
     */
    public final FrameLayout loading;
    public final ContentLoadingProgressBar progress;
    /**
     * Shown as a three-column grid; its rows come from the view model's suggested list, with the
     * current image left out.
     */
    public final RecyclerView recyclerviewSuggested;
    /**
     * Laid out horizontally and filled from image.tags, or from an empty list when there are none.
     */
    public final RecyclerView recyclerviewTags;
    public final BaseTextView tvDownload;
    /**
     * Its text is set in code to Saved or Favorite from image.isSaved, at start and after each
     * toggle.
     */
    public final BaseTextView tvFavorites;
    public final BaseTextView tvSet;
    public final BaseTextView tvShare;
    public final BaseTextView tvSuggest;

    public Image mItem;
    public DetailFragmentViewModel mViewModel;

    public DetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adVideo, FrameLayout bannerBottom, FrameLayout bannerUp, LinearLayout btnGroup, View divider, View divider2, View divider3, View divider4, AppCompatImageView image, FrameLayout loading, ContentLoadingProgressBar progress, RecyclerView recyclerviewSuggested, RecyclerView recyclerviewTags, BaseTextView tvDownload, BaseTextView tvFavorites, BaseTextView tvSet, BaseTextView tvShare, BaseTextView tvSuggest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adVideo = adVideo;
        this.bannerBottom = bannerBottom;
        this.bannerUp = bannerUp;
        this.btnGroup = btnGroup;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.image = image;
        this.loading = loading;
        this.progress = progress;
        this.recyclerviewSuggested = recyclerviewSuggested;
        this.recyclerviewTags = recyclerviewTags;
        this.tvDownload = tvDownload;
        this.tvFavorites = tvFavorites;
        this.tvSet = tvSet;
        this.tvShare = tvShare;
        this.tvSuggest = tvSuggest;
    }

    public abstract void setItem(@Nullable Image item);

    public abstract void setViewModel(@Nullable DetailFragmentViewModel viewModel);

    @Nullable
    public Image getItem() {
        return mItem;
    }

    @Nullable
    public DetailFragmentViewModel getViewModel() {
        return mViewModel;
    }
}
