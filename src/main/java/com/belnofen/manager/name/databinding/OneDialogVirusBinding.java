/*
 * Keeps typed references to the title, text and two action views of the one_dialog_virus layout.
 * bind looks up five ids in order and leaves the labelled block on the first miss. The
 * dialog_dex_sc scroll view must be present but is not kept. Both inflate overloads end in bind,
 * so an instance exists only for a tree that passed every check.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;

public final class OneDialogVirusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dailogTitle;

  @NonNull
  public final AppCompatTextView dialogDex;

  @NonNull
  public final AppCompatTextView diglogCancle;

  @NonNull
  public final AppCompatTextView diglogConfig;

  public OneDialogVirusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dailogTitle, @NonNull AppCompatTextView dialogDex,
      @NonNull AppCompatTextView diglogCancle, @NonNull AppCompatTextView diglogConfig) {
    this.rootView = rootView;
    this.dailogTitle = dailogTitle;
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
  public static OneDialogVirusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneDialogVirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.one_dialog_virus, parent, false);
    // Calls addView on parent directly, so parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneDialogVirusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dailog_title;
      AppCompatTextView dailogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_dex;
      AppCompatTextView dialogDex = ViewBindings.findChildViewById(rootView, id);
      if (dialogDex == null) {
        break missingId;
      }

      // Looked up as a NestedScrollView; a view of another class under dialog_dex_sc would fail
      // the cast at assignment.
      id = R.id.dialog_dex_sc;
      NestedScrollView dialogDexSc = ViewBindings.findChildViewById(rootView, id);
      if (dialogDexSc == null) {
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

      // dailogTitle and dialogDex share one type, so swapping them here would compile but bind the
      // wrong views.
      return new OneDialogVirusBinding((ConstraintLayout) rootView, dailogTitle, dialogDex,
          diglogCancle, diglogConfig);
    }
    // Example: if dialog_dex_sc is missing, id is still R.id.dialog_dex_sc, and getResourceName
    // turns it into the text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
