/*
 * Gives typed access to the one_item_mian_file row layout, exposing its icon and main name text.
 * The inflate overloads inflate the row, attach it on request, and hand it to bind. bind requires
 * three child IDs to be present before building the holder; otherwise it throws, naming the first
 * missing ID. getRoot returns the ConstraintLayout root.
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

public final class OneItemMianFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemAbIcon;

  @NonNull
  public final AppCompatTextView mainNameText;

  /**
   * The two parameters have different types, so a swapped call fails to compile.
   */
  public OneItemMianFileBinding(@NonNull AppCompatImageView itemAbIcon,
      @NonNull AppCompatTextView mainNameText, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.itemAbIcon = itemAbIcon;
    this.mainNameText = mainNameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemMianFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemMianFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but not attached. It is added only by
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.one_item_mian_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemMianFileBinding bind(@NonNull View rootView) {
    int id;
    // Three IDs are checked in order: item_ab_icon, item_main_laod and item_main_name. Any null
    // breaks out with id on that ID.
    missingId: {
      id = R.id.item_ab_icon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.item_main_laod;
      AppCompatTextView laod = ViewBindings.findChildViewById(rootView, id);
      if (laod == null) {
        break missingId;
      }

      id = R.id.item_main_name;
      AppCompatTextView mainNameText = ViewBindings.findChildViewById(rootView, id);
      if (mainNameText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws.
      return new OneItemMianFileBinding(iconImage, mainNameText, (ConstraintLayout) rootView);
    }
    // For example, a missing item_main_laod fails with a message ending in id/item_main_laod.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
