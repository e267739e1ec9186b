/*
 * Binds the one_rout_notfiy_big layout, whose root is a RelativeLayout, and exposes only that
 * root. The inflate overloads create the tree and hand it to bind. bind confirms that eleven child
 * ids are present: one LinearLayout, one ViewFlipper, several ImageView and TextView entries and a
 * RelativeLayout. It raises an exception naming the first id it cannot find. The children are
 * fetched only to prove they exist.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;

public final class OneRoutNotfiyBigBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Accepts the root unchecked; only bind verifies the required children first.
   */
  public OneRoutNotfiyBigBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneRoutNotfiyBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent supplied the root gets no LayoutParams from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneRoutNotfiyBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root rather than the parent, which
    // bind needs. A supplied parent still lends its LayoutParams, and adding is done separately.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.one_rout_notfiy_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneRoutNotfiyBigBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched; after a break it identifies the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.not_icon_preant;
      LinearLayout notIconPreant = ViewBindings.findChildViewById(rootView, id);
      if (notIconPreant == null) {
        break missingId;
      }

      id = R.id.not_out_anim;
      // Each lookup also fixes the expected type; a view with this id but of another class would
      // fail at this assignment's cast rather than return null.
      ViewFlipper notOutAnim = ViewBindings.findChildViewById(rootView, id);
      if (notOutAnim == null) {
        break missingId;
      }

      id = R.id.not_out_appcion;
      ImageView notOutAppcion = ViewBindings.findChildViewById(rootView, id);
      if (notOutAppcion == null) {
        break missingId;
      }

      id = R.id.not_out_cancle;
      TextView notOutCancle = ViewBindings.findChildViewById(rootView, id);
      if (notOutCancle == null) {
        break missingId;
      }

      id = R.id.not_out_clcik;
      RelativeLayout notOutClcik = ViewBindings.findChildViewById(rootView, id);
      if (notOutClcik == null) {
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

      id = R.id.not_out_now;
      TextView notOutNow = ViewBindings.findChildViewById(rootView, id);
      if (notOutNow == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the root must be a RelativeLayout or this cast throws.
      return new OneRoutNotfiyBigBinding((RelativeLayout) rootView);
    }
    // For example, if every id up to not_out_funicon2 is found but not_out_funicon3 is not, id
    // holds R.id.not_out_funicon3 and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
