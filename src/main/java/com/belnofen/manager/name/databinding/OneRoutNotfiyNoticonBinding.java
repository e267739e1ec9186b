/*
 * Binds the one_rout_notfiy_noticon layout, whose root is a RelativeLayout, and keeps only the
 * root. Its checks are those of the plain route binding plus three more numbered not_out_funicon
 * images, seven ids in all. Both inflate overloads end in bind, which stops at the first id it
 * cannot find.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;

public final class OneRoutNotfiyNoticonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Takes the root as is; bind is the path that has verified all seven children beforehand.
   */
  public OneRoutNotfiyNoticonBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneRoutNotfiyNoticonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneRoutNotfiyNoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not the parent, comes back for bind; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.one_rout_notfiy_noticon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneRoutNotfiyNoticonBinding bind(@NonNull View rootView) {
    // Each step sets this before searching, so the catch-all error path can report exactly which
    // view was absent.
    int id;
    missingId: {
      id = R.id.not_clcik;
      RelativeLayout notClcik = ViewBindings.findChildViewById(rootView, id);
      if (notClcik == null) {
        break missingId;
      }

      id = R.id.not_now;
      TextView notNow = ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      id = R.id.not_out_des;
      TextView notOutDes = ViewBindings.findChildViewById(rootView, id);
      if (notOutDes == null) {
        break missingId;
      }

      id = R.id.not_out_funicon;
      ImageView notOutFunicon = ViewBindings.findChildViewById(rootView, id);
      if (notOutFunicon == null) {
        break missingId;
      }

      id = R.id.not_out_funicon1;
      ImageView notOutFunicon1 = ViewBindings.findChildViewById(rootView, id);
      if (notOutFunicon1 == null) {
        break missingId;
      }

      id = R.id.not_out_funicon2;
      ImageView notOutFunicon2 = ViewBindings.findChildViewById(rootView, id);
      if (notOutFunicon2 == null) {
        break missingId;
      }

      id = R.id.not_out_funicon3;
      ImageView notOutFunicon3 = ViewBindings.findChildViewById(rootView, id);
      if (notOutFunicon3 == null) {
        break missingId;
      }

      // Only reached when all seven lookups found a view; the cast still throws if the root is not
      // a RelativeLayout.
      return new OneRoutNotfiyNoticonBinding((RelativeLayout) rootView);
    }
    // With the first six present and not_out_funicon3 absent, the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
