/*
 * Binds the one_activity_applock_guide layout. bind requires seven IDs: a title bar, a banner
 * frame, a Lottie icon and four text views. It keeps four of them plus the root in fields. inflate
 * builds the tree and passes it through bind, so an instance from inflate or bind has every field
 * set.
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

public final class OneActivityApplockGuideBinding implements ViewBinding {
  @NonNull
  public final ToolBar abTitle;

  @NonNull
  public final FrameLayout adBanner;

  /**
   * Type from the Lottie library; the view with ID guid_icon must be of this class, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView guidIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView unload;

  /**
   * Root first, then the kept children in lookup order; the three text views that bind checks but
   * does not keep have no parameter.
   */
  public OneActivityApplockGuideBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ToolBar abTitle, @NonNull FrameLayout adBanner,
      @NonNull LottieAnimationView guidIcon, @NonNull AppCompatTextView unload) {
    this.rootLayout = rootLayout;
    this.abTitle = abTitle;
    this.adBanner = adBanner;
    this.guidIcon = guidIcon;
    this.unload = unload;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootLayout;
  }

  @NonNull
  public static OneActivityApplockGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityApplockGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; parent, if any, only shapes that
    // root's layout parameters.
    View root = inflater.inflate(R.layout.one_activity_applock_guide, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityApplockGuideBinding bind(@NonNull View rootView) {
    // Every required view must exist; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ab_title;
      ToolBar abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.ad_banner;
      FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.guid_icon;
      LottieAnimationView guidIcon = ViewBindings.findChildViewById(rootView, id);
      if (guidIcon == null) {
        break missingId;
      }

      // guide_hint, sub_title and title must exist for bind to return, though no field references
      // them.
      id = R.id.guide_hint;
      AppCompatTextView guideHint = ViewBindings.findChildViewById(rootView, id);
      if (guideHint == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unload;
      AppCompatTextView unload = ViewBindings.findChildViewById(rootView, id);
      if (unload == null) {
        break missingId;
      }

      // The root is cast after all seven lookups, so a root that is not a ConstraintLayout is only
      // detected once every child is found.
      return new OneActivityApplockGuideBinding((ConstraintLayout) rootView, abTitle, adBanner,
          guidIcon, unload);
    }
    // For example, if title is missing, id is R.id.title and unload is never looked up; the
    // message ends with the package:id/title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
