/*
 * Gives typed access to the header row of the one_item_detail_head layout: a loading image, a logo
 * image and a main name text. Inflating and binding follow one path, inflate then bind. bind
 * searches the root for each ID and either returns a complete holder or throws naming the first
 * absent view. getRoot returns the ConstraintLayout root.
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

public final class OneItemDetailHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView loadingImage;

  @NonNull
  public final AppCompatImageView itemLogo;

  @NonNull
  public final AppCompatTextView mainNameText;

  /**
   * loadingImage and itemLogo are both AppCompatImageView, so their order here must match the
   * order used by bind.
   */
  public OneItemDetailHeadBinding(@NonNull AppCompatImageView loadingImage,
      @NonNull AppCompatImageView itemLogo, @NonNull AppCompatTextView mainNameText,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
    this.itemLogo = itemLogo;
    this.mainNameText = mainNameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params without attaching, so the root is never added twice. The
    // explicit addView below requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.one_item_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemDetailHeadBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and reaches the throw, with id set to the view that
    // was just looked up.
    missingId: {
      id = R.id.item_ab_laoding;
      AppCompatImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.item_logo;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.item_main_name;
      AppCompatTextView mainNameText = ViewBindings.findChildViewById(rootView, id);
      if (mainNameText == null) {
        break missingId;
      }

      // The constructor argument order is loading image, logo, name text, then root. The root must
      // be a ConstraintLayout for the cast to succeed.
      return new OneItemDetailHeadBinding(loadingImage, logoImage, mainNameText,
          (ConstraintLayout) rootView);
    }
    // An error names the ID in package:type/entry form, for example ending in id/item_logo if the
    // logo is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
