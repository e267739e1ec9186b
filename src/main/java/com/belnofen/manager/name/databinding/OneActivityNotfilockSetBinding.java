/*
 * Binds the one_activity_notfilock_set layout to a ConstraintLayout root and four stored children:
 * a RecyclerView, a ToolBar, a FrameLayout and an image view. bind checks seven ids in sequence.
 * nflk_dsf, nflk_hinticon and nflk_name must exist but are not stored, so binding fails on a
 * layout without them even though callers cannot reach them. A missing id stops the scan with a
 * NullPointerException naming it, and inflate only builds the tree before calling bind.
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

public final class OneActivityNotfilockSetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView abList;

  @NonNull
  public final ToolBar abTitle;

  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final AppCompatImageView nflkSwitch;

  public OneActivityNotfilockSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView abList, @NonNull ToolBar abTitle, @NonNull FrameLayout adBanner,
      @NonNull AppCompatImageView nflkSwitch) {
    this.rootView = rootView;
    this.abList = abList;
    this.abTitle = abTitle;
    this.adBanner = adBanner;
    this.nflkSwitch = nflkSwitch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActivityNotfilockSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityNotfilockSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies layout params. Attachment happens via addView when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.one_activity_notfilock_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityNotfilockSetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Example: if nflk_name is absent, ab_list through nflk_hinticon are found, id is left at
    // R.id.nflk_name, and the exception reports that name.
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

      id = R.id.ad_banner;
      FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      // This lookup and the next two only confirm that the views exist; none of the three reaches
      // the constructor.
      id = R.id.nflk_dsf;
      AppCompatTextView nflkDsf = ViewBindings.findChildViewById(rootView, id);
      if (nflkDsf == null) {
        break missingId;
      }

      id = R.id.nflk_hinticon;
      AppCompatImageView nflkHinticon = ViewBindings.findChildViewById(rootView, id);
      if (nflkHinticon == null) {
        break missingId;
      }

      id = R.id.nflk_name;
      AppCompatTextView nflkName = ViewBindings.findChildViewById(rootView, id);
      if (nflkName == null) {
        break missingId;
      }

      // nflk_switch is fetched as an AppCompatImageView, so the layout must declare that type or a
      // subclass under this id; any other type fails the assignment.
      id = R.id.nflk_switch;
      AppCompatImageView nflkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (nflkSwitch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException before any
      // binding is returned.
      return new OneActivityNotfilockSetBinding((ConstraintLayout) rootView, abList, abTitle,
          adBanner, nflkSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
