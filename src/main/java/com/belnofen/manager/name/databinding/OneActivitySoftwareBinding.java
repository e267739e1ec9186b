/*
 * Binds the one_activity_software layout to typed fields for a list, the title bar and two text
 * views. The inflate overloads inflate the layout and hand it to bind. bind checks five ids in
 * order and keeps four of them in fields, while unload_ins_number_hint only has to be present. A
 * missing id makes bind throw, naming the first one it could not find.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;
import com.belnofen.manager.ui.widget.ToolBar;

public final class OneActivitySoftwareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView abList;

  @NonNull
  public final ToolBar abTitle;

  @NonNull
  public final AppCompatTextView unload;

  /**
   * Filled from the view with id unload_ins_number. Its hint view is found in bind but not stored
   * here.
   */
  @NonNull
  public final AppCompatTextView unloadInsNumber;

  public OneActivitySoftwareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView abList, @NonNull ToolBar abTitle, @NonNull AppCompatTextView unload,
      @NonNull AppCompatTextView unloadInsNumber) {
    this.rootView = rootView;
    this.abList = abList;
    this.abTitle = abTitle;
    this.unload = unload;
    this.unloadInsNumber = unloadInsNumber;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActivitySoftwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivitySoftwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. When attachToParent is true, parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.one_activity_software, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivitySoftwareBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed. For example, if unload is missing, ab_list
    // and ab_title were found, id equals R.id.unload, and the message names unload.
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

      id = R.id.unload;
      AppCompatTextView unload = ViewBindings.findChildViewById(rootView, id);
      if (unload == null) {
        break missingId;
      }

      id = R.id.unload_ins_number;
      AppCompatTextView unloadInsNumber = ViewBindings.findChildViewById(rootView, id);
      if (unloadInsNumber == null) {
        break missingId;
      }

      // This view must exist for bind to return, though no field keeps it.
      id = R.id.unload_ins_number_hint;
      AppCompatTextView unloadInsNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (unloadInsNumberHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new OneActivitySoftwareBinding((ConstraintLayout) rootView, abList, abTitle, unload,
          unloadInsNumber);
    }
    // The name comes from id as it was left by the failed lookup, so the message points at the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
