/*
 * Binds the one_activity_seting layout to typed fields. bind requires twelve ids to be present
 * under the root but keeps only three of them: about, lanuage_set and titleBar. The other nine
 * only have to exist, or bind throws. The inflate overloads build the tree and delegate to bind,
 * which throws with the name of the first id it fails to find.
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

public final class OneActivitySetingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view with id about must be a ConstraintLayout; otherwise the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout about;

  /**
   * Filled from the view with id lanuage_set, so the field name and the id are spelled
   * differently. The layout must keep the id as spelled in bind.
   */
  @NonNull
  public final ConstraintLayout languageSet;

  @NonNull
  public final ToolBar titleBar;

  public OneActivitySetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout about, @NonNull ConstraintLayout languageSet,
      @NonNull ToolBar titleBar) {
    this.rootView = rootView;
    this.about = about;
    this.languageSet = languageSet;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActivitySetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivitySetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because the root is added to it below.
    View root = inflater.inflate(R.layout.one_activity_seting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivitySetingBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order only decides which id the exception names. For example, if both item_select
    // and sp_name are missing, the message names item_select, because it is checked first and the
    // block is left at once.
    missingId: {
      id = R.id.about;
      ConstraintLayout about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      // This lookup and the eight others whose results go into no field act purely as presence
      // checks. Removing one of those views from the layout makes bind throw.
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

      id = R.id.item_select_1;
      AppCompatImageView itemSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (itemSelect1 == null) {
        break missingId;
      }

      id = R.id.lanuage_set;
      ConstraintLayout lanuageSet = ViewBindings.findChildViewById(rootView, id);
      if (lanuageSet == null) {
        break missingId;
      }

      id = R.id.set_about;
      AppCompatTextView setAbout = ViewBindings.findChildViewById(rootView, id);
      if (setAbout == null) {
        break missingId;
      }

      id = R.id.set_about_1;
      AppCompatTextView setAbout1 = ViewBindings.findChildViewById(rootView, id);
      if (setAbout1 == null) {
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

      id = R.id.titleBar;
      ToolBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only three of the twelve views found are passed on. The cast of the root throws
      // ClassCastException if it is not a ConstraintLayout.
      return new OneActivitySetingBinding((ConstraintLayout) rootView, about, lanuageSet, titleBar);
    }
    // getResourceName turns the int id held from the failed lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
