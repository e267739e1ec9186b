/*
 * Binds the views of the one_activity_splash layout to typed final fields, so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind searches the tree for each of eight required ids in turn and builds the binding only
 * when all are found; otherwise it throws, naming the first id it could not find. getRoot returns
 * the ConstraintLayout root, which an activity can set as its content.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;

public final class OneActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar splashProgressBar;

  @NonNull
  public final AppCompatImageView splashHintSizeView;

  @NonNull
  public final AppCompatTextView splashPrivacyText;

  @NonNull
  public final AppCompatImageView splashSelectImage;

  @NonNull
  public final FrameLayout splashAdContainer;

  /**
   * Each argument is stored unchanged. bind passes the sp_hint_sz view as splashHintSizeView and
   * sp_select as splashSelectImage, so the parameter order, not the field order, decides which
   * view goes into which field.
   */
  public OneActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar splashProgressBar, @NonNull AppCompatImageView splashHintSizeView,
      @NonNull AppCompatTextView splashPrivacyText, @NonNull AppCompatImageView splashSelectImage,
      @NonNull FrameLayout splashAdContainer) {
    this.rootView = rootView;
    this.splashProgressBar = splashProgressBar;
    this.splashHintSizeView = splashHintSizeView;
    this.splashPrivacyText = splashPrivacyText;
    this.splashSelectImage = splashSelectImage;
    this.splashAdContainer = splashAdContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root, while false keeps the inflater
    // from attaching it. Attaching happens just below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.one_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves this block for the same error path, with id still holding the
    // last id tried. If sp_icon were absent, the checks would stop there, the exception would name
    // sp_icon, and sp_name onward would never be searched.
    missingId: {
      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.sp_hint;
      AppCompatTextView spHint = ViewBindings.findChildViewById(rootView, id);
      if (spHint == null) {
        break missingId;
      }

      id = R.id.sp_hint_sz;
      AppCompatImageView spHintSz = ViewBindings.findChildViewById(rootView, id);
      if (spHintSz == null) {
        break missingId;
      }

      id = R.id.sp_icon;
      AppCompatImageView spIcon = ViewBindings.findChildViewById(rootView, id);
      if (spIcon == null) {
        break missingId;
      }

      id = R.id.sp_name;
      AppCompatTextView spName = ViewBindings.findChildViewById(rootView, id);
      if (spName == null) {
        break missingId;
      }

      id = R.id.sp_privacy;
      AppCompatTextView spPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (spPrivacy == null) {
        break missingId;
      }

      id = R.id.sp_select;
      AppCompatImageView spSelect = ViewBindings.findChildViewById(rootView, id);
      if (spSelect == null) {
        break missingId;
      }

      id = R.id.sp_splash_ad;
      FrameLayout spSplashAd = ViewBindings.findChildViewById(rootView, id);
      if (spSplashAd == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException. The ids whose
      // views are not passed on still had to resolve, so any of them can also stop the bind.
      return new OneActivitySplashBinding((ConstraintLayout) rootView, progressBar2, spHintSz,
          spPrivacy, spSelect, spSplashAd);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
