/*
 * Binds the one_activity_anim layout: a title bar, three text labels, a list, a Lottie animation
 * view, an outcome icon, two state containers and three FrameLayouts. bind looks up all twelve IDs
 * in order and builds the binding only if every one is found, otherwise throwing with the first
 * missing ID's resource name. inflate creates the tree and passes it through bind, so callers get
 * either a full set of references or an exception.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belnofen.manager.R;
import com.belnofen.manager.ui.widget.ToolBar;

public final class OneActivityAnimBinding implements ViewBinding {
  @NonNull
  public final ToolBar abTitle;

  @NonNull
  public final FrameLayout animBannerView;

  @NonNull
  public final AppCompatTextView animCleanSize;

  @NonNull
  public final AppCompatTextView animDes;

  @NonNull
  public final AppCompatTextView animGoMain;

  @NonNull
  public final RecyclerView animList;

  @NonNull
  public final FrameLayout animNative;

  /**
   * Declared as ConstraintLayout, so the view with ID anim_state must be one, or the assignment in
   * bind fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final ConstraintLayout animState;

  /**
   * Type from the Lottie library; the layout must declare this class under ID anim_view.
   */
  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final AppCompatImageView outcomeIcon;

  /**
   * The view with ID outcome_state must be a NestedScrollView for the typed assignment in bind to
   * succeed.
   */
  @NonNull
  public final NestedScrollView outcomeState;

  @NonNull
  public final FrameLayout shapeFrameLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Thirteen parameters: the root first, then the twelve children in the same order that bind
   * looks them up.
   */
  public OneActivityAnimBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ToolBar abTitle, @NonNull FrameLayout animBannerView,
      @NonNull AppCompatTextView animCleanSize, @NonNull AppCompatTextView animDes,
      @NonNull AppCompatTextView animGoMain, @NonNull RecyclerView animList,
      @NonNull FrameLayout animNative, @NonNull ConstraintLayout animState,
      @NonNull LottieAnimationView animView, @NonNull AppCompatImageView outcomeIcon,
      @NonNull NestedScrollView outcomeState, @NonNull FrameLayout shapeFrameLayout) {
    this.rootLayout = rootLayout;
    this.abTitle = abTitle;
    this.animBannerView = animBannerView;
    this.animCleanSize = animCleanSize;
    this.animDes = animDes;
    this.animGoMain = animGoMain;
    this.animList = animList;
    this.animNative = animNative;
    this.animState = animState;
    this.animView = animView;
    this.outcomeIcon = outcomeIcon;
    this.outcomeState = outcomeState;
    this.shapeFrameLayout = shapeFrameLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootLayout;
  }

  @NonNull
  public static OneActivityAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; parent, if given, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.one_activity_anim, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityAnimBinding bind(@NonNull View rootView) {
    // Every required view must exist; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ab_title;
      // findChildViewById returns the match cast to the declared type, so an ID on a view of
      // another class fails at this assignment with ClassCastException.
      ToolBar abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.anim_banner_view;
      FrameLayout animBannerView = ViewBindings.findChildViewById(rootView, id);
      if (animBannerView == null) {
        break missingId;
      }

      id = R.id.anim_clean_size;
      AppCompatTextView animCleanSize = ViewBindings.findChildViewById(rootView, id);
      if (animCleanSize == null) {
        break missingId;
      }

      id = R.id.anim_des;
      AppCompatTextView animDes = ViewBindings.findChildViewById(rootView, id);
      if (animDes == null) {
        break missingId;
      }

      id = R.id.anim_go_main;
      AppCompatTextView animGoMain = ViewBindings.findChildViewById(rootView, id);
      if (animGoMain == null) {
        break missingId;
      }

      id = R.id.anim_list;
      RecyclerView animList = ViewBindings.findChildViewById(rootView, id);
      if (animList == null) {
        break missingId;
      }

      id = R.id.anim_native;
      FrameLayout animNative = ViewBindings.findChildViewById(rootView, id);
      if (animNative == null) {
        break missingId;
      }

      id = R.id.anim_state;
      ConstraintLayout animState = ViewBindings.findChildViewById(rootView, id);
      if (animState == null) {
        break missingId;
      }

      id = R.id.anim_view;
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.outcome_icon;
      AppCompatImageView outcomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (outcomeIcon == null) {
        break missingId;
      }

      id = R.id.outcome_state;
      NestedScrollView outcomeState = ViewBindings.findChildViewById(rootView, id);
      if (outcomeState == null) {
        break missingId;
      }

      // Checked last: if this view and an earlier one are both missing, only the earlier one is
      // reported.
      id = R.id.shapeFrameLayout;
      FrameLayout shapeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeFrameLayout == null) {
        break missingId;
      }

      // The root cast happens after all twelve lookups, so missing-view errors come first.
      return new OneActivityAnimBinding((ConstraintLayout) rootView, abTitle, animBannerView,
          animCleanSize, animDes, animGoMain, animList, animNative, animState, animView,
          outcomeIcon, outcomeState, shapeFrameLayout);
    }
    // For example, with anim_view absent, id holds R.id.anim_view, and outcome_icon, outcome_state
    // and shapeFrameLayout are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
