/*
 * Gives typed access to the views of the one_item_software layout: two images and three texts.
 * inflate builds the layout and hands its root to bind. bind requires each child by id and returns
 * a binding holding them with the ConstraintLayout root, or throws naming the first id it could
 * not find.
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

public final class OneItemSoftwareBinding implements ViewBinding {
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

  @NonNull
  public final AppCompatTextView itemSize;

  /**
   * The argument order is icon, select, dex, name, size, then root. The three text views share a
   * type, so swapping any two of them compiles but shows each text in the wrong place.
   */
  public OneItemSoftwareBinding(@NonNull AppCompatImageView itemAbIcon,
      @NonNull AppCompatImageView itemSelect, @NonNull AppCompatTextView itemAbDex,
      @NonNull AppCompatTextView itemAbName, @NonNull AppCompatTextView itemSize,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.itemAbDex = itemAbDex;
    this.itemAbIcon = itemAbIcon;
    this.itemAbName = itemAbName;
    this.itemSelect = itemSelect;
    this.itemSize = itemSize;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemSoftwareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes get no params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemSoftwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the item root, not the parent. addView then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.one_item_software, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemSoftwareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is dex, icon, name, select, size. With icon and size both missing, the exception names
    // item_ab_icon.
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

      id = R.id.item_size;
      AppCompatTextView itemSize = ViewBindings.findChildViewById(rootView, id);
      if (itemSize == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or a ClassCastException is thrown.
      return new OneItemSoftwareBinding(itemAbIcon, itemSelect, itemAbDex,
          itemAbName, itemSize, (ConstraintLayout) rootView);
    }
    // If item_size alone is missing, the message reads Missing required view with ID: followed by
    // package:id/item_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
