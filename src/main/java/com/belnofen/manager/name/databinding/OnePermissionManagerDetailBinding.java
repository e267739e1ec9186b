/*
 * Holds typed references for R.layout.one_permission_manager_detail. A ConstraintLayout root
 * contains a RecyclerView, a ToolBar, a FrameLayout, an image view, a plain View and three text
 * views. inflate builds the tree and delegates to bind, which resolves the eight children in a
 * fixed order. bind throws on the first missing child and otherwise passes all of them, with the
 * root, to the constructor. ToolBar is the app's own widget class, and the layout must declare it
 * at ab_title for the typed assignment in bind to succeed.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;
import com.belnofen.manager.ui.widget.ToolBar;

/**
 * Binds R.layout.one_permission_manager_detail. The IDs map to fields as follows: ab_title is
 * abTitle, anim_banner_view is animBannerView, line is divider, tvAppName is appNameText and
 * tvSubTitle is subTitleText; the other fields carry their ID's name.
 */
public final class OnePermissionManagerDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind resolves abList first, so its absence is reported before that of any other child.
   */
  @NonNull
  public final RecyclerView abList;

  @NonNull
  public final FrameLayout animBannerView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Declared as a plain View, so a view of any class at ID line binds here.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView appNameText;

  @NonNull
  public final AppCompatTextView tvManager;

  @NonNull
  public final AppCompatTextView subTitleText;

  /**
   * Declared last, although bind resolves ab_title second.
   */
  @NonNull
  public final ToolBar abTitle;

  /**
   * abTitle is the third parameter but the last field assigned. Callers must follow this parameter
   * order.
   */
  public OnePermissionManagerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView abList, @NonNull ToolBar abTitle,
      @NonNull FrameLayout animBannerView, @NonNull AppCompatImageView ivIcon,
      @NonNull View divider, @NonNull AppCompatTextView appNameText,
      @NonNull AppCompatTextView tvManager, @NonNull AppCompatTextView subTitleText) {
    this.rootView = rootView;
    this.abList = abList;
    this.animBannerView = animBannerView;
    this.ivIcon = ivIcon;
    this.divider = divider;
    this.appNameText = appNameText;
    this.tvManager = tvManager;
    this.subTitleText = subTitleText;
    this.abTitle = abTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnePermissionManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnePermissionManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching happens afterwards so bind receives the
    // inflated root rather than parent. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.one_permission_manager_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnePermissionManagerDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order and reports the first missing ID.
    int id;
    // Lookups run abList, ab_title, anim_banner_view, ivIcon, line, tvAppName, tvManager, then
    // tvSubTitle. A null result exits with id set to that ID, so a missing ivIcon, for example,
    // ends the search with the later four unchecked.
    missingId: {
      id = R.id.abList;
      RecyclerView appList = ViewBindings.findChildViewById(rootView, id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.ab_title;
      // If ab_title names a view that is not a ToolBar, the generic lookup's result fails here
      // with ClassCastException instead of the missing-view error.
      ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.anim_banner_view;
      FrameLayout bannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrame == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      AppCompatTextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.tvManager;
      AppCompatTextView managerText = ViewBindings.findChildViewById(rootView, id);
      if (managerText == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with toolBar third; the root cast
      // requires a ConstraintLayout.
      return new OnePermissionManagerDetailBinding((ConstraintLayout) rootView, appList,
          toolBar, bannerFrame, appIcon, divider, appNameText, managerText, subTitleText);
    }
    // getResourceName renders the numeric ID as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
