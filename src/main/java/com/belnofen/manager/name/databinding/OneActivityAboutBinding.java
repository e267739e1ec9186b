/*
 * Binds the one_activity_about layout. bind checks eleven IDs in a fixed order and throws, naming
 * the first one not found. Six views end up in fields: two item containers, the icon, the version
 * text, the title bar and the root. inflate creates the tree and routes it through bind, so both
 * entry points enforce the same checks.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;
import com.belnofen.manager.ui.widget.ToolBar;

public final class OneActivityAboutBinding implements ViewBinding {
  /**
   * Filled from ID item_1, not from an ID matching the field name; item2Layout likewise comes from
   * item_2.
   */
  @NonNull
  public final ConstraintLayout item1Layout;

  @NonNull
  public final ConstraintLayout item2Layout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView spIcon;

  @NonNull
  public final AppCompatTextView spNameVersion;

  @NonNull
  public final ToolBar titleBar;

  public OneActivityAboutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout item1Layout, @NonNull ConstraintLayout item2Layout,
      @NonNull AppCompatImageView spIcon, @NonNull AppCompatTextView spNameVersion,
      @NonNull ToolBar titleBar) {
    this.rootLayout = rootLayout;
    this.item1Layout = item1Layout;
    this.item2Layout = item2Layout;
    this.spIcon = spIcon;
    this.spNameVersion = spNameVersion;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootLayout;
  }

  @NonNull
  public static OneActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; parent only contributes layout
    // parameters.
    View root = inflater.inflate(R.layout.one_activity_about, parent, false);
    // Throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityAboutBinding bind(@NonNull View rootView) {
    // Every required view must exist; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_1;
      ConstraintLayout item1Layout = ViewBindings.findChildViewById(rootView, id);
      if (item1Layout == null) {
        break missingId;
      }

      id = R.id.item_2;
      ConstraintLayout item2Layout = ViewBindings.findChildViewById(rootView, id);
      if (item2Layout == null) {
        break missingId;
      }

      // This view, the ones up to sp_hint, and sp_name must all exist for bind to succeed,
      // although no field keeps them.
      id = R.id.item_ab_icon;
      AppCompatImageView itemAbIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemAbIcon == null) {
        break missingId;
      }

      id = R.id.item_ab_icon_1;
      AppCompatImageView itemAbIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (itemAbIcon1 == null) {
        break missingId;
      }

      id = R.id.item_select;
      AppCompatImageView itemSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelect == null) {
        break missingId;
      }

      id = R.id.set_about;
      AppCompatTextView setAbout = ViewBindings.findChildViewById(rootView, id);
      if (setAbout == null) {
        break missingId;
      }

      id = R.id.sp_hint;
      AppCompatTextView spHint = ViewBindings.findChildViewById(rootView, id);
      if (spHint == null) {
        break missingId;
      }

      id = R.id.sp_icon;
      AppCompatImageView spIcon = ViewBindings.findChildViewById(rootView, id);
      if (spIcon == null) {
        break missingId;
      }

      id = R.id.sp_name;
      AppCompatTextView spName = ViewBindings.findChildViewById(rootView, id);
      if (spName == null) {
        break missingId;
      }

      id = R.id.sp_name_version;
      AppCompatTextView spNameVersion = ViewBindings.findChildViewById(rootView, id);
      if (spNameVersion == null) {
        break missingId;
      }

      // Looked up last, so if titleBar and any earlier view are both missing, the message names
      // the earlier one.
      id = R.id.titleBar;
      ToolBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast happens after every lookup, so a missing-view error takes precedence over a
      // ClassCastException for a root that is not a ConstraintLayout.
      return new OneActivityAboutBinding((ConstraintLayout) rootView, item1Layout, item2Layout,
          spIcon, spNameVersion, titleBar);
    }
    // getResourceName turns the int kept in id back into package:type/entry text; for example, it
    // ends in id/sp_hint when sp_hint alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
