/*
 * Gives typed access to the views of the one_item_sim layout: two images and two texts. inflate
 * builds the layout and hands its root to bind. bind checks each child by id and returns a binding
 * with them and the ConstraintLayout root, or throws naming the first missing id.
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

public final class OneItemSimBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemAbIcon;

  @NonNull
  public final AppCompatTextView itemComSize;

  @NonNull
  public final AppCompatImageView itemSelect;

  @NonNull
  public final AppCompatTextView itemSimBest;

  /**
   * The argument order is icon, select, comSize, simBest, then root, which differs from the field
   * order. The two images share a type and so do the two texts, so swapping within a pair compiles
   * but binds wrongly.
   */
  public OneItemSimBinding(@NonNull AppCompatImageView itemAbIcon,
      @NonNull AppCompatImageView itemSelect, @NonNull AppCompatTextView itemComSize,
      @NonNull AppCompatTextView itemSimBest, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.itemAbIcon = itemAbIcon;
    this.itemComSize = itemComSize;
    this.itemSelect = itemSelect;
    this.itemSimBest = itemSimBest;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemSimBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the item root. attachToParent set to true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.one_item_sim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemSimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go icon, com_size, select, sim_best, unlike the constructor order. With com_size and
    // select both missing, the error names item_com_size.
    missingId: {
      id = R.id.item_ab_icon;
      AppCompatImageView itemAbIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemAbIcon == null) {
        break missingId;
      }

      id = R.id.item_com_size;
      AppCompatTextView itemComSize = ViewBindings.findChildViewById(rootView, id);
      if (itemComSize == null) {
        break missingId;
      }

      id = R.id.item_select;
      AppCompatImageView itemSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelect == null) {
        break missingId;
      }

      id = R.id.item_sim_best;
      AppCompatTextView itemSimBest = ViewBindings.findChildViewById(rootView, id);
      if (itemSimBest == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a ConstraintLayout.
      return new OneItemSimBinding(itemAbIcon, itemSelect, itemComSize,
          itemSimBest, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
