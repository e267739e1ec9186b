/*
 * Builds or wraps the one_activity_compre_resulet view tree and keeps nine required children plus
 * the ConstraintLayout root as final, non-null fields. It looks up the same compress ids as the
 * compre layout, but not the anim view, the load-text view or the compre_yl image, and it stores
 * the list as compressList. inflate hands the new root to bind, which returns a complete binding
 * or throws for the first id it cannot resolve.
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

public final class OneActivityCompreResuletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView estimate;

  @NonNull
  public final AppCompatImageView compreSelAll;

  @NonNull
  public final AppCompatTextView compress;

  @NonNull
  public final AppCompatTextView allSize;

  @NonNull
  public final RecyclerView compressList;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatTextView selectedNumber;

  @NonNull
  public final FrameLayout titleBack;

  @NonNull
  public final ToolBar titleBar;

  /**
   * Parameter order runs from estimate through titleBar, exactly as bind passes them. With five
   * AppCompatTextView parameters, a transposition would compile unnoticed.
   */
  public OneActivityCompreResuletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView estimate,
      @NonNull AppCompatImageView compreSelAll, @NonNull AppCompatTextView compress,
      @NonNull AppCompatTextView allSize, @NonNull RecyclerView compressList,
      @NonNull AppCompatTextView number, @NonNull AppCompatTextView selectedNumber,
      @NonNull FrameLayout titleBack, @NonNull ToolBar titleBar) {
    this.rootView = rootView;
    this.estimate = estimate;
    this.compreSelAll = compreSelAll;
    this.compress = compress;
    this.allSize = allSize;
    this.compressList = compressList;
    this.number = number;
    this.selectedNumber = selectedNumber;
    this.titleBack = titleBack;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActivityCompreResuletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityCompreResuletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false; any attaching to parent happens
    // on the next lines, before bind checks the children.
    View root = inflater.inflate(R.layout.one_activity_compre_resulet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityCompreResuletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only a break reaches the code after this block, and id then holds the lookup that returned
    // null.
    missingId: {
      id = R.id.compre_estimate;
      AppCompatTextView estimate = ViewBindings.findChildViewById(rootView, id);
      if (estimate == null) {
        break missingId;
      }

      id = R.id.compre_sel_all;
      AppCompatImageView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.compress;
      AppCompatTextView compressButton = ViewBindings.findChildViewById(rootView, id);
      if (compressButton == null) {
        break missingId;
      }

      id = R.id.compress_all_size;
      AppCompatTextView allSize = ViewBindings.findChildViewById(rootView, id);
      if (allSize == null) {
        break missingId;
      }

      id = R.id.compress_list;
      // Stored in the compressList field; the local name list matters only for argument position.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.compress_number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.compress_sle_number;
      AppCompatTextView selectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (selectedNumber == null) {
        break missingId;
      }

      id = R.id.title_back;
      FrameLayout titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ToolBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Checks run in declaration order, so with both compress and titleBar missing the error
      // names compress. The root cast here throws ClassCastException for a non-ConstraintLayout
      // root.
      return new OneActivityCompreResuletBinding((ConstraintLayout) rootView, estimate,
          selectAll, compressButton, allSize, list, number, selectedNumber, titleBack, titleBar);
    }
    // getResourceName gives the full package:type/entry name, for example ending in id/title_back
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
