/*
 * Exposes the views of the one_item_outcome layout: icon, name and description text, an outcome
 * text view, and a view of the project's Crimp type, all under a ConstraintLayout root. inflate
 * creates the tree and delegates to bind. bind finds five child IDs in order and builds the
 * binding only when all five exist, otherwise it throws a NullPointerException naming the first
 * gap.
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
import com.belnofen.manager.ui.widget.Crimp;

public final class OneItemOutcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView abDex;

  @NonNull
  public final AppCompatImageView itemAbIcon;

  @NonNull
  public final AppCompatTextView abName;

  @NonNull
  public final AppCompatTextView outcome;

  /**
   * Typed as Crimp, so the view with ID item_outcome_anim in the layout must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final Crimp outcomeAnim;

  /**
   * Apart from the root coming first, parameters follow the field order, and bind passes them in
   * the same order.
   */
  public OneItemOutcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView abDex, @NonNull AppCompatImageView itemAbIcon,
      @NonNull AppCompatTextView abName, @NonNull AppCompatTextView outcome,
      @NonNull Crimp outcomeAnim) {
    this.rootView = rootView;
    this.abDex = abDex;
    this.itemAbIcon = itemAbIcon;
    this.abName = abName;
    this.outcome = outcome;
    this.outcomeAnim = outcomeAnim;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemOutcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout parameters and remains
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemOutcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only shapes layout parameters, and addView below
    // attaches the root when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.one_item_outcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemOutcomeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order item_ab_dex, item_ab_icon, item_ab_name, item_outcome,
    // item_outcome_anim. On the first null, id still holds that ID for the message, so a missing
    // item_outcome is reported even when item_outcome_anim is also absent.
    missingId: {
      id = R.id.item_ab_dex;
      AppCompatTextView abDex = ViewBindings.findChildViewById(rootView, id);
      if (abDex == null) {
        break missingId;
      }

      id = R.id.item_ab_icon;
      AppCompatImageView abIcon = ViewBindings.findChildViewById(rootView, id);
      if (abIcon == null) {
        break missingId;
      }

      id = R.id.item_ab_name;
      AppCompatTextView abName = ViewBindings.findChildViewById(rootView, id);
      if (abName == null) {
        break missingId;
      }

      id = R.id.item_outcome;
      AppCompatTextView outcome = ViewBindings.findChildViewById(rootView, id);
      if (outcome == null) {
        break missingId;
      }

      id = R.id.item_outcome_anim;
      // The generic lookup casts at this assignment: a view under item_outcome_anim that is not a
      // Crimp throws ClassCastException, not the NullPointerException below.
      Crimp outcomeAnim = ViewBindings.findChildViewById(rootView, id);
      if (outcomeAnim == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new OneItemOutcomeBinding((ConstraintLayout) rootView, abDex, abIcon, abName, outcome,
          outcomeAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
