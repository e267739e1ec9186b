/*
 * Turns the one_item_notfilock_set layout into a binding holding an icon, a name text view, a
 * second image view and the root ConstraintLayout. inflate creates the tree and hands it to bind,
 * which requires three child IDs before it constructs the binding. If any is absent, bind throws a
 * NullPointerException whose message carries the resource name of the first one missing.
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

public final class OneItemNotfilockSetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under item_ab_icon, the first ID checked by bind.
   */
  @NonNull
  public final AppCompatImageView itemAbIcon;

  @NonNull
  public final AppCompatTextView abName;

  /**
   * Found under item_select, the last ID checked; bind fails on this ID only after both earlier
   * lookups have succeeded.
   */
  @NonNull
  public final AppCompatImageView select;

  /**
   * itemAbIcon and select are both AppCompatImageView, so swapping them compiles. The argument order
   * also differs from the lookup order in bind.
   */
  public OneItemNotfilockSetBinding(@NonNull AppCompatImageView itemAbIcon,
      @NonNull AppCompatImageView select, @NonNull AppCompatTextView abName,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.itemAbIcon = itemAbIcon;
    this.select = select;
    this.abName = abName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemNotfilockSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemNotfilockSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the root; parent is used only for layout parameters,
    // and the addView below attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.one_item_notfilock_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemNotfilockSetBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id holding the ID that just failed, so the error resource
    // name matches the missing view; for a layout without item_ab_name, bind never looks up
    // item_select.
    missingId: {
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

      id = R.id.item_select;
      AppCompatImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root element is not a ConstraintLayout.
      return new OneItemNotfilockSetBinding(abIcon, select, abName, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
