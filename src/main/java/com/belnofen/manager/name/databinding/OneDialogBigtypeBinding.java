/*
 * Maps the one_dialog_bigtype layout, rooted in a LinearLayout, to a RecyclerView list and a plain
 * View with the ID view. Both inflate overloads end in bind, which checks three IDs in order,
 * including a title that is looked up but not stored, and throws on the first one absent.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;

public final class OneDialogBigtypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The list view; bind requires it to be present.
   */
  @NonNull
  public final RecyclerView dialogTypeList;

  /**
   * Held only as View, so callers get no narrower type for it.
   */
  @NonNull
  public final View view;

  public OneDialogBigtypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogTypeList, @NonNull View view) {
    this.rootView = rootView;
    this.dialogTypeList = dialogTypeList;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneDialogBigtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneDialogBigtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, and throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.one_dialog_bigtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneDialogBigtypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dailog_title must exist for bind to succeed, but the constructor takes no title, so no
      // field holds it.
      id = R.id.dailog_title;
      AppCompatTextView dailogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_type_list;
      RecyclerView dialogTypeList = ViewBindings.findChildViewById(rootView, id);
      if (dialogTypeList == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup; a root of another type throws
      // ClassCastException here.
      return new OneDialogBigtypeBinding((LinearLayout) rootView, dialogTypeList, view);
    }
    // The message carries the full resource name of the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
