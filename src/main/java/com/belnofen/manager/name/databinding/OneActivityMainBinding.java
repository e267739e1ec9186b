/*
 * Binds the one_activity_main layout, whose root is a NestedScrollView, to eight final fields.
 * bind checks thirteen ids below the root in a fixed sequence. Six of them, two image views and
 * four text views, must exist for binding to succeed but are not passed to the constructor, so
 * callers reach only the seven stored children plus the root. Any missing id stops the scan and is
 * reported through a NullPointerException carrying its resource name. inflate creates the tree and
 * defers to bind.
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

import com.belnofen.manager.R;
import com.belnofen.manager.ui.widget.ToolBar;

public final class OneActivityMainBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView mainCleanSize;

  @NonNull
  public final RecyclerView mainListFile;

  @NonNull
  public final RecyclerView mainListTool;

  @NonNull
  public final FrameLayout mainNative;

  @NonNull
  public final ConstraintLayout mainPerPer;

  @NonNull
  public final ConstraintLayout mainReanlClean;

  @NonNull
  public final ToolBar titleBar;

  /**
   * The root is typed NestedScrollView, so a binding built by hand must wrap the same kind of
   * scroll container that bind casts to.
   */
  public OneActivityMainBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView mainCleanSize, @NonNull RecyclerView mainListFile,
      @NonNull RecyclerView mainListTool, @NonNull FrameLayout mainNative,
      @NonNull ConstraintLayout mainPerPer, @NonNull ConstraintLayout mainReanlClean,
      @NonNull ToolBar titleBar) {
    this.rootView = rootView;
    this.mainCleanSize = mainCleanSize;
    this.mainListFile = mainListFile;
    this.mainListTool = mainListTool;
    this.mainNative = mainNative;
    this.mainPerPer = mainPerPer;
    this.mainReanlClean = mainReanlClean;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false gives the root layout params from the parent.
    // Attachment happens only through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.one_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // Presence check only: the view found here is not stored, yet a layout without it still
      // makes bind throw.
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.main_clean_size;
      AppCompatTextView mainCleanSize = ViewBindings.findChildViewById(rootView, id);
      if (mainCleanSize == null) {
        break missingId;
      }

      // Like the check above, main_hint_1, main_not_hint, main_not_iocn and mian_not_hint1 are
      // required to exist but are not kept after the scan.
      id = R.id.main_hint_1;
      AppCompatTextView mainHint1 = ViewBindings.findChildViewById(rootView, id);
      if (mainHint1 == null) {
        break missingId;
      }

      id = R.id.main_list_file;
      RecyclerView mainListFile = ViewBindings.findChildViewById(rootView, id);
      if (mainListFile == null) {
        break missingId;
      }

      id = R.id.main_list_tool;
      RecyclerView mainListTool = ViewBindings.findChildViewById(rootView, id);
      if (mainListTool == null) {
        break missingId;
      }

      id = R.id.main_native;
      FrameLayout mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }

      id = R.id.main_not_hint;
      AppCompatTextView mainNotHint = ViewBindings.findChildViewById(rootView, id);
      if (mainNotHint == null) {
        break missingId;
      }

      id = R.id.main_not_iocn;
      AppCompatImageView mainNotIocn = ViewBindings.findChildViewById(rootView, id);
      if (mainNotIocn == null) {
        break missingId;
      }

      id = R.id.main_per_per;
      // Looked up as a ConstraintLayout, so a view of another type under this id fails the
      // assignment with a ClassCastException.
      ConstraintLayout mainPerPer = ViewBindings.findChildViewById(rootView, id);
      if (mainPerPer == null) {
        break missingId;
      }

      id = R.id.main_reanl_clean;
      ConstraintLayout mainReanlClean = ViewBindings.findChildViewById(rootView, id);
      if (mainReanlClean == null) {
        break missingId;
      }

      id = R.id.mian_not_hint1;
      AppCompatTextView mianNotHint1 = ViewBindings.findChildViewById(rootView, id);
      if (mianNotHint1 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ToolBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException unless the layout's root is a NestedScrollView.
      return new OneActivityMainBinding((NestedScrollView) rootView, mainCleanSize, mainListFile,
          mainListTool, mainNative, mainPerPer, mainReanlClean, titleBar);
    }
    // Example: if main_native is the first absent id, every lookup from appCompatImageView3
    // through main_list_tool succeeds, id stays at R.id.main_native, and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
