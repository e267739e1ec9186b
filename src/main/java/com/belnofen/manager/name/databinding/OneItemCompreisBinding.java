/*
 * Wraps the one_item_compreis row layout, which has an icon, a size text and a selection icon. The
 * inflate overloads defer to bind, and bind is the only place the views are looked up. Callers
 * with an already-inflated row can call bind directly. The returned holder's getRoot gives the
 * ConstraintLayout root for use as an item view.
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

public final class OneItemCompreisBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemAbIcon;

  @NonNull
  public final AppCompatTextView sizeText;

  @NonNull
  public final AppCompatImageView selectIcon;

  /**
   * Both image views share a type, so the argument order of icon then select icon must be kept.
   */
  public OneItemCompreisBinding(@NonNull AppCompatImageView itemAbIcon,
      @NonNull AppCompatImageView selectIcon, @NonNull AppCompatTextView sizeText,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.itemAbIcon = itemAbIcon;
    this.sizeText = sizeText;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemCompreisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemCompreisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument false defers attaching: the parent only shapes the layout params. When
    // attachToParent is true, addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.one_item_compreis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemCompreisBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id is updated before each one. The first null
    // therefore decides which ID the error reports.
    missingId: {
      id = R.id.item_ab_icon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The size text is read from item_com_size.
      id = R.id.item_com_size;
      AppCompatTextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.item_select;
      AppCompatImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      return new OneItemCompreisBinding(iconImage, selectIcon, sizeText,
          (ConstraintLayout) rootView);
    }
    // The thrown NullPointerException names the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
