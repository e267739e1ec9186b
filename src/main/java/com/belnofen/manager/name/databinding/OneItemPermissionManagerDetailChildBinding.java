/*
 * Binds the one_item_permission_manager_detail_child layout, a ConstraintLayout root holding three
 * text views. inflate creates the tree and hands it to bind. bind looks up tvGet, tvSubTitle and
 * tvTitle in that order and returns a binding only when all three exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;

public final class OneItemPermissionManagerDetailChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView get;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * All three text parameters share one type, so swapping any two still compiles and silently
   * binds the wrong view; bind passes get, subTitle, title in lookup order.
   */
  public OneItemPermissionManagerDetailChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView get, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.get = get;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemPermissionManagerDetailChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout_ attributes get no
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemPermissionManagerDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, not the inflater; parent only supplies layout
    // parameters, and attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.one_item_permission_manager_detail_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemPermissionManagerDetailChildBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break reports the ID that failed; with tvSubTitle
    // missing, the message ends in id/tvSubTitle and tvTitle is not searched.
    missingId: {
      id = R.id.tvGet;
      AppCompatTextView get = ViewBindings.findChildViewById(rootView, id);
      if (get == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new OneItemPermissionManagerDetailChildBinding((ConstraintLayout) rootView, get,
          subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
