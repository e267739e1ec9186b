/*
 * Binds the one_activity_aduio layout, whose four required children use the same IDs as the album
 * detail binding: a select-all image, a list, a toolbar and a text view. inflate delegates to
 * bind, which resolves them in order and throws with the first missing ID's name. Otherwise it
 * builds an instance whose fields point into the given tree.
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

public final class OneActivityAduioBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView abAllSelect;

  @NonNull
  public final RecyclerView abList;

  @NonNull
  public final ToolBar abTitle;

  @NonNull
  public final AppCompatTextView unload;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The root is the third parameter, not the first; positional calls must follow this order.
   */
  public OneActivityAduioBinding(@NonNull AppCompatImageView abAllSelect,
      @NonNull AppCompatTextView unload, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView abList, @NonNull ToolBar abTitle) {
    this.rootView = rootView;
    this.abAllSelect = abAllSelect;
    this.abList = abList;
    this.abTitle = abTitle;
    this.unload = unload;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActivityAduioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityAduioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root; a given parent only drives
    // layout parameter generation.
    View root = inflater.inflate(R.layout.one_activity_aduio, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityAduioBinding bind(@NonNull View rootView) {
    // Every required view must exist; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ab_all_select;
      AppCompatImageView abAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (abAllSelect == null) {
        break missingId;
      }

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

      id = R.id.unload;
      AppCompatTextView unload = ViewBindings.findChildViewById(rootView, id);
      if (unload == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a wrong root type is only noticed once all four
      // children have been found.
      return new OneActivityAduioBinding(abAllSelect, unload, (ConstraintLayout) rootView, abList,
          abTitle);
    }
    // For example, if ab_list is missing, id is R.id.ab_list and ab_title and unload are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
