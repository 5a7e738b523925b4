package com.dorlevan.baseapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlevan.baseapp.databinding.CropperActivityBindingImpl;
import com.dorlevan.baseapp.databinding.DetailActivityBindingImpl;
import com.dorlevan.baseapp.databinding.DetailFragmentBindingImpl;
import com.dorlevan.baseapp.databinding.ImagelistActivityBindingImpl;
import com.dorlevan.baseapp.databinding.ItemFeaturedBindingImpl;
import com.dorlevan.baseapp.databinding.ItemFeaturedVpaBindingImpl;
import com.dorlevan.baseapp.databinding.ItemImageBindingImpl;
import com.dorlevan.baseapp.databinding.ItemMarketBindingImpl;
import com.dorlevan.baseapp.databinding.ItemSliderRvaBindingImpl;
import com.dorlevan.baseapp.databinding.ItemTagBindingImpl;
import com.dorlevan.baseapp.databinding.LayoutListBindingImpl;
import com.dorlevan.baseapp.databinding.LayoutRatingDialogBindingImpl;
import com.dorlevan.baseapp.databinding.MainActivityBindingImpl;
import com.dorlevan.baseapp.databinding.SplashActivityBindingImpl;

import java.util.ArrayList;
import java.util.List;

import net.hitmobile.muscle_cars_wallpapers.R;

/**
 * Maps each layout, by id or by its root tag "layout/<name>_0", to its *BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Index 0 is unused: the lookup answers 0 for a layout that is not ours.
  private static final String[] LAYOUT_NAMES = {null, "cropper_activity", "detail_activity",
      "detail_fragment", "imagelist_activity", "item_featured", "item_featured_vpa", "item_image",
      "item_market", "item_slider_rva", "item_tag", "layout_list", "layout_rating_dialog",
      "main_activity", "splash_activity"};

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cropper_activity, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_activity, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_fragment, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.imagelist_activity, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_vpa, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slider_rva, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rating_dialog, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, 14);
  }

  private static final String[] BR_NAMES = {"_all", "viewModel", "model", "item", "adEnabled"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId <= 0) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!("layout/" + LAYOUT_NAMES[localizedLayoutId] + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + LAYOUT_NAMES[localizedLayoutId] + " is invalid. Received: " + tag);
    }
    switch (localizedLayoutId) {
      case 1: return new CropperActivityBindingImpl(component, view);
      case 2: return new DetailActivityBindingImpl(component, view);
      case 3: return new DetailFragmentBindingImpl(component, view);
      case 4: return new ImagelistActivityBindingImpl(component, view);
      case 5: return new ItemFeaturedBindingImpl(component, view);
      case 6: return new ItemFeaturedVpaBindingImpl(component, view);
      case 7: return new ItemImageBindingImpl(component, view);
      case 8: return new ItemMarketBindingImpl(component, view);
      case 9: return new ItemSliderRvaBindingImpl(component, view);
      case 10: return new ItemTagBindingImpl(component, view);
      case 11: return new LayoutListBindingImpl(component, view);
      case 12: return new LayoutRatingDialogBindingImpl(component, view);
      case 13: return new MainActivityBindingImpl(component, view);
      default: return new SplashActivityBindingImpl(component, view);
    }
  }

  // No layout here is a merge layout, the only kind bound from several root views.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; tag != null && i < INTERNAL_LAYOUT_ID_LOOKUP.size(); i++) {
      if (tag.equals("layout/" + LAYOUT_NAMES[INTERNAL_LAYOUT_ID_LOOKUP.valueAt(i)] + "_0")) {
        return INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
