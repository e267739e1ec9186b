/*
 * Holds typed references for R.layout.one_layout_photo_clear_guide. Beneath its ConstraintLayout
 * root sit a text view held as btn, a FrameLayout, an image view, a LottieAnimationView and two
 * more text views. The inflate overloads produce the view tree and pass it to bind, which resolves
 * all six children by ID and hands them, with the root, to the constructor. Two IDs map to
 * differently named fields, flSrc to scanFrame and tvDesc to descText; the rest keep their ID's
 * name.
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

import com.airbnb.lottie.LottieAnimationView;
import com.belnofen.manager.R;

public final class OneLayoutPhotoClearGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btn;

  @NonNull
  public final FrameLayout scanFrame;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The root comes first here, followed by the children in the same order bind resolves them.
   */
  public OneLayoutPhotoClearGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btn, @NonNull FrameLayout scanFrame,
      @NonNull AppCompatImageView ivScan, @NonNull LottieAnimationView lav,
      @NonNull AppCompatTextView descText, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.scanFrame = scanFrame;
    this.ivScan = ivScan;
    this.lav = lav;
    this.descText = descText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneLayoutPhotoClearGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneLayoutPhotoClearGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root pick up parent's layout params while inflate
    // still returns the layout root for bind. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.one_layout_photo_clear_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneLayoutPhotoClearGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order and reports the first missing ID.
    int id;
    // The six lookups run btn, flSrc, ivScan, lav, tvDesc, then tvTitle. The first null one leaves
    // its ID in id and exits the block, so a missing lav is reported even when tvTitle is missing
    // too.
    missingId: {
      id = R.id.btn;
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.flSrc;
      FrameLayout scanFrame = ViewBindings.findChildViewById(rootView, id);
      if (scanFrame == null) {
        break missingId;
      }

      id = R.id.ivScan;
      AppCompatImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.lav;
      // findChildViewById is generic, so a view of another class under this ID fails with
      // ClassCastException at this assignment, not with the missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new OneLayoutPhotoClearGuideBinding((ConstraintLayout) rootView, button, scanFrame,
          scanIcon, animationView, descText, titleText);
    }
    // Reached only through break; getResourceName renders the stored ID as its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
