/*
 * Binds the one_item_bigfile row layout to a holder with an icon, a name, a size text and a
 * selection icon. Inflating goes through bind, which checks the required child IDs in a fixed
 * order and fails on the first one that is absent. bind can also wrap a row view that was inflated
 * elsewhere. The holder exposes the root as a ConstraintLayout and returns it from getRoot.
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

public final class OneItemBigfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView selectIcon;

  @NonNull
  public final AppCompatTextView sizeText;

  /**
   * The two image views come first and the two text views after, and each pair shares a type.
   * Swapping within a pair compiles and goes unnoticed.
   */
  public OneItemBigfileBinding(@NonNull AppCompatImageView iconImage,
      @NonNull AppCompatImageView selectIcon, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView sizeText, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.selectIcon = selectIcon;
    this.sizeText = sizeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemBigfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemBigfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that parent-derived layout params still apply. It is
    // attached explicitly when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.one_item_bigfile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemBigfileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks out with id still
    // set to that lookup's ID.
    missingId: {
      id = R.id.item_ab_icon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.item_ab_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The sizeText field is filled from item_ab_size.
      id = R.id.item_ab_size;
      AppCompatTextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.item_select;
      AppCompatImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.item_size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // Getting here means every checked ID was found under rootView. The root must be a
      // ConstraintLayout, or the cast throws.
      return new OneItemBigfileBinding(iconImage, selectIcon, nameText, sizeText,
          (ConstraintLayout) rootView);
    }
    // For example, if item_select is missing, id holds R.id.item_select and the exception message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
