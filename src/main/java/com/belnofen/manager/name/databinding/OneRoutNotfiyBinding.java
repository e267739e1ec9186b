/*
 * Binds the one_rout_notfiy layout, with a RelativeLayout root, exposing only that root. Inflation
 * goes through bind, which requires four child ids in order and throws naming the first that is
 * absent.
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

public final class OneRoutNotfiyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * No validation here; bind does the id checks before it constructs.
   */
  public OneRoutNotfiyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneRoutNotfiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneRoutNotfiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root, not the parent, because attachToRoot is false; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.one_rout_notfiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneRoutNotfiyBinding bind(@NonNull View rootView) {
    // Updated before each search, so it names the failing id when the block exits early.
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

      // Reached after all four children are found; a root that is not a RelativeLayout makes this
      // cast throw.
      return new OneRoutNotfiyBinding((RelativeLayout) rootView);
    }
    // If not_clcik is present but not_now is missing, id is R.id.not_now and the message carries
    // its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
