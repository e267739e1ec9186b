/*
 * Wraps the one_acitivity_gudie layout: the inflate overloads build the view tree and hand its
 * root to bind. bind looks up each required child by ID and either returns a binding with typed
 * references or throws, naming the first absent view. Fields are set once in the constructor and
 * are final, so a binding stays tied to the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;

public final class OneAcitivityGudieBinding implements ViewBinding {
  /**
   * When bind creates the binding, this is the same object as rootLayout, because both come from
   * the one root view cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout guideNeibu;

  public OneAcitivityGudieBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootAlias, @NonNull AppCompatTextView appCompatTextView,
      @NonNull AppCompatImageView close, @NonNull FrameLayout guideNeibu) {
    this.rootLayout = rootLayout;
    this.rootAlias = rootAlias;
    this.appCompatTextView = appCompatTextView;
    this.close = close;
    this.guideNeibu = guideNeibu;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootLayout;
  }

  @NonNull
  public static OneAcitivityGudieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneAcitivityGudieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent; parent,
    // when given, only shapes the root's layout parameters, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.one_acitivity_gudie, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException; the
    // one-argument overload avoids this by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneAcitivityGudieBinding bind(@NonNull View rootView) {
    // Every required view must exist; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      // The view under this ID and the one under guide_1 must exist for bind to succeed, although
      // no field keeps them.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.guide_1;
      AppCompatImageView guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide_neibu;
      FrameLayout guideNeibu = ViewBindings.findChildViewById(rootView, id);
      if (guideNeibu == null) {
        break missingId;
      }

      return new OneAcitivityGudieBinding((ConstraintLayout) rootView, rootAlias, appCompatTextView,
          close, guideNeibu);
    }
    // id still holds the last ID tried, which is the missing one; for example, if close is absent
    // the message ends with its name in package:id/close form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
