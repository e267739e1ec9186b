/*
 * Wraps the one_item_permission_manager_one layout: an icon, a name text view and a description
 * text view under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * requires four child IDs in order and keeps three of them with the root. The first absent ID
 * stops the search and is named in the thrown NullPointerException.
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

public final class OneItemPermissionManagerOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView abDex;

  @NonNull
  public final AppCompatImageView itemAbIcon;

  @NonNull
  public final AppCompatTextView abName;

  /**
   * abDex and abName share a type, so swapping them compiles but binds the wrong view; bind passes
   * icon, dex, name, then root.
   */
  public OneItemPermissionManagerOneBinding(@NonNull AppCompatImageView itemAbIcon,
      @NonNull AppCompatTextView abDex, @NonNull AppCompatTextView abName,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.abDex = abDex;
    this.itemAbIcon = itemAbIcon;
    this.abName = abName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemPermissionManagerOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemPermissionManagerOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False leaves attaching to the addView below; parent only supplies layout parameters, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.one_item_permission_manager_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemPermissionManagerOneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order item_ab_dex, item_ab_icon, item_ab_name, item_select. A break keeps
    // id at the failing step, so a layout missing only item_select still throws, with a message
    // ending in id/item_select.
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

      id = R.id.item_select;
      AppCompatImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root element is not a ConstraintLayout.
      return new OneItemPermissionManagerOneBinding(abIcon, abDex, abName,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
