/*
 * Abstract binding base for the image grid item. It holds the picture view, a LikeButton, the
 * ConstraintLayout root and an Image model, and a concrete subclass implements setModel.
 */
package com.dorlevan.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.like.LikeButton;
import com.dorlevan.baseapp.data.model.Image;

public abstract class ItemImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final LikeButton likeSave;

  @NonNull
  public final ConstraintLayout rlImage;

  /**
   * Set through the subclass's setModel; this class only declares it.
   */
  public Image mModel;

  public ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPicture, LikeButton likeSave, ConstraintLayout rlImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.likeSave = likeSave;
    this.rlImage = rlImage;
  }

  public abstract void setModel(@Nullable Image model);
}
