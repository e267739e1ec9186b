/*
 * Binds the one_activity_permission_manager layout to typed fields for the title bar, the banner
 * container, the view with id line, the tab strip and the pager. The inflate overloads create the
 * tree and delegate to bind. bind checks the ids in the order ab_title, anim_banner_view, line,
 * tab_layout, vp. It builds an instance only when all five are found; otherwise it throws, naming
 * the first id that is missing.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belnofen.manager.R;
import com.belnofen.manager.ui.widget.ToolBar;

public final class OneActivityPermissionManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolBar abTitle;

  @NonNull
  public final FrameLayout animBannerView;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Filled from the view whose id is vp, so the field name and the id differ. The layout must keep
   * the id vp for bind to succeed.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public OneActivityPermissionManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolBar abTitle, @NonNull FrameLayout animBannerView, @NonNull View line,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.abTitle = abTitle;
    this.animBannerView = animBannerView;
    this.line = line;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActivityPermissionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the root is done by the check below,
    // which calls addView on parent, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.one_activity_permission_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityPermissionManagerBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw with id still set to the lookup that failed. For
    // example, if tab_layout is missing, the three earlier views were found, id equals
    // R.id.tab_layout, and the message ends with its resource name.
    missingId: {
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

      id = R.id.line;
      // line is looked up as a plain View, so a view of any type with this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new OneActivityPermissionManagerBinding((ConstraintLayout) rootView, abTitle,
          animBannerView, line, tabLayout, viewPager);
    }
    // getResourceName gives the full package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
