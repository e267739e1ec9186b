/*
 * Maps the one_item_notfilock_home layout onto an icon, three text views and the root
 * ConstraintLayout. inflate creates the tree and passes it to bind, which searches the root's
 * children for five IDs in sequence. It keeps four of them and throws a NullPointerException
 * naming the first absent ID. Any binding returned therefore holds non-null views that were found
 * in that same tree.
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

public final class OneItemNotfilockHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView abDex;

  @NonNull
  public final AppCompatImageView itemAbIcon;

  @NonNull
  public final AppCompatTextView abName;

  @NonNull
  public final AppCompatTextView size;

  /**
   * abDex, abName and size share the type AppCompatTextView, so the compiler cannot catch a
   * reordering of these three arguments; bind passes them as dex, name, size after the icon.
   */
  public OneItemNotfilockHomeBinding(@NonNull AppCompatImageView itemAbIcon,
      @NonNull AppCompatTextView abDex, @NonNull AppCompatTextView abName,
      @NonNull AppCompatTextView size, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.abDex = abDex;
    this.itemAbIcon = itemAbIcon;
    this.abName = abName;
    this.size = size;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemNotfilockHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_ attributes, because there is no
    // container to generate LayoutParams from, and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemNotfilockHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens only through the addView
    // below, and only when requested, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.one_item_notfilock_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemNotfilockHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: item_ab_dex, item_ab_icon, item_ab_name, item_select, item_size.
    // The first null breaks out with id still set to it, so a layout lacking both item_ab_icon and
    // item_size reports item_ab_icon.
    missingId: {
      id = R.id.item_ab_dex;
      // findChildViewById is generic, so a view found under this ID that is not an
      // AppCompatTextView throws ClassCastException at this assignment instead of returning null.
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

      id = R.id.item_size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new OneItemNotfilockHomeBinding(abIcon, abDex, abName, size,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
