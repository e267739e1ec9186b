/*
 * Gives typed access to the views of the one_activity_applock_pwdset layout: its toolbar, a banner
 * frame, two hint texts, a KeyBoard and an unlock hint text with its icon. Inflation always ends
 * in bind, which requires eight IDs to resolve under the root before it builds the binding. The
 * first ID that fails to resolve becomes a NullPointerException that names that resource.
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
import com.belnofen.manager.ui.widget.KeyBoard;
import com.belnofen.manager.ui.widget.ToolBar;

public final class OneActivityApplockPwdsetBinding implements ViewBinding {
  /**
   * The layout root, cast from the view passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolBar abTitle;

  @NonNull
  public final FrameLayout brBanner;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView hint1;

  /**
   * Filled from the view at R.id.ke_pwd, which bind holds in a local named keBoard.
   */
  @NonNull
  public final KeyBoard kePwd;

  @NonNull
  public final AppCompatTextView unlockHint;

  @NonNull
  public final AppCompatImageView unlockHintIcon;

  public OneActivityApplockPwdsetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolBar abTitle, @NonNull FrameLayout brBanner, @NonNull AppCompatTextView hint,
      @NonNull AppCompatTextView hint1, @NonNull KeyBoard kePwd,
      @NonNull AppCompatTextView unlockHint, @NonNull AppCompatImageView unlockHintIcon) {
    this.rootView = rootView;
    this.abTitle = abTitle;
    this.brBanner = brBanner;
    this.hint = hint;
    this.hint1 = hint1;
    this.kePwd = kePwd;
    this.unlockHint = unlockHint;
    this.unlockHintIcon = unlockHintIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActivityApplockPwdsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityApplockPwdsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because the inflater would otherwise return parent, and bind
    // must search from the layout's own root.
    View root = inflater.inflate(R.layout.one_activity_applock_pwdset, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityApplockPwdsetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ab_title;
      ToolBar abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.br_banner;
      FrameLayout brBanner = ViewBindings.findChildViewById(rootView, id);
      if (brBanner == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint1;
      AppCompatTextView hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.ke_pwd;
      KeyBoard keBoard = ViewBindings.findChildViewById(rootView, id);
      if (keBoard == null) {
        break missingId;
      }

      id = R.id.unlock_hint;
      AppCompatTextView unlockHint = ViewBindings.findChildViewById(rootView, id);
      if (unlockHint == null) {
        break missingId;
      }

      id = R.id.unlock_hint_icon;
      AppCompatImageView unlockHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (unlockHintIcon == null) {
        break missingId;
      }

      // zhan has to be in the layout even though no field keeps it. If it is removed, bind throws
      // after all the other checks pass.
      id = R.id.zhan;
      AppCompatTextView zhan = ViewBindings.findChildViewById(rootView, id);
      if (zhan == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast fails with ClassCastException unless
      // the root is a ConstraintLayout.
      return new OneActivityApplockPwdsetBinding((ConstraintLayout) rootView, abTitle, brBanner,
          hint, hint1, keBoard, unlockHint, unlockHintIcon);
    }
    // id was last set to the ID that failed. If only unlock_hint is absent, the earlier checks
    // pass and the message names unlock_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
