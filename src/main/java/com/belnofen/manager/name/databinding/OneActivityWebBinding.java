/*
 * Binds the ToolBar and WebView of the one_activity_web layout to typed fields. Either inflate
 * overload creates the layout, and bind requires both ids, throwing and naming whichever is
 * missing first.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;
import com.belnofen.manager.ui.widget.ToolBar;

public final class OneActivityWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolBar webTitleBar;

  @NonNull
  public final WebView webView;

  /**
   * bind stores the webview id as webView and web_title as webTitleBar.
   */
  public OneActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull ToolBar webTitleBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webTitleBar = webTitleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; attachToParent true with a null parent
    // throws below.
    View root = inflater.inflate(R.layout.one_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // web_title is checked first, so if both ids are missing the exception names web_title.
    missingId: {
      id = R.id.web_title;
      ToolBar webTitle = ViewBindings.findChildViewById(rootView, id);
      if (webTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout makes this cast throw.
      return new OneActivityWebBinding((ConstraintLayout) rootView, webTitle, webview);
    }
    // Resolves the id left by the break into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
