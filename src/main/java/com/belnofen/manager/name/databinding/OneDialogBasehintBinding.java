/*
 * Maps the one_dialog_basehint layout, rooted in a ConstraintLayout, to four text views whose
 * names as they stand are dailogTitle, dialogDex, diglogCancle and diglogConfig. Both inflate
 * overloads create the root and pass it to bind, which also works on a root inflated elsewhere.
 * bind finds each view by ID in a fixed order and throws on the first one absent. Every view it
 * finds is passed to the constructor and kept.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;

public final class OneDialogBasehintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dailogTitle;

  @NonNull
  public final AppCompatTextView dialogDex;

  @NonNull
  public final AppCompatTextView diglogCancle;

  @NonNull
  public final AppCompatTextView diglogConfig;

  /**
   * Stores all four text views as given; bind has checked them for null beforehand.
   */
  public OneDialogBasehintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dailogTitle, @NonNull AppCompatTextView dialogDex,
      @NonNull AppCompatTextView diglogCancle, @NonNull AppCompatTextView diglogConfig) {
    this.rootView = rootView;
    this.dailogTitle = dailogTitle;
    this.dialogDex = dialogDex;
    this.diglogCancle = diglogCancle;
    this.diglogConfig = diglogConfig;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneDialogBasehintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneDialogBasehintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so parent only shapes layout params; addView below
    // attaches when asked, and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.one_dialog_basehint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneDialogBasehintBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.dailog_title;
      AppCompatTextView dailogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_dex;
      AppCompatTextView dialogDex = ViewBindings.findChildViewById(rootView, id);
      if (dialogDex == null) {
        break missingId;
      }

      id = R.id.diglog_cancle;
      AppCompatTextView diglogCancle = ViewBindings.findChildViewById(rootView, id);
      if (diglogCancle == null) {
        break missingId;
      }

      id = R.id.diglog_config;
      AppCompatTextView diglogConfig = ViewBindings.findChildViewById(rootView, id);
      if (diglogConfig == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all four views are found; a root of another type
      // throws ClassCastException here.
      return new OneDialogBasehintBinding((ConstraintLayout) rootView, dailogTitle, dialogDex,
          diglogCancle, diglogConfig);
    }
    // Only reached by a break. If both dialog_dex and diglog_config are missing, dialog_dex is
    // checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
