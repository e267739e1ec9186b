/*
 * Gives typed access to the name text and select image of the one_item_sim_head layout. inflate
 * builds the layout and passes its root to bind. bind checks its required children by id in turn
 * and returns a binding with itemAbName, itemSelect and the ConstraintLayout root, or throws
 * naming the first absent id.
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

public final class OneItemSimHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemAbName;

  @NonNull
  public final AppCompatImageView itemSelect;

  /**
   * The image comes first, the text second and the root last. All three have distinct types, so a
   * misordered call does not compile.
   */
  public OneItemSimHeadBinding(@NonNull AppCompatImageView itemSelect,
      @NonNull AppCompatTextView itemAbName, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.itemAbName = itemAbName;
    this.itemSelect = itemSelect;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemSimHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemSimHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the item root. A true attachToParent requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.one_item_sim_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemSimHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked as item_ab_name, item_select, item_size. If item_select and item_size are
    // both missing, the message names item_select.
    missingId: {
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new OneItemSimHeadBinding(itemSelect, itemAbName, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
