/*
 * Binds the one_activity_virus layout to typed final fields: a title bar, a Lottie animation view,
 * a progress bar and several text and image views. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up eleven child ids in sequence and builds the binding only
 * when every one resolves; the first missing id ends the search and is reported in the thrown
 * exception. The root ConstraintLayout is exposed twice, as rootView and as virusRootLayout.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belnofen.manager.R;
import com.belnofen.manager.ui.widget.ToolBar;

public final class OneActivityVirusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView virusHeaderText;

  @NonNull
  public final AppCompatImageView virusWaitHintImage;

  @NonNull
  public final ProgressBar virusScheduleProgressBar;

  @NonNull
  public final AppCompatTextView oneVirscan;

  @NonNull
  public final AppCompatTextView virusNameText;

  @NonNull
  public final LottieAnimationView oneVrAnim;

  @NonNull
  public final AppCompatTextView virusHintText;

  @NonNull
  public final AppCompatTextView virusScheduleText;

  @NonNull
  public final ToolBar oneVrTitleBar;

  @NonNull
  public final ConstraintLayout virusRootLayout;

  /**
   * virusRootLayout is the fifth parameter, though it is the last field. bind passes the same root
   * object for both rootView and virusRootLayout.
   */
  public OneActivityVirusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView virusHeaderText, @NonNull AppCompatImageView virusWaitHintImage,
      @NonNull ProgressBar virusScheduleProgressBar, @NonNull ConstraintLayout virusRootLayout,
      @NonNull AppCompatTextView oneVirscan, @NonNull AppCompatTextView virusNameText,
      @NonNull LottieAnimationView oneVrAnim, @NonNull AppCompatTextView virusHintText,
      @NonNull AppCompatTextView virusScheduleText, @NonNull ToolBar oneVrTitleBar) {
    this.rootView = rootView;
    this.virusHeaderText = virusHeaderText;
    this.virusWaitHintImage = virusWaitHintImage;
    this.virusScheduleProgressBar = virusScheduleProgressBar;
    this.oneVirscan = oneVirscan;
    this.virusNameText = virusNameText;
    this.oneVrAnim = oneVrAnim;
    this.virusHintText = virusHintText;
    this.virusScheduleText = virusScheduleText;
    this.oneVrTitleBar = oneVrTitleBar;
    this.virusRootLayout = virusRootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActivityVirusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityVirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The root is attached below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.one_activity_virus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityVirusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id set to the view that
    // was not found. If one_vrAnim were absent, the message would name one_vrAnim and no later id
    // would be tried.
    missingId: {
      id = R.id.one_appCompatTextView;
      AppCompatTextView oneAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (oneAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.one_hint_wait;
      AppCompatImageView oneHintWait = ViewBindings.findChildViewById(rootView, id);
      if (oneHintWait == null) {
        break missingId;
      }

      // one_imageView2 and, further down, one_sdkhint must exist for the bind to succeed, though
      // neither is passed to the constructor.
      id = R.id.one_imageView2;
      AppCompatImageView oneImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (oneImageView2 == null) {
        break missingId;
      }

      id = R.id.one_schedule;
      ProgressBar oneSchedule = ViewBindings.findChildViewById(rootView, id);
      if (oneSchedule == null) {
        break missingId;
      }

      id = R.id.one_sdkhint;
      AppCompatTextView oneSdkhint = ViewBindings.findChildViewById(rootView, id);
      if (oneSdkhint == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even if later ids would also be missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.one_virscan;
      AppCompatTextView oneVirscan = ViewBindings.findChildViewById(rootView, id);
      if (oneVirscan == null) {
        break missingId;
      }

      id = R.id.one_virsname;
      AppCompatTextView oneVirsname = ViewBindings.findChildViewById(rootView, id);
      if (oneVirsname == null) {
        break missingId;
      }

      id = R.id.one_vrAnim;
      // If a view with this id is not a LottieAnimationView, the assignment of the generic result
      // throws ClassCastException.
      LottieAnimationView oneVrAnim = ViewBindings.findChildViewById(rootView, id);
      if (oneVrAnim == null) {
        break missingId;
      }

      id = R.id.one_vrHint;
      AppCompatTextView oneVrHint = ViewBindings.findChildViewById(rootView, id);
      if (oneVrHint == null) {
        break missingId;
      }

      id = R.id.one_vrHintschedule;
      AppCompatTextView oneVrHintschedule = ViewBindings.findChildViewById(rootView, id);
      if (oneVrHintschedule == null) {
        break missingId;
      }

      id = R.id.one_vrTitleBar;
      ToolBar oneVrTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (oneVrTitleBar == null) {
        break missingId;
      }

      // Arguments follow the constructor order. one_appCompatTextView becomes virusHeaderText,
      // one_hint_wait becomes virusWaitHintImage, one_schedule becomes the progress bar, and
      // one_vrHintschedule becomes virusScheduleText.
      return new OneActivityVirusBinding(rootLayout, oneAppCompatTextView, oneHintWait,
          oneSchedule, rootLayout, oneVirscan, oneVirsname, oneVrAnim, oneVrHint,
          oneVrHintschedule, oneVrTitleBar);
    }
    // getResourceName yields the package:type/entry form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
