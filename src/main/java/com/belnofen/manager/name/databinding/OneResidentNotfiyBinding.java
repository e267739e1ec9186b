/*
 * Wraps the one_resident_notfiy layout, whose root is a LinearLayout, in a ViewBinding that
 * exposes only that root view. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up thirteen child ids in a fixed order and throws at the first one it cannot find. A
 * tree inflated elsewhere can go straight to bind, as long as its root is a LinearLayout and it
 * holds every id.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnofen.manager.R;

public final class OneResidentNotfiyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Stores the root as given and checks none of its children; bind is the path that confirms the
   * expected ids exist before calling this.
   */
  public OneResidentNotfiyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneResidentNotfiyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped and the caller adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneResidentNotfiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false so that its LayoutParams are generated while the
    // call still returns the layout's own root, not the parent. Attaching is then done by hand,
    // and a true attachToParent needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.one_resident_notfiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneResidentNotfiyBinding bind(@NonNull View rootView) {
    // Every lookup writes id before it searches, so on an early break id still holds the one that
    // was not found.
    int id;
    missingId: {
      id = R.id.compress;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches.
      ImageView compress = ViewBindings.findChildViewById(rootView, id);
      if (compress == null) {
        break missingId;
      }

      id = R.id.re_not_clean;
      RelativeLayout reNotClean = ViewBindings.findChildViewById(rootView, id);
      if (reNotClean == null) {
        break missingId;
      }

      id = R.id.re_not_clean_hint;
      ImageView reNotCleanHint = ViewBindings.findChildViewById(rootView, id);
      if (reNotCleanHint == null) {
        break missingId;
      }

      id = R.id.re_not_clean_tv;
      TextView reNotCleanTv = ViewBindings.findChildViewById(rootView, id);
      if (reNotCleanTv == null) {
        break missingId;
      }

      id = R.id.re_not_cleaniv;
      ImageView reNotCleaniv = ViewBindings.findChildViewById(rootView, id);
      if (reNotCleaniv == null) {
        break missingId;
      }

      id = R.id.re_not_compre_tv;
      TextView reNotCompreTv = ViewBindings.findChildViewById(rootView, id);
      if (reNotCompreTv == null) {
        break missingId;
      }

      id = R.id.re_not_compres;
      RelativeLayout reNotCompres = ViewBindings.findChildViewById(rootView, id);
      if (reNotCompres == null) {
        break missingId;
      }

      id = R.id.re_not_set;
      RelativeLayout reNotSet = ViewBindings.findChildViewById(rootView, id);
      if (reNotSet == null) {
        break missingId;
      }

      id = R.id.re_not_set_tv;
      TextView reNotSetTv = ViewBindings.findChildViewById(rootView, id);
      if (reNotSetTv == null) {
        break missingId;
      }

      id = R.id.re_not_virus;
      RelativeLayout reNotVirus = ViewBindings.findChildViewById(rootView, id);
      if (reNotVirus == null) {
        break missingId;
      }

      id = R.id.re_not_virus_tv;
      TextView reNotVirusTv = ViewBindings.findChildViewById(rootView, id);
      if (reNotVirusTv == null) {
        break missingId;
      }

      id = R.id.set;
      ImageView set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      id = R.id.visiv;
      ImageView visiv = ViewBindings.findChildViewById(rootView, id);
      if (visiv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new OneResidentNotfiyBinding((LinearLayout) rootView);
    }
    // getResourceName turns the int into a package:type/name string. For example, if compress is
    // found but re_not_clean is not, id is R.id.re_not_clean and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
