/*
 * Binds the one_item_detail_item row layout, with its icon, name, size text and selection icon,
 * into one final holder. inflate builds the view tree, optionally attaches it to a parent, and
 * hands it to bind. bind resolves the four children by ID and throws on the first one missing.
 * Callers that already hold an inflated row can go straight to bind.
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

public final class OneItemDetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemAbIcon;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView selectIcon;

  @NonNull
  public final AppCompatTextView sizeText;

  /**
   * The pairs icon/select and name/size each share a type. The positional order is therefore the
   * only thing that keeps them apart.
   */
  public OneItemDetailItemBinding(@NonNull AppCompatImageView itemAbIcon,
      @NonNull AppCompatImageView selectIcon, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView sizeText, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.itemAbIcon = itemAbIcon;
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
  public static OneItemDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the root's XML layout params. A true
    // attachToParent then needs a real parent for addView.
    View root = inflater.inflate(R.layout.one_item_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it still holds the ID that returned
    // null.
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

      id = R.id.item_select;
      AppCompatImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.item_size;
      AppCompatTextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      // All four children were found. The cast requires the row's root to be a ConstraintLayout.
      return new OneItemDetailItemBinding(iconImage, selectIcon, nameText, sizeText,
          (ConstraintLayout) rootView);
    }
    // For example, a row missing item_size fails with a message ending in id/item_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
