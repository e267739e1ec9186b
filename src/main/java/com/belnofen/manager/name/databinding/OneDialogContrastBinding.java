/*
 * Maps the one_dialog_contrast layout, rooted in a ConstraintLayout, to a compre icon and five
 * text views: cimpreHint, compreAfter, compreBefor, compreCheck and unload. Both inflate overloads
 * create the root and call bind, which can also take a root built elsewhere. bind looks up seven
 * IDs in a fixed order and throws on the first absent one; compre_title is among those checked but
 * is not passed on. The constructor stores the six kept views, and getRoot returns the root as a
 * plain View.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;

public final class OneDialogContrastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cimpreHint;

  @NonNull
  public final AppCompatTextView compreAfter;

  @NonNull
  public final AppCompatTextView compreBefor;

  @NonNull
  public final AppCompatTextView compreCheck;

  @NonNull
  public final AppCompatImageView compreIcon;

  @NonNull
  public final AppCompatTextView unload;

  /**
   * Assigns the six views and the root without checks; bind makes sure none is null before calling
   * this.
   */
  public OneDialogContrastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cimpreHint, @NonNull AppCompatTextView compreAfter,
      @NonNull AppCompatTextView compreBefor, @NonNull AppCompatTextView compreCheck,
      @NonNull AppCompatImageView compreIcon, @NonNull AppCompatTextView unload) {
    this.rootView = rootView;
    this.cimpreHint = cimpreHint;
    this.compreAfter = compreAfter;
    this.compreBefor = compreBefor;
    this.compreCheck = compreCheck;
    this.compreIcon = compreIcon;
    this.unload = unload;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneDialogContrastBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneDialogContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so parent only shapes layout params; addView below attaches when
    // asked, and throws a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.one_dialog_contrast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneDialogContrastBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.cimpre_hint;
      AppCompatTextView cimpreHint = ViewBindings.findChildViewById(rootView, id);
      if (cimpreHint == null) {
        break missingId;
      }

      id = R.id.compre_after;
      AppCompatTextView compreAfter = ViewBindings.findChildViewById(rootView, id);
      if (compreAfter == null) {
        break missingId;
      }

      id = R.id.compre_befor;
      AppCompatTextView compreBefor = ViewBindings.findChildViewById(rootView, id);
      if (compreBefor == null) {
        break missingId;
      }

      id = R.id.compre_check;
      AppCompatTextView compreCheck = ViewBindings.findChildViewById(rootView, id);
      if (compreCheck == null) {
        break missingId;
      }

      id = R.id.compre_icon;
      AppCompatImageView compreIcon = ViewBindings.findChildViewById(rootView, id);
      if (compreIcon == null) {
        break missingId;
      }

      // compre_title must be present for bind to succeed, yet it is not passed to the constructor,
      // so the binding has no field for it.
      id = R.id.compre_title;
      AppCompatTextView compreTitle = ViewBindings.findChildViewById(rootView, id);
      if (compreTitle == null) {
        break missingId;
      }

      id = R.id.unload;
      AppCompatTextView unload = ViewBindings.findChildViewById(rootView, id);
      if (unload == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new OneDialogContrastBinding((ConstraintLayout) rootView, cimpreHint, compreAfter,
          compreBefor, compreCheck, compreIcon, unload);
    }
    // Only reached through a break. Example: if compre_check and unload are both absent,
    // compre_check comes first in the lookup order, so it is the one the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
