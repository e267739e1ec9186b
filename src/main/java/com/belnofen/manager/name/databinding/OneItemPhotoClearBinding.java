/*
 * Gives typed access to the check and ivIcon image views of the one_item_photo_clear layout.
 * inflate builds the layout and hands its root to bind. bind requires both children by id and
 * returns them with the ConstraintLayout root, or throws naming the first one absent.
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

public final class OneItemPhotoClearBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * check and ivIcon share a type, so swapping those two arguments compiles but each field would
   * hold the other image.
   */
  public OneItemPhotoClearBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView check, @NonNull AppCompatImageView ivIcon) {
    this.rootView = rootView;
    this.check = check;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemPhotoClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemPhotoClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the item root. The manual addView then requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.one_item_photo_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemPhotoClearBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // check is looked up before ivIcon, so when both are missing the exception names check.
    missingId: {
      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new OneItemPhotoClearBinding((ConstraintLayout) rootView, check, ivIcon);
    }
    // getResourceName turns the int id into text such as package:id/check for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
