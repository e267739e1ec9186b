/*
 * Gives typed access to the views of the one_item_scan layout: two images and two texts. inflate
 * builds the layout and hands its root to bind. bind checks the four children by id and returns a
 * binding with them and the ConstraintLayout root, or throws naming the first absent id.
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

public final class OneItemScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemAbIcon;

  @NonNull
  public final AppCompatImageView itemAbLaoding;

  @NonNull
  public final AppCompatTextView itemMainLoading;

  @NonNull
  public final AppCompatTextView itemMainName;

  /**
   * itemAbIcon and itemAbLaoding are both images, and itemMainLoading and itemMainName are both
   * texts. Swapping within either pair compiles but shows content in the wrong view.
   */
  public OneItemScanBinding(@NonNull AppCompatImageView itemAbIcon,
      @NonNull AppCompatImageView itemAbLaoding, @NonNull AppCompatTextView itemMainLoading,
      @NonNull AppCompatTextView itemMainName, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.itemAbIcon = itemAbIcon;
    this.itemAbLaoding = itemAbLaoding;
    this.itemMainLoading = itemMainLoading;
    this.itemMainName = itemMainName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the item root, not the parent. The addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.one_item_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is icon, laoding, loading, name. If item_main_loading and item_main_name are both
    // missing, the message names item_main_loading.
    missingId: {
      id = R.id.item_ab_icon;
      AppCompatImageView itemAbIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemAbIcon == null) {
        break missingId;
      }

      id = R.id.item_ab_laoding;
      AppCompatImageView itemAbLaoding = ViewBindings.findChildViewById(rootView, id);
      if (itemAbLaoding == null) {
        break missingId;
      }

      id = R.id.item_main_loading;
      AppCompatTextView itemMainLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemMainLoading == null) {
        break missingId;
      }

      id = R.id.item_main_name;
      AppCompatTextView itemMainName = ViewBindings.findChildViewById(rootView, id);
      if (itemMainName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or a ClassCastException is thrown here.
      return new OneItemScanBinding(itemAbIcon, itemAbLaoding,
          itemMainLoading, itemMainName, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
