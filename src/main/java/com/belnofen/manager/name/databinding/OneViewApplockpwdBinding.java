/*
 * Binds the one_view_applockpwd layout, whose root is a ConstraintLayout. Unlike the notification
 * bindings, it keeps six children as fields: two image buttons, the keyboard container, ps5, ps6
 * and psAll. bind verifies twenty ids in a fixed order: ten digit text views, the two image views,
 * the keyboard, six ps images and psAll. It throws naming the first id that is missing. Children
 * checked but not kept must be looked up again through the root if a caller needs them.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;

/**
 * Only the views passed to the constructor are reachable as fields; bot_0 to bot_9 and ps1 to ps4
 * are checked in bind but not stored.
 */
public final class OneViewApplockpwdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView botBack;

  @NonNull
  public final AppCompatImageView botReset;

  @NonNull
  public final ConstraintLayout keyboard;

  @NonNull
  public final AppCompatImageView ps5;

  @NonNull
  public final AppCompatImageView ps6;

  @NonNull
  public final LinearLayout psAll;

  /**
   * Stores the references as given without checking that they belong to rootView; bind supplies
   * views found under the root it receives.
   */
  public OneViewApplockpwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView botBack, @NonNull AppCompatImageView botReset,
      @NonNull ConstraintLayout keyboard, @NonNull AppCompatImageView ps5,
      @NonNull AppCompatImageView ps6, @NonNull LinearLayout psAll) {
    this.rootView = rootView;
    this.botBack = botBack;
    this.botReset = botReset;
    this.keyboard = keyboard;
    this.ps5 = ps5;
    this.ps6 = ps6;
    this.psAll = psAll;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneViewApplockpwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneViewApplockpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build matching LayoutParams, but attachToRoot is
    // false so the ConstraintLayout root comes back for bind. addView then attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.one_view_applockpwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneViewApplockpwdBinding bind(@NonNull View rootView) {
    // Each lookup assigns this before searching, so after any break it names the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.bot_0;
      // Digit views are looked up only so a missing one fails fast here rather than later in code
      // that searches for it.
      AppCompatTextView bot0 = ViewBindings.findChildViewById(rootView, id);
      if (bot0 == null) {
        break missingId;
      }

      id = R.id.bot_1;
      AppCompatTextView bot1 = ViewBindings.findChildViewById(rootView, id);
      if (bot1 == null) {
        break missingId;
      }

      id = R.id.bot_2;
      AppCompatTextView bot2 = ViewBindings.findChildViewById(rootView, id);
      if (bot2 == null) {
        break missingId;
      }

      id = R.id.bot_3;
      AppCompatTextView bot3 = ViewBindings.findChildViewById(rootView, id);
      if (bot3 == null) {
        break missingId;
      }

      id = R.id.bot_4;
      AppCompatTextView bot4 = ViewBindings.findChildViewById(rootView, id);
      if (bot4 == null) {
        break missingId;
      }

      id = R.id.bot_5;
      AppCompatTextView bot5 = ViewBindings.findChildViewById(rootView, id);
      if (bot5 == null) {
        break missingId;
      }

      id = R.id.bot_6;
      AppCompatTextView bot6 = ViewBindings.findChildViewById(rootView, id);
      if (bot6 == null) {
        break missingId;
      }

      id = R.id.bot_7;
      AppCompatTextView bot7 = ViewBindings.findChildViewById(rootView, id);
      if (bot7 == null) {
        break missingId;
      }

      id = R.id.bot_8;
      AppCompatTextView bot8 = ViewBindings.findChildViewById(rootView, id);
      if (bot8 == null) {
        break missingId;
      }

      id = R.id.bot_9;
      AppCompatTextView bot9 = ViewBindings.findChildViewById(rootView, id);
      if (bot9 == null) {
        break missingId;
      }

      id = R.id.bot_back;
      // This and the next few lookups feed the constructor; the local names match the fields they
      // fill.
      AppCompatImageView botBack = ViewBindings.findChildViewById(rootView, id);
      if (botBack == null) {
        break missingId;
      }

      id = R.id.bot_reset;
      AppCompatImageView botReset = ViewBindings.findChildViewById(rootView, id);
      if (botReset == null) {
        break missingId;
      }

      id = R.id.keyboard;
      ConstraintLayout keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.ps1;
      AppCompatImageView ps1 = ViewBindings.findChildViewById(rootView, id);
      if (ps1 == null) {
        break missingId;
      }

      id = R.id.ps2;
      AppCompatImageView ps2 = ViewBindings.findChildViewById(rootView, id);
      if (ps2 == null) {
        break missingId;
      }

      id = R.id.ps3;
      AppCompatImageView ps3 = ViewBindings.findChildViewById(rootView, id);
      if (ps3 == null) {
        break missingId;
      }

      id = R.id.ps4;
      AppCompatImageView ps4 = ViewBindings.findChildViewById(rootView, id);
      if (ps4 == null) {
        break missingId;
      }

      id = R.id.ps5;
      AppCompatImageView ps5 = ViewBindings.findChildViewById(rootView, id);
      if (ps5 == null) {
        break missingId;
      }

      id = R.id.ps6;
      AppCompatImageView ps6 = ViewBindings.findChildViewById(rootView, id);
      if (ps6 == null) {
        break missingId;
      }

      // Last of the twenty checks; reaching the return below means every digit, control and ps
      // view was found.
      id = R.id.ps_all;
      LinearLayout psAll = ViewBindings.findChildViewById(rootView, id);
      if (psAll == null) {
        break missingId;
      }

      // Only six of the twenty found views go to the constructor; the root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new OneViewApplockpwdBinding((ConstraintLayout) rootView, botBack, botReset, keyboard,
          ps5, ps6, psAll);
    }
    // Order matters: with bot_3 and ps2 both missing, the break at bot_3 comes first, so only that
    // id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
