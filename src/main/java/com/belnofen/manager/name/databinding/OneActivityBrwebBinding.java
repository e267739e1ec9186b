/*
 * Builds or wraps the one_activity_brweb view tree, which holds a WebView, a Loading widget, a
 * ToolBar and several image controls, and keeps each required child as a final, non-null field.
 * The inflate overloads create the tree and hand its root to bind. bind checks every required id
 * in turn and either returns a full binding or throws for the first id it cannot find.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belnofen.manager.R;
import com.belnofen.manager.ui.widget.Loading;
import com.belnofen.manager.ui.widget.ToolBar;

public final class OneActivityBrwebBinding implements ViewBinding {
  /**
   * Aliases rootLayout; both are filled from the single cast root in bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView anim;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final AppCompatImageView forward;

  @NonNull
  public final AppCompatImageView home;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final AppCompatImageView reload;

  @NonNull
  public final ToolBar title;

  @NonNull
  public final WebView webView;

  @NonNull
  public final Loading loading;

  /**
   * Here rootLayout is the second-to-last argument and loading the last, so bind's call must match
   * this order exactly rather than the order used by the brhome binding.
   */
  public OneActivityBrwebBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView anim,
      @NonNull AppCompatImageView back, @NonNull ConstraintLayout bottom,
      @NonNull AppCompatImageView exit, @NonNull AppCompatImageView forward,
      @NonNull AppCompatImageView home, @NonNull AppCompatEditText input,
      @NonNull AppCompatImageView reload, @NonNull ToolBar title, @NonNull WebView webView,
      @NonNull ConstraintLayout rootLayout, @NonNull Loading loading) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.anim = anim;
    this.back = back;
    this.bottom = bottom;
    this.exit = exit;
    this.forward = forward;
    this.home = home;
    this.input = input;
    this.reload = reload;
    this.title = title;
    this.webView = webView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActivityBrwebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityBrwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.one_activity_brweb, parent, false);
    // The view is added here, before bind runs, so a failed bind throws with root already attached
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityBrwebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id set to the missing
    // resource.
    missingId: {
      id = R.id.br_anim;
      LottieAnimationView anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.br_back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.br_bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.br_exit;
      AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.br_forward;
      AppCompatImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.br_home;
      AppCompatImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.br_nput;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.br_rload;
      AppCompatImageView reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.br_search;
      AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.br_title;
      ToolBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.br_webview;
      // The WebView is looked up like any other child; bind only locates it and applies no
      // settings to it.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast comes after the earlier child checks, so a missing child among those checks is
      // reported before a root of the wrong type would raise ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.web_loading;
      Loading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new OneActivityBrwebBinding(rootLayout, anim, back,
          bottom, exit, forward, home, input, reload, title, webView, rootLayout, loading);
    }
    // For example, if web_loading is absent, id still holds R.id.web_loading here and the message
    // ends with id/web_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
