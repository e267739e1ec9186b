/*
 * Binds one cell of the one_item_ablum_detail layout, keeping its root, the item_ab_icon image and
 * the item_select image. bind finds both images by id, in that order, and throws on the first one
 * absent. inflate produces the root and defers to bind.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;

public final class OneItemAblumDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemAbIcon;

  /**
   * Shares its type with itemAbIcon, so the constructor's argument order alone decides which view
   * each field gets.
   */
  @NonNull
  public final AppCompatImageView itemSelect;

  public OneItemAblumDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemAbIcon, @NonNull AppCompatImageView itemSelect) {
    this.rootView = rootView;
    this.itemAbIcon = itemAbIcon;
    this.itemSelect = itemSelect;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemAblumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemAblumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params, so bind receives the root and not the
    // parent.
    View root = inflater.inflate(R.layout.one_item_ablum_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemAblumDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_ab_icon;
      AppCompatImageView itemAbIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemAbIcon == null) {
        break missingId;
      }

      id = R.id.item_select;
      AppCompatImageView itemSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelect == null) {
        break missingId;
      }

      // Built only when both images were found; the cast needs a ConstraintLayout root.
      return new OneItemAblumDetailBinding((ConstraintLayout) rootView, itemAbIcon, itemSelect);
    }
    // id still holds whichever of the two ids failed, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
