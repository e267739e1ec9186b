/*
 * Binds one row of the one_item_ablum layout: an icon, name, number and size text, plus the root.
 * bind checks five ids in order, including item_select, which must exist but is not kept. The
 * constructor takes the root last, which differs from the field order, so callers must pass
 * arguments in the constructor's own parameter order.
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

public final class OneItemAblumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemAbIcon;

  @NonNull
  public final AppCompatTextView itemAbName;

  @NonNull
  public final AppCompatTextView itemAbNumber;

  @NonNull
  public final AppCompatTextView itemSize;

  /**
   * Three parameters share the AppCompatTextView type, so swapping itemAbName, itemAbNumber or
   * itemSize in a call compiles yet wires the wrong views.
   */
  public OneItemAblumBinding(@NonNull AppCompatImageView itemAbIcon,
      @NonNull AppCompatTextView itemAbName, @NonNull AppCompatTextView itemAbNumber,
      @NonNull AppCompatTextView itemSize, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.itemAbIcon = itemAbIcon;
    this.itemAbName = itemAbName;
    this.itemAbNumber = itemAbNumber;
    this.itemSize = itemSize;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemAblumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemAblumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the addView below handles it, so the inflated
    // root is what bind gets.
    View root = inflater.inflate(R.layout.one_item_ablum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemAblumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.item_ab_number;
      AppCompatTextView itemAbNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemAbNumber == null) {
        break missingId;
      }

      // Required only as a presence check, so a row layout without item_select fails to bind.
      id = R.id.item_select;
      AppCompatImageView itemSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelect == null) {
        break missingId;
      }

      id = R.id.item_size;
      AppCompatTextView itemSize = ViewBindings.findChildViewById(rootView, id);
      if (itemSize == null) {
        break missingId;
      }

      // Arguments follow the constructor's order with the root last; the cast requires a
      // ConstraintLayout root.
      return new OneItemAblumBinding(itemAbIcon, itemAbName, itemAbNumber, itemSize,
          (ConstraintLayout) rootView);
    }
    // Example: if item_ab_number is missing, the first two lookups pass, id is left at
    // R.id.item_ab_number, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
