/*
 * Holds typed references for R.layout.one_item_whatsapp: a ConstraintLayout root, two image views
 * and two text views. The inflate overloads build the tree and delegate to bind, which resolves
 * the four children by ID in a fixed order and throws on the first one absent. Two IDs map to
 * differently named fields: size to sizeText and typeWhats to typeText.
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

public final class OneItemWhatsappBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemAbIcon;

  @NonNull
  public final AppCompatImageView itemSelect;

  @NonNull
  public final AppCompatTextView sizeText;

  @NonNull
  public final AppCompatTextView typeText;

  /**
   * Order here is both images, then size text, then type text, then root; bind passes its values
   * in the same order.
   */
  public OneItemWhatsappBinding(@NonNull AppCompatImageView itemAbIcon,
      @NonNull AppCompatImageView itemSelect, @NonNull AppCompatTextView sizeText,
      @NonNull AppCompatTextView typeText, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.itemAbIcon = itemAbIcon;
    this.itemSelect = itemSelect;
    this.sizeText = sizeText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens after inflation, so the view
    // handed to bind is always the layout's root.
    View root = inflater.inflate(R.layout.one_item_whatsapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemWhatsappBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order and reports the first missing ID.
    int id;
    // Lookups run item_ab_icon, item_select, size, then typeWhats. If item_select is absent, for
    // instance, id keeps R.id.item_select and the remaining two are skipped.
    missingId: {
      id = R.id.item_ab_icon;
      AppCompatImageView abIcon = ViewBindings.findChildViewById(rootView, id);
      if (abIcon == null) {
        break missingId;
      }

      id = R.id.item_select;
      AppCompatImageView itemSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelect == null) {
        break missingId;
      }

      id = R.id.size;
      AppCompatTextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.typeWhats;
      AppCompatTextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new OneItemWhatsappBinding(abIcon, itemSelect, sizeText, typeText,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
