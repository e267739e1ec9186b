/*
 * Gives typed access to the views of the one_item_permission_manager_second_child layout. Both
 * inflate overloads build the layout and pass its root to bind. bind looks up each required child
 * by id and returns a filled binding, or throws naming the first id it cannot find. getRoot hands
 * back the ConstraintLayout root.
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

public final class OneItemPermissionManagerSecondChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemAbDex;

  @NonNull
  public final AppCompatImageView itemAbIcon;

  @NonNull
  public final AppCompatTextView itemAbName;

  /**
   * The arguments come in a different order from the fields, with the icon first and the root
   * last. itemAbDex and itemAbName share a type, so swapping them still compiles but puts each
   * text in the other's view.
   */
  public OneItemPermissionManagerSecondChildBinding(@NonNull AppCompatImageView itemAbIcon,
      @NonNull AppCompatTextView itemAbDex, @NonNull AppCompatTextView itemAbName,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.itemAbDex = itemAbDex;
    this.itemAbIcon = itemAbIcon;
    this.itemAbName = itemAbName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemPermissionManagerSecondChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemPermissionManagerSecondChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root rather than the parent, while still
    // taking layout params from the parent. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.one_item_permission_manager_second_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemPermissionManagerSecondChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order dex, icon, name, select, so when icon and select are both absent
    // the error names item_ab_icon.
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new OneItemPermissionManagerSecondChildBinding(itemAbIcon, itemAbDex, itemAbName,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
