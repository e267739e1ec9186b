/*
 * Binds the one_activity_simpic layout to typed fields for a list, the title bar, an image view
 * and a text view. The inflate overloads create the tree and pass it to bind. bind resolves the
 * four ids in order and builds an instance only when all are present. Otherwise it throws, naming
 * the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;
import com.belnofen.manager.ui.widget.ToolBar;

public final class OneActivitySimpicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView abList;

  @NonNull
  public final ToolBar abTitle;

  @NonNull
  public final AppCompatImageView simSmartSelect;

  @NonNull
  public final AppCompatTextView unload;

  /**
   * The parameters come in a different order from the field declarations: simSmartSelect and
   * unload come first, then the root. Callers must follow this order, because two views share the
   * same type only by chance and the compiler would not catch a swap among them.
   */
  public OneActivitySimpicBinding(@NonNull AppCompatImageView simSmartSelect,
      @NonNull AppCompatTextView unload, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView abList, @NonNull ToolBar abTitle) {
    this.rootView = rootView;
    this.abList = abList;
    this.abTitle = abTitle;
    this.simSmartSelect = simSmartSelect;
    this.unload = unload;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActivitySimpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivitySimpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed when attachToParent is true, since the root is added to it with
    // addView below.
    View root = inflater.inflate(R.layout.one_activity_simpic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivitySimpicBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to it. For example, if sim_smart_select is
    // missing, ab_list and ab_title were found and the exception names sim_smart_select.
    missingId: {
      // This layout uses ab_list with an underscore, and the id must match that spelling.
      id = R.id.ab_list;
      RecyclerView abList = ViewBindings.findChildViewById(rootView, id);
      if (abList == null) {
        break missingId;
      }

      id = R.id.ab_title;
      ToolBar abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.sim_smart_select;
      AppCompatImageView simSmartSelect = ViewBindings.findChildViewById(rootView, id);
      if (simSmartSelect == null) {
        break missingId;
      }

      id = R.id.unload;
      AppCompatTextView unload = ViewBindings.findChildViewById(rootView, id);
      if (unload == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, not the field order. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new OneActivitySimpicBinding(simSmartSelect, unload, (ConstraintLayout) rootView,
          abList, abTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
