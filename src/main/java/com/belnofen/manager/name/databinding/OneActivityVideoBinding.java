/*
 * Binds the one_activity_video layout to typed fields: a select-all image, a RecyclerView list,
 * the ToolBar title and a text view. The inflate overloads create the layout and pass its root to
 * bind, which requires all four ids and throws, naming the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;
import com.belnofen.manager.ui.widget.ToolBar;

public final class OneActivityVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView abAllSelect;

  @NonNull
  public final RecyclerView abList;

  @NonNull
  public final ToolBar abTitle;

  @NonNull
  public final AppCompatTextView unload;

  /**
   * Parameter order differs from field order (image, text, root, list, toolbar), and bind passes
   * its arguments in exactly this order.
   */
  public OneActivityVideoBinding(@NonNull AppCompatImageView abAllSelect,
      @NonNull AppCompatTextView unload, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView abList, @NonNull ToolBar abTitle) {
    this.rootView = rootView;
    this.abAllSelect = abAllSelect;
    this.abList = abList;
    this.abTitle = abTitle;
    this.unload = unload;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done manually below, so a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.one_activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. The first null jumps out of the block with id still holding
    // that view's id, which the code below turns into a resource name for the message.
    missingId: {
      id = R.id.ab_all_select;
      AppCompatImageView abAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (abAllSelect == null) {
        break missingId;
      }

      id = R.id.ab_list;
      RecyclerView abList = ViewBindings.findChildViewById(rootView, id);
      if (abList == null) {
        break missingId;
      }

      id = R.id.ab_title;
      ToolBar abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.unload;
      AppCompatTextView unload = ViewBindings.findChildViewById(rootView, id);
      if (unload == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new OneActivityVideoBinding(abAllSelect, unload, (ConstraintLayout) rootView, abList,
          abTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
