/*
 * Abstract binding for the rating dialog layout. It holds a LinearLayout named ad and a
 * SmileRating widget, and its static inflate helpers build the binding from
 * R.layout.layout_rating_dialog.
 */
package com.dorlevan.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.hitmobile.muscle_cars_wallpapers.R;

public abstract class LayoutRatingDialogBinding extends ViewDataBinding {

    public final LinearLayout ad;
    public final com.hsalf.smilerating.SmileRating smileRating;

    public LayoutRatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ad, com.hsalf.smilerating.SmileRating smileRating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ad = ad;
        this.smileRating = smileRating;
    }
    @NonNull
    public static LayoutRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRatingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToParent false, so the caller must place the returned
        // root view itself, for example as a dialog's content.
        return androidx.databinding.ViewDataBinding.<LayoutRatingDialogBinding>inflateInternal(inflater, R.layout.layout_rating_dialog, null, false, bindingComponent);
    }
}
