/*
 * Wraps the one_item_dialog_bigtype row layout, which has a name text and a selection icon. The
 * inflate overloads both funnel into bind. bind looks up the two children and either builds the
 * holder or throws naming the absent one. getRoot exposes the ConstraintLayout root for use as a
 * list item.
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

public final class OneItemDialogBigtypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView selectIcon;

  /**
   * The parameters differ in type, so a misordered call would not compile.
   */
  public OneItemDialogBigtypeBinding(@NonNull AppCompatImageView selectIcon,
      @NonNull AppCompatTextView nameText, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemDialogBigtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemDialogBigtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.one_item_dialog_bigtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemDialogBigtypeBinding bind(@NonNull View rootView) {
    int id;
    // With two lookups, id is either item_ab_name or item_select when a break occurs, whichever
    // was checked and came back null first.
    missingId: {
      id = R.id.item_ab_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.item_select;
      AppCompatImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new OneItemDialogBigtypeBinding(selectIcon, nameText, (ConstraintLayout) rootView);
    }
    // For example, a missing select icon fails with a message ending in id/item_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
