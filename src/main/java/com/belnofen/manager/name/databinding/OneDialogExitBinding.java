/*
 * Keeps typed references to the views of the one_dialog_exit layout. Callers either inflate the
 * layout, which passes the new root on to bind, or hand an existing root to bind directly. bind
 * looks up each required child by id, then either builds the binding or throws, naming the first
 * id it could not find. Every field is final and set once, so an instance always points at the
 * tree it was built from.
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

public final class OneDialogExitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dailogDes;

  @NonNull
  public final AppCompatTextView dailogTitle;

  @NonNull
  public final AppCompatTextView diglogCancle;

  @NonNull
  public final AppCompatTextView diglogConfig;

  @NonNull
  public final FrameLayout exitBannerView;

  @NonNull
  public final AppCompatImageView exitImage;

  public OneDialogExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dailogDes, @NonNull AppCompatTextView dailogTitle,
      @NonNull AppCompatTextView diglogCancle, @NonNull AppCompatTextView diglogConfig,
      @NonNull FrameLayout exitBannerView, @NonNull AppCompatImageView exitImage) {
    this.rootView = rootView;
    this.dailogDes = dailogDes;
    this.dailogTitle = dailogTitle;
    this.diglogCancle = diglogCancle;
    this.diglogConfig = diglogConfig;
    this.exitBannerView = exitBannerView;
    this.exitImage = exitImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneDialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneDialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root. Attaching is done by hand
    // below, so bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.one_dialog_exit, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneDialogExitBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break the code below the block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.dailog_des;
      AppCompatTextView dailogDes = ViewBindings.findChildViewById(rootView, id);
      if (dailogDes == null) {
        break missingId;
      }

      id = R.id.dailog_title;
      AppCompatTextView dailogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailogTitle == null) {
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

      id = R.id.exit_banner_view;
      FrameLayout exitBannerView = ViewBindings.findChildViewById(rootView, id);
      if (exitBannerView == null) {
        break missingId;
      }

      id = R.id.exit_image;
      AppCompatImageView exitImage = ViewBindings.findChildViewById(rootView, id);
      if (exitImage == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast requires the layout's root to be
      // a ConstraintLayout.
      return new OneDialogExitBinding((ConstraintLayout) rootView, dailogDes, dailogTitle,
          diglogCancle, diglogConfig, exitBannerView, exitImage);
    }
    // Example: if dailog_des is found but dailog_title is not, the break leaves id at
    // R.id.dailog_title, and the message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
