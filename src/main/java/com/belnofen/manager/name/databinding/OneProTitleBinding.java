/*
 * Holds typed references for R.layout.one_pro_title. Its ConstraintLayout root holds a
 * LinearLayoutCompat, a text view and an image view with a left prefix, a right image view and the
 * title text. Both inflate overloads end in bind, which resolves the five children by ID. bind
 * throws NullPointerException naming the first absent child and otherwise builds the binding with
 * the root passed first.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;

/**
 * Binds R.layout.one_pro_title. The ID title maps to titleText.
 */
public final class OneProTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from ID left_preant; bind calls its local leftContainer.
   */
  @NonNull
  public final LinearLayoutCompat leftPreant;

  @NonNull
  public final AppCompatTextView leftTitle;

  /**
   * The field lefticon keeps its ID's casing, while bind's local is named leftIcon.
   */
  @NonNull
  public final AppCompatImageView lefticon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameters follow the field order, which is also the order bind looks the children up in.
   */
  public OneProTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat leftPreant, @NonNull AppCompatTextView leftTitle,
      @NonNull AppCompatImageView lefticon, @NonNull AppCompatImageView rightIcon,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.leftPreant = leftPreant;
    this.leftTitle = leftTitle;
    this.lefticon = lefticon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneProTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneProTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params with attach false, keeping the return value the layout root.
    // addView then attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.one_pro_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneProTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order and reports the first missing ID.
    int id;
    // Lookups run left_preant, left_title, lefticon, right_icon, then title. If right_icon is
    // missing, id is R.id.right_icon at the break and title is never checked.
    missingId: {
      id = R.id.left_preant;
      LinearLayoutCompat leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.left_title;
      AppCompatTextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.lefticon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; a root of another class throws
      // ClassCastException here.
      return new OneProTitleBinding((ConstraintLayout) rootView, leftContainer, leftTitle, leftIcon,
          rightIcon, titleText);
    }
    // Only reached through break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
