/*
 * Binds the one_item_permission_manager_detail_parent layout: two image views, two text views and
 * a plain View under a ConstraintLayout root. inflate creates the tree and delegates to bind,
 * which finds the five children in a fixed order and stores each one. bind throws a
 * NullPointerException with the resource name of the first absent ID, so a returned binding has
 * every field set.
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

public final class OneItemPermissionManagerDetailParentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivMark;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Declared as plain View, so whatever view class carries the viewLine ID satisfies the lookup;
   * its type cannot make bind fail.
   */
  @NonNull
  public final View viewLine;

  /**
   * ivIcon and ivMark are both AppCompatImageView, and count and name are both AppCompatTextView.
   * Swapping either pair compiles without error.
   */
  public OneItemPermissionManagerDetailParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivMark,
      @NonNull AppCompatTextView count, @NonNull AppCompatTextView name, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivMark = ivMark;
    this.count = count;
    this.name = name;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemPermissionManagerDetailParentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemPermissionManagerDetailParentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the addView below does that only on request, and it
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.one_item_permission_manager_detail_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemPermissionManagerDetailParentBinding bind(@NonNull View rootView) {
    int id;
    // The order is ivIcon, ivMark, tvCount, tvName, viewLine, and id tracks the current step. A
    // layout missing tvCount and viewLine therefore reports tvCount, and the later lookups are
    // skipped.
    missingId: {
      id = R.id.ivIcon;
      // A view found under ivIcon that is not an AppCompatImageView throws ClassCastException at
      // this assignment, because the generic lookup casts to the target type.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivMark;
      AppCompatImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Locals are passed in the constructor's parameter order, icon, mark, count, name, line; the
      // cast throws ClassCastException unless the root is a ConstraintLayout.
      return new OneItemPermissionManagerDetailParentBinding((ConstraintLayout) rootView, icon, mark,
          count, name, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
