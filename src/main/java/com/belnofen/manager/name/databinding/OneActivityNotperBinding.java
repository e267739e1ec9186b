/*
 * Binds the one_activity_notper layout to typed view fields. The inflate overloads build the view
 * tree and hand it to bind. bind looks up each required child by id in a fixed order. It then
 * either wraps the found views in a new instance or throws, naming the first id it could not find.
 * An instance only holds these references and keeps no other state.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belnofen.manager.R;
import com.belnofen.manager.ui.widget.ToolBar;

public final class OneActivityNotperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final LottieAnimationView notAnim;

  @NonNull
  public final ToolBar notTitle;

  @NonNull
  public final AppCompatTextView unload;

  /**
   * Stores the views as given. bind is the usual caller, and it passes them only after checking
   * that none is null.
   */
  public OneActivityNotperBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adBanner,
      @NonNull LottieAnimationView notAnim, @NonNull ToolBar notTitle,
      @NonNull AppCompatTextView unload) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.notAnim = notAnim;
    this.notTitle = notTitle;
    this.unload = unload;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActivityNotperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is built detached, and its root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityNotperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to create layout params for the root
    // without adding it. Attaching happens below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.one_activity_notper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityNotperBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, skipping the return and leaving id set to the
    // view that was missing. For example, if not_anim is absent, id still equals R.id.not_anim and
    // the exception names that id.
    missingId: {
      id = R.id.ad_banner;
      FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.not_anim;
      LottieAnimationView notAnim = ViewBindings.findChildViewById(rootView, id);
      if (notAnim == null) {
        break missingId;
      }

      id = R.id.not_title;
      ToolBar notTitle = ViewBindings.findChildViewById(rootView, id);
      if (notTitle == null) {
        break missingId;
      }

      // notfi_hint must be present for bind to succeed, even though no field keeps it.
      id = R.id.notfi_hint;
      AppCompatTextView notfiHint = ViewBindings.findChildViewById(rootView, id);
      if (notfiHint == null) {
        break missingId;
      }

      id = R.id.unload;
      AppCompatTextView unload = ViewBindings.findChildViewById(rootView, id);
      if (unload == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new OneActivityNotperBinding((ConstraintLayout) rootView, adBanner, notAnim, notTitle,
          unload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
