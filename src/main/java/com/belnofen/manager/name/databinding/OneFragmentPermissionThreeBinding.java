/*
 * Binds the one_fragment_permission_three layout, keeping the root and abList. Unlike the other
 * two permission bindings, bind requires only abList and nsView, so emptyView and ivEmpty are not
 * needed here.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;

public final class OneFragmentPermissionThreeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by bind under R.id.abList and never null once the binding exists.
   */
  @NonNull
  public final RecyclerView abList;

  public OneFragmentPermissionThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView abList) {
    this.rootView = rootView;
    this.abList = abList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneFragmentPermissionThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneFragmentPermissionThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching happens below.
    View root = inflater.inflate(R.layout.one_fragment_permission_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneFragmentPermissionThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.abList;
      RecyclerView abList = ViewBindings.findChildViewById(rootView, id);
      if (abList == null) {
        break missingId;
      }

      // nsView must exist for binding to succeed, though it is not passed to the constructor.
      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      return new OneFragmentPermissionThreeBinding((ConstraintLayout) rootView, abList);
    }
    // id is the abList or nsView id, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
