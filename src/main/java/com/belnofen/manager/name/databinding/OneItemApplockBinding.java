/*
 * Binds one row of the one_item_applock layout: an icon, a select image, a name, a second text and
 * the root. bind requires exactly the four kept views and throws on the first one missing. It
 * checks them in the order item_ab_dex, item_ab_icon, item_ab_name, item_select. The constructor
 * groups its arguments by type with the root last, an order that differs from both the fields and
 * the lookups.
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

public final class OneItemApplockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemAbDex;

  @NonNull
  public final AppCompatImageView itemAbIcon;

  @NonNull
  public final AppCompatTextView itemAbName;

  @NonNull
  public final AppCompatImageView itemSelect;

  /**
   * Two image and two text parameters share types, so only this order keeps icon apart from select
   * and dex apart from name; a swap still compiles.
   */
  public OneItemApplockBinding(@NonNull AppCompatImageView itemAbIcon,
      @NonNull AppCompatImageView itemSelect, @NonNull AppCompatTextView itemAbDex,
      @NonNull AppCompatTextView itemAbName, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.itemAbDex = itemAbDex;
    this.itemAbIcon = itemAbIcon;
    this.itemAbName = itemAbName;
    this.itemSelect = itemSelect;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemApplockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemApplockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflation; the optional addView below does it, so bind always
    // receives the new root.
    View root = inflater.inflate(R.layout.one_item_applock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemApplockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_ab_dex;
      AppCompatTextView itemAbDex = ViewBindings.findChildViewById(rootView, id);
      if (itemAbDex == null) {
        break missingId;
      }

      id = R.id.item_ab_icon;
      AppCompatImageView itemAbIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemAbIcon == null) {
        break missingId;
      }

      id = R.id.item_ab_name;
      AppCompatTextView itemAbName = ViewBindings.findChildViewById(rootView, id);
      if (itemAbName == null) {
        break missingId;
      }

      id = R.id.item_select;
      AppCompatImageView itemSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelect == null) {
        break missingId;
      }

      // Arguments match the constructor order above, not the lookup order; the cast needs a
      // ConstraintLayout root.
      return new OneItemApplockBinding(itemAbIcon, itemSelect, itemAbDex, itemAbName,
          (ConstraintLayout) rootView);
    }
    // Example: with item_ab_dex missing, the very first check breaks, so id is R.id.item_ab_dex
    // and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
