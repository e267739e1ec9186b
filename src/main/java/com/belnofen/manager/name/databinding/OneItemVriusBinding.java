/*
 * Holds typed references for R.layout.one_item_vrius: a ConstraintLayout root, two text views and
 * one image view. Both inflate overloads route through bind, which finds children by ID, stops at
 * the first absent one and otherwise builds the binding with the constructor. bind needs four IDs
 * to resolve, including item_select, while the binding keeps three child references.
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

public final class OneItemVriusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView abDex;

  @NonNull
  public final AppCompatImageView itemAbIcon;

  @NonNull
  public final AppCompatTextView abName;

  /**
   * Arguments run image, two texts, then root. Fields are assigned in a different order, which has
   * no effect since each is set exactly once.
   */
  public OneItemVriusBinding(@NonNull AppCompatImageView itemAbIcon,
      @NonNull AppCompatTextView abDex, @NonNull AppCompatTextView abName,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.abDex = abDex;
    this.itemAbIcon = itemAbIcon;
    this.abName = abName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemVriusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemVriusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params. The
    // explicit addView follows only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.one_item_vrius, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemVriusBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order and reports the first missing ID.
    int id;
    // On a missing child, id keeps the ID of the failed lookup and control jumps to the throw
    // below. For example, a layout lacking only item_ab_name fails after item_ab_dex and
    // item_ab_icon succeed, and item_select is never reached.
    missingId: {
      id = R.id.item_ab_dex;
      AppCompatTextView abDex = ViewBindings.findChildViewById(rootView, id);
      if (abDex == null) {
        break missingId;
      }

      id = R.id.item_ab_icon;
      AppCompatImageView abIcon = ViewBindings.findChildViewById(rootView, id);
      if (abIcon == null) {
        break missingId;
      }

      id = R.id.item_ab_name;
      AppCompatTextView abName = ViewBindings.findChildViewById(rootView, id);
      if (abName == null) {
        break missingId;
      }

      id = R.id.item_select;
      AppCompatImageView itemSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelect == null) {
        break missingId;
      }

      return new OneItemVriusBinding(abIcon, abDex, abName, (ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
