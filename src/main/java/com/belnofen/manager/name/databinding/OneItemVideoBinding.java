/*
 * Holds typed references to the views of R.layout.one_item_video: a ConstraintLayout root, three
 * text views and two image views. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by ID and hands them to the constructor, and it can also be called
 * on a root that is already inflated. Every field is final and set once, so a binding always
 * reflects the tree it was built from.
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

public final class OneItemVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView abDex;

  @NonNull
  public final AppCompatImageView itemAbIcon;

  @NonNull
  public final AppCompatTextView abName;

  @NonNull
  public final AppCompatImageView itemSelect;

  @NonNull
  public final AppCompatTextView itemSize;

  /**
   * Parameters come in the order both images, then three texts, then root, which differs from the
   * field order. bind passes its arguments in this order, so any direct caller must match it.
   */
  public OneItemVideoBinding(@NonNull AppCompatImageView itemAbIcon,
      @NonNull AppCompatImageView itemSelect, @NonNull AppCompatTextView abDex,
      @NonNull AppCompatTextView abName, @NonNull AppCompatTextView itemSize,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.abDex = abDex;
    this.itemAbIcon = itemAbIcon;
    this.abName = abName;
    this.itemSelect = itemSelect;
    this.itemSize = itemSize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root from the layout's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the root gets parent's layout params while inflate
    // still returns the layout's root for bind. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.one_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order and reports the first missing ID.
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried, so the error names
    // only the first missing view. For example, if item_ab_dex is found but item_ab_icon is not,
    // the message carries item_ab_icon's resource name and the last three IDs are never checked.
    missingId: {
      id = R.id.item_ab_dex;
      AppCompatTextView abDex = ViewBindings.findChildViewById(rootView, id);
      if (abDex == null) {
        break missingId;
      }

      id = R.id.item_ab_icon;
      AppCompatImageView abIcon = ViewBindings.findChildViewById(rootView, id);
      if (abIcon == null) {
        break missingId;
      }

      id = R.id.item_ab_name;
      AppCompatTextView abName = ViewBindings.findChildViewById(rootView, id);
      if (abName == null) {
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

      // rootView must be the layout's ConstraintLayout root, or this cast throws
      // ClassCastException.
      return new OneItemVideoBinding(abIcon, itemSelect, abDex, abName, itemSize,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
