/*
 * Gives typed access to the views of the one_activity_applock_set layout: a RecyclerView list, a
 * toolbar, a banner frame, a guide container with an inner frame, and a hint frame. Each inflate
 * overload hands its new root to bind, which checks nine IDs one after another. A complete set of
 * views produces the binding, and the first gap produces a NullPointerException naming the missing
 * resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;
import com.belnofen.manager.ui.widget.ToolBar;

public final class OneActivityApplockSetBinding implements ViewBinding {
  /**
   * The layout root as a ConstraintLayout, and the object getRoot hands back.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView abList;

  @NonNull
  public final ToolBar abTitle;

  @NonNull
  public final FrameLayout brBanner;

  @NonNull
  public final ConstraintLayout guide;

  @NonNull
  public final FrameLayout guideNeibu;

  @NonNull
  public final FrameLayout hintQy;

  public OneActivityApplockSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView abList, @NonNull ToolBar abTitle, @NonNull FrameLayout brBanner,
      @NonNull ConstraintLayout guide, @NonNull FrameLayout guideNeibu,
      @NonNull FrameLayout hintQy) {
    this.rootView = rootView;
    this.abList = abList;
    this.abTitle = abTitle;
    this.brBanner = brBanner;
    this.guide = guide;
    this.guideNeibu = guideNeibu;
    this.hintQy = hintQy;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActivityApplockSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityApplockSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind expects,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.one_activity_applock_set, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever attachToParent is true, or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityApplockSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ab_list;
      RecyclerView abList = ViewBindings.findChildViewById(rootView, id);
      if (abList == null) {
        break missingId;
      }

      id = R.id.ab_title;
      ToolBar abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      // The views at appCompatImageView, guide_1 and nflk_dsf are required here but are not kept
      // in any field, so removing one from the layout makes bind throw.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.br_banner;
      FrameLayout brBanner = ViewBindings.findChildViewById(rootView, id);
      if (brBanner == null) {
        break missingId;
      }

      id = R.id.guide;
      ConstraintLayout guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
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

      id = R.id.hint_qy;
      FrameLayout hintQy = ViewBindings.findChildViewById(rootView, id);
      if (hintQy == null) {
        break missingId;
      }

      id = R.id.nflk_dsf;
      AppCompatTextView nflkDsf = ViewBindings.findChildViewById(rootView, id);
      if (nflkDsf == null) {
        break missingId;
      }

      // All nine lookups have succeeded. The cast requires the root to be a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new OneActivityApplockSetBinding((ConstraintLayout) rootView, abList, abTitle, brBanner,
          guide, guideNeibu, hintQy);
    }
    // The thrown message names the ID held in id at the moment of the break. With ab_list and
    // hint_qy both missing, that is ab_list, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
