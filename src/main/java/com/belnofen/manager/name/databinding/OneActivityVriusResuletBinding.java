/*
 * Binds the one_activity_vrius_resulet layout to typed fields for a back container, a ToolBar, a
 * RecyclerView of results and a hint text. The inflate overloads inflate the layout and hand its
 * root to bind. bind resolves four ids in order and either returns the binding or throws an
 * exception naming the first id it could not find.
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

/**
 * Binding for R.layout.one_activity_vrius_resulet. Field names differ from the layout ids:
 * title_back maps to resultBackContainer and vrius_hint to resultHintText.
 */
public final class OneActivityVriusResuletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout resultBackContainer;

  @NonNull
  public final ToolBar titleBar;

  @NonNull
  public final RecyclerView virusList;

  @NonNull
  public final AppCompatTextView resultHintText;

  /**
   * Values are stored unchanged; after the root, bind supplies them in the order title_back,
   * titleBar, virus_list, vrius_hint.
   */
  public OneActivityVriusResuletBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout resultBackContainer, @NonNull ToolBar titleBar,
      @NonNull RecyclerView virusList, @NonNull AppCompatTextView resultHintText) {
    this.rootView = rootView;
    this.resultBackContainer = resultBackContainer;
    this.titleBar = titleBar;
    this.virusList = virusList;
    this.resultHintText = resultHintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActivityVriusResuletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityVriusResuletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.one_activity_vrius_resulet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityVriusResuletBinding bind(@NonNull View rootView) {
    int id;
    // If titleBar is missing, id still equals R.id.titleBar when the break leaves the block, and
    // virus_list and vrius_hint are never searched.
    missingId: {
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

      id = R.id.virus_list;
      RecyclerView virusList = ViewBindings.findChildViewById(rootView, id);
      if (virusList == null) {
        break missingId;
      }

      id = R.id.vrius_hint;
      AppCompatTextView vriusHint = ViewBindings.findChildViewById(rootView, id);
      if (vriusHint == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new OneActivityVriusResuletBinding((ConstraintLayout) rootView, titleBack, titleBar,
          virusList, vriusHint);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
