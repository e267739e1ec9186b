/*
 * Binds the one_activity_detail layout to typed, final view fields. inflate builds the view tree
 * and hands its root to bind. bind looks up seven required ids below that root and either fills
 * the holder or throws a NullPointerException naming the first id it could not find. getRoot
 * returns the same root that bind received, so a binding made either way exposes the whole
 * inflated tree.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;
import com.belnofen.manager.ui.widget.ToolBar;

public final class OneActivityDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cleanHint;

  @NonNull
  public final RecyclerView cleanListRealdata;

  @NonNull
  public final AppCompatTextView cleanSzie;

  @NonNull
  public final FrameLayout titleBack;

  @NonNull
  public final ToolBar titleBar;

  @NonNull
  public final AppCompatTextView unload;

  @NonNull
  public final RecyclerView virusList;

  /**
   * Stores the views as given without checking them; bind is the path that first confirms each one
   * is present before calling this.
   */
  public OneActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cleanHint, @NonNull RecyclerView cleanListRealdata,
      @NonNull AppCompatTextView cleanSzie, @NonNull FrameLayout titleBack,
      @NonNull ToolBar titleBar, @NonNull AppCompatTextView unload,
      @NonNull RecyclerView virusList) {
    this.rootView = rootView;
    this.cleanHint = cleanHint;
    this.cleanListRealdata = cleanListRealdata;
    this.cleanSzie = cleanSzie;
    this.titleBack = titleBack;
    this.titleBar = titleBar;
    this.unload = unload;
    this.virusList = virusList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // leaving attachment to the next step. When attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.one_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this labelled block to the throw below. Example: if clean_szie
    // is absent, clean_hint and clean_list_realdata are found first, id is left at
    // R.id.clean_szie, and the message names that id.
    missingId: {
      id = R.id.clean_hint;
      AppCompatTextView cleanHint = ViewBindings.findChildViewById(rootView, id);
      if (cleanHint == null) {
        break missingId;
      }

      id = R.id.clean_list_realdata;
      RecyclerView cleanListRealdata = ViewBindings.findChildViewById(rootView, id);
      if (cleanListRealdata == null) {
        break missingId;
      }

      id = R.id.clean_szie;
      AppCompatTextView cleanSzie = ViewBindings.findChildViewById(rootView, id);
      if (cleanSzie == null) {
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

      id = R.id.unload;
      AppCompatTextView unload = ViewBindings.findChildViewById(rootView, id);
      if (unload == null) {
        break missingId;
      }

      id = R.id.virus_list;
      RecyclerView virusList = ViewBindings.findChildViewById(rootView, id);
      if (virusList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new OneActivityDetailBinding((ConstraintLayout) rootView, cleanHint, cleanListRealdata,
          cleanSzie, titleBack, titleBar, unload, virusList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
