/*
 * Binds the one_activity_whatapp layout to typed fields for a compress text, a RecyclerView, a
 * count text, a back container and a ToolBar. The inflate overloads inflate the layout and pass
 * its root to bind. bind checks eleven ids in a fixed order and builds the binding only if all are
 * present; otherwise it throws with the first missing id. Six of the checked ids are required but
 * not kept as fields.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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

public final class OneActivityWhatappBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView compress;

  @NonNull
  public final RecyclerView compressList;

  @NonNull
  public final AppCompatTextView whatappCompressNumberText;

  @NonNull
  public final FrameLayout whatappBackContainer;

  @NonNull
  public final ToolBar titleBar;

  /**
   * bind feeds compress_number into whatappCompressNumberText and title_back into
   * whatappBackContainer. Swapping the two AppCompatTextView arguments would still compile, but
   * would put each view in the other's field.
   */
  public OneActivityWhatappBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView compress, @NonNull RecyclerView compressList,
      @NonNull AppCompatTextView whatappCompressNumberText,
      @NonNull FrameLayout whatappBackContainer, @NonNull ToolBar titleBar) {
    this.rootView = rootView;
    this.compress = compress;
    this.compressList = compressList;
    this.whatappCompressNumberText = whatappCompressNumberText;
    this.whatappBackContainer = whatappBackContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActivityWhatappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityWhatappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; with attachToParent true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.one_activity_whatapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityWhatappBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set. If compre_yl were absent, the message would
    // name compre_yl, and compress through titleBar would never be searched.
    missingId: {
      id = R.id.compre_anim;
      // compre_anim must resolve to a LinearLayout; a different view type under this id throws
      // ClassCastException on assignment.
      LinearLayout compreAnim = ViewBindings.findChildViewById(rootView, id);
      if (compreAnim == null) {
        break missingId;
      }

      id = R.id.compre_laod_text;
      AppCompatTextView compreLaodText = ViewBindings.findChildViewById(rootView, id);
      if (compreLaodText == null) {
        break missingId;
      }

      id = R.id.compre_sel_all;
      AppCompatImageView compreSelAll = ViewBindings.findChildViewById(rootView, id);
      if (compreSelAll == null) {
        break missingId;
      }

      id = R.id.compre_yl;
      AppCompatImageView compreYl = ViewBindings.findChildViewById(rootView, id);
      if (compreYl == null) {
        break missingId;
      }

      id = R.id.compress;
      // The local is named compressText but becomes the compress field.
      AppCompatTextView compressText = ViewBindings.findChildViewById(rootView, id);
      if (compressText == null) {
        break missingId;
      }

      id = R.id.compress_all_size;
      AppCompatTextView compressAllSize = ViewBindings.findChildViewById(rootView, id);
      if (compressAllSize == null) {
        break missingId;
      }

      id = R.id.compress_list;
      RecyclerView compressList = ViewBindings.findChildViewById(rootView, id);
      if (compressList == null) {
        break missingId;
      }

      id = R.id.compress_number;
      AppCompatTextView compressNumber = ViewBindings.findChildViewById(rootView, id);
      if (compressNumber == null) {
        break missingId;
      }

      id = R.id.compress_sle_number;
      AppCompatTextView compressSleNumber = ViewBindings.findChildViewById(rootView, id);
      if (compressSleNumber == null) {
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

      // The cast requires the root to be a ConstraintLayout.
      return new OneActivityWhatappBinding((ConstraintLayout) rootView, compressText, compressList,
          compressNumber, titleBack, titleBar);
    }
    // getResourceName turns the failing id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
