/*
 * Builds or wraps the one_activity_compre view tree and keeps its required children as final,
 * non-null fields: a RecyclerView list, a ToolBar title bar, several text and image views, and a
 * LinearLayout named anim. inflate creates the tree and passes its root to bind, which resolves
 * each id in a fixed order. It builds the binding only when all are present; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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

public final class OneActivityCompreBinding implements ViewBinding {
  /**
   * The root is the only ConstraintLayout here; there is no separate rootLayout alias as in the
   * browser bindings.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout anim;

  @NonNull
  public final AppCompatTextView estimate;

  @NonNull
  public final AppCompatTextView loadText;

  @NonNull
  public final AppCompatImageView compreSelAll;

  @NonNull
  public final AppCompatImageView compreYl;

  @NonNull
  public final AppCompatTextView compress;

  @NonNull
  public final AppCompatTextView allSize;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatTextView selectedNumber;

  @NonNull
  public final FrameLayout titleBack;

  @NonNull
  public final ToolBar titleBar;

  /**
   * Six parameters share the AppCompatTextView type, so the compiler cannot catch two of them
   * passed in the wrong order. bind's call must follow this declaration order.
   */
  public OneActivityCompreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout anim,
      @NonNull AppCompatTextView estimate, @NonNull AppCompatTextView loadText,
      @NonNull AppCompatImageView compreSelAll, @NonNull AppCompatImageView compreYl,
      @NonNull AppCompatTextView compress, @NonNull AppCompatTextView allSize,
      @NonNull RecyclerView list, @NonNull AppCompatTextView number,
      @NonNull AppCompatTextView selectedNumber, @NonNull FrameLayout titleBack,
      @NonNull ToolBar titleBar) {
    this.rootView = rootView;
    this.anim = anim;
    this.estimate = estimate;
    this.loadText = loadText;
    this.compreSelAll = compreSelAll;
    this.compreYl = compreYl;
    this.compress = compress;
    this.allSize = allSize;
    this.list = list;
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
  public static OneActivityCompreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityCompreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns this layout's root. The parent,
    // when given, only lends layout parameters until addView attaches the root below.
    View root = inflater.inflate(R.layout.one_activity_compre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityCompreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block lands on the throw with id naming the view that was not
    // found.
    missingId: {
      id = R.id.compre_anim;
      LinearLayout anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.compre_estimate;
      AppCompatTextView estimate = ViewBindings.findChildViewById(rootView, id);
      if (estimate == null) {
        break missingId;
      }

      id = R.id.compre_laod_text;
      AppCompatTextView loadText = ViewBindings.findChildViewById(rootView, id);
      if (loadText == null) {
        break missingId;
      }

      // Local names need not match field names: selectAll becomes compreSelAll, compreIcon becomes
      // compreYl and compressButton becomes compress, purely by constructor position.
      id = R.id.compre_sel_all;
      AppCompatImageView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.compre_yl;
      AppCompatImageView compreIcon = ViewBindings.findChildViewById(rootView, id);
      if (compreIcon == null) {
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
      // The RecyclerView is only located; no adapter or layout manager is set here.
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

      // The cast happens only after every child is found, so a root of another type surfaces as
      // ClassCastException at this point rather than as a missing-view error.
      return new OneActivityCompreBinding((ConstraintLayout) rootView, anim, estimate,
          loadText, selectAll, compreIcon, compressButton, allSize, list, number, selectedNumber,
          titleBack, titleBar);
    }
    // Example: if compress_list alone is absent, the checks for the seven earlier ids pass and the
    // message names compress_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
