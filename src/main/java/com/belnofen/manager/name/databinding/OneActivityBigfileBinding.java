/*
 * Gives typed access to the views of the one_activity_bigfile layout: a RecyclerView list, a
 * toolbar, a type label with its RelativeLayout selector, and a text view named unload. bind
 * resolves five IDs in order and keeps every one of them in a field. The inflate overloads are
 * thin wrappers that create the root and pass it to bind.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;
import com.belnofen.manager.ui.widget.ToolBar;

public final class OneActivityBigfileBinding implements ViewBinding {
  /**
   * The layout's ConstraintLayout root; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView abList;

  @NonNull
  public final ToolBar abTitle;

  @NonNull
  public final AppCompatTextView bigType;

  @NonNull
  public final RelativeLayout bigTypeSelect;

  @NonNull
  public final AppCompatTextView unload;

  public OneActivityBigfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView abList, @NonNull ToolBar abTitle, @NonNull AppCompatTextView bigType,
      @NonNull RelativeLayout bigTypeSelect, @NonNull AppCompatTextView unload) {
    this.rootView = rootView;
    this.abList = abList;
    this.abTitle = abTitle;
    this.bigType = bigType;
    this.bigTypeSelect = bigTypeSelect;
    this.unload = unload;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActivityBigfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityBigfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root for bind, not the parent; parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.one_activity_bigfile, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityBigfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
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

      id = R.id.big_type;
      AppCompatTextView bigType = ViewBindings.findChildViewById(rootView, id);
      if (bigType == null) {
        break missingId;
      }

      id = R.id.big_type_select;
      RelativeLayout bigTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (bigTypeSelect == null) {
        break missingId;
      }

      id = R.id.unload;
      AppCompatTextView unload = ViewBindings.findChildViewById(rootView, id);
      if (unload == null) {
        break missingId;
      }

      // Every lookup has succeeded. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new OneActivityBigfileBinding((ConstraintLayout) rootView, abList, abTitle, bigType,
          bigTypeSelect, unload);
    }
    // id names the first ID whose lookup failed. If big_type and unload are both missing, the
    // message reports big_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
