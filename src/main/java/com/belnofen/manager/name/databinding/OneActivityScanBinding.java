/*
 * Binds the one_activity_scan layout to typed fields for an animation view, a list, the title bar
 * and a text view. The inflate overloads inflate the layout and pass the result to bind. bind
 * resolves the four ids in order and returns a new instance only when every one is found.
 * Otherwise it throws, naming the id that failed.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belnofen.manager.R;
import com.belnofen.manager.ui.widget.ToolBar;

public final class OneActivityScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView scanAnim;

  @NonNull
  public final RecyclerView scanList;

  @NonNull
  public final ToolBar titleBar;

  @NonNull
  public final AppCompatTextView unload;

  /**
   * Assigns the views as given. bind passes them only after its null checks, so instances built
   * through bind never hold null fields.
   */
  public OneActivityScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView scanAnim, @NonNull RecyclerView scanList,
      @NonNull ToolBar titleBar, @NonNull AppCompatTextView unload) {
    this.rootView = rootView;
    this.scanAnim = scanAnim;
    this.scanList = scanList;
    this.titleBar = titleBar;
    this.unload = unload;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params without attaching. When attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.one_activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityScanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id left at that lookup. For example, if titleBar is
    // missing, scan_anim and scan_list were found, id equals R.id.titleBar, and the exception
    // names it.
    missingId: {
      id = R.id.scan_anim;
      LottieAnimationView scanAnim = ViewBindings.findChildViewById(rootView, id);
      if (scanAnim == null) {
        break missingId;
      }

      id = R.id.scan_list;
      RecyclerView scanList = ViewBindings.findChildViewById(rootView, id);
      if (scanList == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike scan_anim and scan_list, and must match the
      // layout exactly.
      id = R.id.titleBar;
      ToolBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.unload;
      AppCompatTextView unload = ViewBindings.findChildViewById(rootView, id);
      if (unload == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new OneActivityScanBinding((ConstraintLayout) rootView, scanAnim, scanList, titleBar,
          unload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
