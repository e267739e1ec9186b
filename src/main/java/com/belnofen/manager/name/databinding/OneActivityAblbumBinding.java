/*
 * Wraps the one_activity_ablbum layout, exposing its list and ToolBar children plus the root
 * ConstraintLayout. inflate builds the tree and delegates to bind. bind returns a binding only
 * when both children are found and otherwise throws with the missing ID's name.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;
import com.belnofen.manager.ui.widget.ToolBar;

public final class OneActivityAblbumBinding implements ViewBinding {
  @NonNull
  public final RecyclerView abList;

  @NonNull
  public final ToolBar abTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  public OneActivityAblbumBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView abList, @NonNull ToolBar abTitle) {
    this.rootLayout = rootLayout;
    this.abList = abList;
    this.abTitle = abTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootLayout;
  }

  @NonNull
  public static OneActivityAblbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityAblbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root, not parent; a given parent only
    // supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.one_activity_ablbum, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityAblbumBinding bind(@NonNull View rootView) {
    // Every required view must exist; the first missing one is reported by its ID.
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

      // The root is cast only after both lookups, so a missing child is reported before a wrong
      // root type would be noticed.
      return new OneActivityAblbumBinding((ConstraintLayout) rootView, abList, abTitle);
    }
    // For example, with ab_list found and ab_title absent, id is R.id.ab_title and the message
    // reads Missing required view with ID: followed by its package:id/ab_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
