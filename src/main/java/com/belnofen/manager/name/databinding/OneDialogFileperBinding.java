/*
 * Keeps typed references to three views of the one_dialog_fileper layout, plus its root. bind
 * checks five ids in a fixed order and stops at the first one missing. Two of the checked views,
 * dailog_title and hint_icon, must exist but are not kept in the binding. Both inflate overloads
 * go through bind, so every entry point enforces the same checks.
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

public final class OneDialogFileperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogDex;

  @NonNull
  public final AppCompatTextView diglogCancle;

  @NonNull
  public final AppCompatTextView diglogConfig;

  public OneDialogFileperBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogDex, @NonNull AppCompatTextView diglogCancle,
      @NonNull AppCompatTextView diglogConfig) {
    this.rootView = rootView;
    this.dialogDex = dialogDex;
    this.diglogCancle = diglogCancle;
    this.diglogConfig = diglogConfig;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneDialogFileperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneDialogFileperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false for the inflater and is honoured by the addView below
    // instead.
    View root = inflater.inflate(R.layout.one_dialog_fileper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneDialogFileperBinding bind(@NonNull View rootView) {
    // Stays at the id of the view being looked up, so it names the culprit once the block is left
    // by a break.
    int id;
    missingId: {
      id = R.id.dailog_title;
      // Looked up only to prove the layout has it; the result is dropped once the check passes.
      AppCompatTextView dailogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_dex;
      AppCompatTextView dialogDex = ViewBindings.findChildViewById(rootView, id);
      if (dialogDex == null) {
        break missingId;
      }

      id = R.id.diglog_cancle;
      AppCompatTextView diglogCancle = ViewBindings.findChildViewById(rootView, id);
      if (diglogCancle == null) {
        break missingId;
      }

      id = R.id.diglog_config;
      AppCompatTextView diglogConfig = ViewBindings.findChildViewById(rootView, id);
      if (diglogConfig == null) {
        break missingId;
      }

      // Also checked for presence only, so a layout without hint_icon fails to bind even though no
      // field uses it.
      id = R.id.hint_icon;
      AppCompatImageView hintIcon = ViewBindings.findChildViewById(rootView, id);
      if (hintIcon == null) {
        break missingId;
      }

      // The constructor takes only the kept views; the cast requires the root to be a
      // ConstraintLayout.
      return new OneDialogFileperBinding((ConstraintLayout) rootView, dialogDex, diglogCancle,
          diglogConfig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
