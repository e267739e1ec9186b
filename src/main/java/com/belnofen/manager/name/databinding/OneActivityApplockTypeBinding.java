/*
 * Gives typed access to the views of the one_activity_applock_type layout: a toolbar, a banner
 * frame, two ConstraintLayout items with their pwd_bia images, and a text view named unload. The
 * inflate overloads create the layout and delegate to bind, which resolves nine IDs in sequence
 * before calling the constructor. If any ID does not resolve, bind throws a NullPointerException
 * naming the first missing one instead of returning a partial binding.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;
import com.belnofen.manager.ui.widget.ToolBar;

public final class OneActivityApplockTypeBinding implements ViewBinding {
  /**
   * The layout root, obtained by casting the view given to bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolBar abTitle;

  @NonNull
  public final FrameLayout brBanner;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ConstraintLayout item1;

  @NonNull
  public final AppCompatImageView pwdBia;

  @NonNull
  public final AppCompatImageView pwdBia1;

  @NonNull
  public final AppCompatTextView unload;

  public OneActivityApplockTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolBar abTitle, @NonNull FrameLayout brBanner, @NonNull ConstraintLayout item,
      @NonNull ConstraintLayout item1, @NonNull AppCompatImageView pwdBia,
      @NonNull AppCompatImageView pwdBia1, @NonNull AppCompatTextView unload) {
    this.rootView = rootView;
    this.abTitle = abTitle;
    this.brBanner = brBanner;
    this.item = item;
    this.item1 = item1;
    this.pwdBia = pwdBia;
    this.pwdBia1 = pwdBia1;
    this.unload = unload;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActivityApplockTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityApplockTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root itself, which bind needs; parent
    // only informs the root's layout params.
    View root = inflater.inflate(R.layout.one_activity_applock_type, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, because addView on a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityApplockTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ab_title;
      ToolBar abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.br_banner;
      FrameLayout brBanner = ViewBindings.findChildViewById(rootView, id);
      if (brBanner == null) {
        break missingId;
      }

      id = R.id.item;
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.item1;
      ConstraintLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.pwd_bia;
      AppCompatImageView pwdBia = ViewBindings.findChildViewById(rootView, id);
      if (pwdBia == null) {
        break missingId;
      }

      id = R.id.pwd_bia1;
      AppCompatImageView pwdBia1 = ViewBindings.findChildViewById(rootView, id);
      if (pwdBia1 == null) {
        break missingId;
      }

      // The pwd_icon and pwd_icon1 views must be present for bind to succeed, yet the binding
      // stores neither of them.
      id = R.id.pwd_icon;
      AppCompatImageView pwdIcon = ViewBindings.findChildViewById(rootView, id);
      if (pwdIcon == null) {
        break missingId;
      }

      id = R.id.pwd_icon1;
      AppCompatImageView pwdIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (pwdIcon1 == null) {
        break missingId;
      }

      id = R.id.unload;
      AppCompatTextView unload = ViewBindings.findChildViewById(rootView, id);
      if (unload == null) {
        break missingId;
      }

      // Only reached after all nine checks pass. A root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new OneActivityApplockTypeBinding((ConstraintLayout) rootView, abTitle, brBanner, item,
          item1, pwdBia, pwdBia1, unload);
    }
    // Because each check assigns id before it looks the view up, id holds the failing ID here. For
    // example, a layout lacking item1 and unload reports item1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
