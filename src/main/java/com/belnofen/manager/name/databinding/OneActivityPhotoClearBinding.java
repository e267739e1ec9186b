/*
 * Binds the one_activity_photo_clear layout to typed fields for a list, the title bar, a banner
 * container, a text view and a nested binding. The inflate overloads build the tree and pass it to
 * bind. bind finds six ids in order and stops at the first that is missing, throwing with that
 * id's name. The child with id lav is itself bound through OneLayoutPhotoClearGuideBinding, so its
 * field holds a binding rather than a view.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;
import com.belnofen.manager.ui.widget.ToolBar;

public final class OneActivityPhotoClearBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView abList;

  @NonNull
  public final ToolBar abTitle;

  @NonNull
  public final FrameLayout animBannerView;

  /**
   * Holds the nested binding built from the view with id lav, not that view itself; use the
   * binding's root to reach the view.
   */
  @NonNull
  public final OneLayoutPhotoClearGuideBinding lav;

  @NonNull
  public final AppCompatTextView unload;

  public OneActivityPhotoClearBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView abList, @NonNull ToolBar abTitle, @NonNull FrameLayout animBannerView,
      @NonNull OneLayoutPhotoClearGuideBinding lav, @NonNull AppCompatTextView unload) {
    this.rootView = rootView;
    this.abList = abList;
    this.abTitle = abTitle;
    this.animBannerView = animBannerView;
    this.lav = lav;
    this.unload = unload;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActivityPhotoClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityPhotoClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added with addView below.
    View root = inflater.inflate(R.layout.one_activity_photo_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityPhotoClearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id here is abList in camel case, while the title uses ab_title. Each must match the
      // layout's spelling exactly.
      id = R.id.abList;
      RecyclerView abList = ViewBindings.findChildViewById(rootView, id);
      if (abList == null) {
        break missingId;
      }

      id = R.id.ab_title;
      ToolBar abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.anim_banner_view;
      FrameLayout animBannerView = ViewBindings.findChildViewById(rootView, id);
      if (animBannerView == null) {
        break missingId;
      }

      // lav is looked up as a plain View and then handed to the nested bind. Nothing here catches
      // a failure inside that bind, so such an exception propagates instead of the message built
      // below.
      id = R.id.lav;
      View lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }
      OneLayoutPhotoClearGuideBinding guide = OneLayoutPhotoClearGuideBinding.bind(lav);

      // tvDesc must be present for bind to succeed, though no field keeps it.
      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.unload;
      AppCompatTextView unload = ViewBindings.findChildViewById(rootView, id);
      if (unload == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new OneActivityPhotoClearBinding((ConstraintLayout) rootView, abList, abTitle,
          animBannerView, guide, unload);
    }
    // id still holds the lookup that broke out of the block, so the message names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
