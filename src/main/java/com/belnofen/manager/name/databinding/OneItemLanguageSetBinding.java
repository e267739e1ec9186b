/*
 * Binds the one_item_language_set row layout, which holds one text view and a selection icon, into
 * a typed holder. inflate creates the row, attaches it if requested and delegates to bind. bind
 * looks up both children by ID and throws on the first one absent. getRoot gives back the
 * ConstraintLayout root.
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

public final class OneItemLanguageSetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView countyText;

  @NonNull
  public final AppCompatImageView selectIcon;

  /**
   * The two parameters have different types, so the compiler rejects a swapped order.
   */
  public OneItemLanguageSetBinding(@NonNull AppCompatImageView selectIcon,
      @NonNull AppCompatTextView countyText, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.countyText = countyText;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemLanguageSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemLanguageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching waits for the explicit addView. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.one_item_language_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemLanguageSetBinding bind(@NonNull View rootView) {
    int id;
    // countyText is filled from itan_county. If that lookup fails, id still holds that ID at the
    // break.
    missingId: {
      id = R.id.itan_county;
      AppCompatTextView countyText = ViewBindings.findChildViewById(rootView, id);
      if (countyText == null) {
        break missingId;
      }

      id = R.id.item_select;
      AppCompatImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new OneItemLanguageSetBinding(selectIcon, countyText, (ConstraintLayout) rootView);
    }
    // The error message carries the full resource name, so a missing itan_county shows as
    // id/itan_county.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
