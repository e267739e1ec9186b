/*
 * Gives typed access to the views of the one_activity_applock_pim layout: a ToolBar, a
 * FrameLayout, two ConstraintLayout items and two text views. Both inflate overloads build the
 * layout and pass its root to bind, and bind also accepts a root that was inflated elsewhere. bind
 * looks up all thirteen required IDs in a fixed order and stops at the first one that cannot be
 * found. The constructor only stores the references it is given, so the fields are only as sound
 * as the lookups made before it.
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

/**
 * When built by bind, every field refers to a view that was found under the root, because the
 * constructor call is reached only after all lookups succeed.
 */
public final class OneActivityApplockPimBinding implements ViewBinding {
  /**
   * The layout root, cast from the view passed to bind; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolBar abTitle;

  @NonNull
  public final FrameLayout guideNeibu;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ConstraintLayout item1;

  @NonNull
  public final AppCompatTextView open;

  @NonNull
  public final AppCompatTextView open1;

  public OneActivityApplockPimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolBar abTitle, @NonNull FrameLayout guideNeibu, @NonNull ConstraintLayout item,
      @NonNull ConstraintLayout item1, @NonNull AppCompatTextView open,
      @NonNull AppCompatTextView open1) {
    this.rootView = rootView;
    this.abTitle = abTitle;
    this.guideNeibu = guideNeibu;
    this.item = item;
    this.item1 = item1;
    this.open = open;
    this.open1 = open1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActivityApplockPimBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityApplockPimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params. Attaching is left
    // to the next step, because inflating with attach set to true returns the parent rather than
    // the layout root that bind needs.
    View root = inflater.inflate(R.layout.one_activity_applock_pim, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityApplockPimBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ab_title;
      ToolBar abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      // This view must exist, and so must the ones at appCompatTextView4, guide_1, pwd_bia,
      // pwd_bia1, pwd_icon and pwd_icon1, although the binding keeps no field for any of them.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.guide_1;
      AppCompatImageView guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide_neibu;
      FrameLayout guideNeibu = ViewBindings.findChildViewById(rootView, id);
      if (guideNeibu == null) {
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

      id = R.id.open;
      AppCompatTextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.open1;
      AppCompatTextView open1 = ViewBindings.findChildViewById(rootView, id);
      if (open1 == null) {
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

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new OneActivityApplockPimBinding((ConstraintLayout) rootView, abTitle, guideNeibu,
          item, item1, open, open1);
    }
    // id still holds the last ID tried, so the message names the first missing view in check
    // order. For example, if both ab_title and open are absent, the block exits at the first check
    // and reports ab_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
