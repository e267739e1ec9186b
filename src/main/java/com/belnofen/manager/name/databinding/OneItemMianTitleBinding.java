/*
 * Wraps the one_item_mian_title layout, whose root must be a ConstraintLayout holding one required
 * text view: inflate builds the view tree and passes it to bind, which looks up the text view and
 * either returns a binding holding it with the root or throws a NullPointerException naming the
 * missing ID.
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

public final class OneItemMianTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mainName;

  /**
   * Stores both views as given, without checks; within this class only bind calls it, after
   * confirming the text view exists.
   */
  public OneItemMianTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mainName) {
    this.rootView = rootView;
    this.mainName = mainName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemMianTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout_ attributes into, and
    // the view is not attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemMianTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater lets parent supply layout parameters without attaching; the
    // addView below attaches only when asked, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.one_item_mian_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemMianTitleBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still set to the lookup that failed, so the message ends in id/item_main_name when that view
    // is absent.
    missingId: {
      id = R.id.item_main_name;
      AppCompatTextView mainName = ViewBindings.findChildViewById(rootView, id);
      if (mainName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new OneItemMianTitleBinding((ConstraintLayout) rootView, mainName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
