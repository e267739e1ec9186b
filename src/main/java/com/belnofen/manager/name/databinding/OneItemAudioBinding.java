/*
 * Keeps typed references to the views of the one_item_audio row layout, so callers reach its three
 * text views and selection icon without repeated ID lookups. Both inflate overloads end in bind,
 * which finds each required child by ID and builds the holder. A caller that already has an
 * inflated row view can call bind directly. The fields are final and are set once in the
 * constructor.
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

public final class OneItemAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dexText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView selectIcon;

  @NonNull
  public final AppCompatTextView sizeText;

  /**
   * Three of the parameters are AppCompatTextView, so passing them in the wrong order still
   * compiles but mislabels the fields.
   */
  public OneItemAudioBinding(@NonNull AppCompatImageView selectIcon,
      @NonNull AppCompatTextView dexText, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView sizeText, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.dexText = dexText;
    this.nameText = nameText;
    this.selectIcon = selectIcon;
    this.sizeText = sizeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent layout params to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are built from the root's XML attributes.
    // Attaching is done by addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.one_item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemAudioBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id naming the
    // first view that was not found. All five lookups must succeed for a holder to be returned.
    missingId: {
      id = R.id.item_ab_dex;
      AppCompatTextView dexText = ViewBindings.findChildViewById(rootView, id);
      if (dexText == null) {
        break missingId;
      }

      id = R.id.item_ab_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_ab_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.item_select;
      AppCompatImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.item_size;
      AppCompatTextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new OneItemAudioBinding(selectIcon, dexText, nameText, sizeText,
          (ConstraintLayout) rootView);
    }
    // getResourceName gives the full package:type/entry name, so a missing item_ab_name yields a
    // message ending in id/item_ab_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
