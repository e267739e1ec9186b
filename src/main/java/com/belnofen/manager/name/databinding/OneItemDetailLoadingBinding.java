/*
 * Holds the views of the one_item_detail_loading layout: an icon, a loading image and a main name
 * text. Both inflate overloads inflate the layout, attach it only if asked, and pass it to bind.
 * bind confirms every required child exists before constructing the holder, so a returned holder
 * has all fields set. getRoot returns the ConstraintLayout root.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;

public final class OneItemDetailLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemAbIcon;

  @NonNull
  public final AppCompatImageView loadingImage;

  @NonNull
  public final AppCompatTextView mainNameText;

  /**
   * itemAbIcon and loadingImage share a type, so swapping them compiles without error.
   */
  public OneItemDetailLoadingBinding(@NonNull AppCompatImageView itemAbIcon,
      @NonNull AppCompatImageView loadingImage, @NonNull AppCompatTextView mainNameText,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.itemAbIcon = itemAbIcon;
    this.loadingImage = loadingImage;
    this.mainNameText = mainNameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemDetailLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemDetailLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root keeps its parent-derived layout params and is attached only by the explicit
    // addView. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.one_item_detail_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemDetailLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order icon, loading image, name. The first null ends the block, leaving
    // id on that view's ID.
    missingId: {
      id = R.id.item_ab_icon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.item_ab_laoding;
      AppCompatImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.item_main_name;
      AppCompatTextView mainNameText = ViewBindings.findChildViewById(rootView, id);
      if (mainNameText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new OneItemDetailLoadingBinding(iconImage, loadingImage, mainNameText,
          (ConstraintLayout) rootView);
    }
    // The message gives the full resource name of the missing view, such as one ending in
    // id/item_main_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
