/*
 * Binds the one_activity_notfi_list layout to a ConstraintLayout root and six stored children.
 * bind scans eight ids. compre_estimate and notfi_icon must be present for the scan to succeed but
 * are not handed to the constructor. The first null lookup ends the scan with a
 * NullPointerException carrying that id's resource name, while a full pass casts the root and
 * builds the holder. inflate creates the tree, optionally attaches it, and then calls bind.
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

public final class OneActivityNotfiListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView compress;

  @NonNull
  public final RecyclerView compressList;

  @NonNull
  public final FrameLayout notfiAd;

  @NonNull
  public final AppCompatTextView notfiNumber;

  @NonNull
  public final FrameLayout titleBack;

  @NonNull
  public final ToolBar titleBar;

  /**
   * Takes only the six stored children, so this order of parameters differs from the eight-step
   * lookup sequence in bind.
   */
  public OneActivityNotfiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView compress, @NonNull RecyclerView compressList,
      @NonNull FrameLayout notfiAd, @NonNull AppCompatTextView notfiNumber,
      @NonNull FrameLayout titleBack, @NonNull ToolBar titleBar) {
    this.rootView = rootView;
    this.compress = compress;
    this.compressList = compressList;
    this.notfiAd = notfiAd;
    this.notfiNumber = notfiNumber;
    this.titleBack = titleBack;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActivityNotfiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityNotfiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root its layout params. addView then attaches
    // it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.one_activity_notfi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityNotfiListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Example: if notfi_icon is missing, the four lookups before it succeed, id stays at
    // R.id.notfi_icon, and the thrown message names it, even though that view would not have been
    // stored.
    missingId: {
      // Presence check only: compre_estimate is not passed on, yet its absence still makes bind
      // throw.
      id = R.id.compre_estimate;
      AppCompatTextView compreEstimate = ViewBindings.findChildViewById(rootView, id);
      if (compreEstimate == null) {
        break missingId;
      }

      id = R.id.compress;
      AppCompatTextView compress = ViewBindings.findChildViewById(rootView, id);
      if (compress == null) {
        break missingId;
      }

      id = R.id.compress_list;
      RecyclerView compressList = ViewBindings.findChildViewById(rootView, id);
      if (compressList == null) {
        break missingId;
      }

      id = R.id.notfi_ad;
      FrameLayout notfiAd = ViewBindings.findChildViewById(rootView, id);
      if (notfiAd == null) {
        break missingId;
      }

      id = R.id.notfi_icon;
      AppCompatImageView notfiIcon = ViewBindings.findChildViewById(rootView, id);
      if (notfiIcon == null) {
        break missingId;
      }

      id = R.id.notfi_number;
      AppCompatTextView notfiNumber = ViewBindings.findChildViewById(rootView, id);
      if (notfiNumber == null) {
        break missingId;
      }

      id = R.id.title_back;
      FrameLayout titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ToolBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type raises ClassCastException
      // here.
      return new OneActivityNotfiListBinding((ConstraintLayout) rootView, compress, compressList,
          notfiAd, notfiNumber, titleBack, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
