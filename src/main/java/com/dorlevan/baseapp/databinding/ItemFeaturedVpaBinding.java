/*
 * Abstract binding base for the featured pager item. It holds the image view, the root
 * FrameLayout, the title and the Image model, and leaves setModel to the concrete subclass.
 */
package com.dorlevan.baseapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dorlevan.base.view.BaseTextView;
import com.dorlevan.baseapp.data.model.Image;

public abstract class ItemFeaturedVpaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FrameLayout item;

  @NonNull
  public final BaseTextView title;

  /**
   * Written by the subclass's setModel and returned by getModel.
   */
  public Image mModel;

  public ItemFeaturedVpaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, FrameLayout item, BaseTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.item = item;
    this.title = title;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable Image model);

  // Kotlin sees model as a property only with this getter (FeaturedVPA writes model = item).
  @Nullable
  public Image getModel() {
    return mModel;
  }
}
