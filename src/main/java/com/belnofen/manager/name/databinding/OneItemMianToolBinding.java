/*
 * Binds the one_item_mian_tool layout to typed fields: inflate creates the view tree and delegates
 * to bind, which requires three child IDs in a fixed order and stores the icon and name views with
 * the root ConstraintLayout. Lookup stops at the first absent view and throws a
 * NullPointerException carrying that view's resource name, so a caller never receives a binding
 * with a null field.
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

public final class OneItemMianToolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemAbIcon;

  @NonNull
  public final AppCompatTextView mainName;

  /**
   * Parameter order (icon, name, root) differs from field order; bind passes arguments in this
   * order, and the distinct types mean a mix-up here would not compile.
   */
  public OneItemMianToolBinding(@NonNull AppCompatImageView itemAbIcon,
      @NonNull AppCompatTextView mainName, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.itemAbIcon = itemAbIcon;
    this.mainName = mainName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemMianToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemMianToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater only uses parent to build layout parameters; the explicit
    // addView then attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.one_item_mian_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemMianToolBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when a break jumps out, id names the first
    // missing view in the order item_ab_icon, item_main_name, item_select. If both item_main_name
    // and item_select are missing, the message names item_main_name, because it is checked first.
    missingId: {
      id = R.id.item_ab_icon;
      AppCompatImageView abIcon = ViewBindings.findChildViewById(rootView, id);
      if (abIcon == null) {
        break missingId;
      }

      id = R.id.item_main_name;
      AppCompatTextView mainName = ViewBindings.findChildViewById(rootView, id);
      if (mainName == null) {
        break missingId;
      }

      id = R.id.item_select;
      AppCompatImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown after all lookups have succeeded.
      return new OneItemMianToolBinding(abIcon, mainName, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
