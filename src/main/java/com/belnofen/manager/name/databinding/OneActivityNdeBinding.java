/*
 * Binds the one_activity_nde layout to a ConstraintLayout root and six child views: four
 * AppCompatTextViews, one AppCompatEditText and a ToolBar. inflate creates the tree and defers to
 * bind. bind looks up each id in a fixed sequence and either builds the holder or throws, naming
 * the first missing id. Every view it looks up is kept as a field, so a layout lacking any of
 * these ids fails binding instead of leaving a null field.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;
import com.belnofen.manager.ui.widget.ToolBar;

public final class OneActivityNdeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView FMS;

  @NonNull
  public final AppCompatTextView admob;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final AppCompatEditText setUmp;

  @NonNull
  public final ToolBar titleBar;

  @NonNull
  public final AppCompatTextView topon;

  public OneActivityNdeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView FMS,
      @NonNull AppCompatTextView admob, @NonNull AppCompatTextView save,
      @NonNull AppCompatEditText setUmp, @NonNull ToolBar titleBar,
      @NonNull AppCompatTextView topon) {
    this.rootView = rootView;
    this.FMS = FMS;
    this.admob = admob;
    this.save = save;
    this.setUmp = setUmp;
    this.titleBar = titleBar;
    this.topon = topon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActivityNdeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityNdeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false supplies layout params without attaching. A true
    // attachToParent then calls addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.one_activity_nde, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityNdeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each null lookup jumps past the return to the throw. Example: if set_ump is absent, FMS,
    // admob and save are found first, id is left at R.id.set_ump, and the exception names it.
    missingId: {
      id = R.id.FMS;
      AppCompatTextView FMS = ViewBindings.findChildViewById(rootView, id);
      if (FMS == null) {
        break missingId;
      }

      id = R.id.admob;
      AppCompatTextView admob = ViewBindings.findChildViewById(rootView, id);
      if (admob == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.set_ump;
      // The found view must be an AppCompatEditText; a view of another type under this id fails
      // the assignment with a ClassCastException.
      AppCompatEditText setUmp = ViewBindings.findChildViewById(rootView, id);
      if (setUmp == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ToolBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topon;
      AppCompatTextView topon = ViewBindings.findChildViewById(rootView, id);
      if (topon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new OneActivityNdeBinding((ConstraintLayout) rootView, FMS, admob, save, setUmp,
          titleBar, topon);
    }
    // getResourceName turns the remembered int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
