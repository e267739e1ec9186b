/*
 * Binds the one_resident_notfiy_min layout, whose root is a LinearLayout, and keeps only that root
 * as a field. Inflation and binding follow one path: either inflate overload creates the tree and
 * passes it to bind. bind checks the same thirteen child ids as the full-size resident binding, in
 * the same order, and stops at the first one that is absent. The found children serve only that
 * check, so callers look up any child they need through getRoot.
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

public final class OneResidentNotfiyMinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * No checks run here; a LinearLayout passed in directly skips the id verification that bind
   * performs.
   */
  public OneResidentNotfiyMinBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneResidentNotfiyMinBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the returned root has no
    // LayoutParams taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneResidentNotfiyMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the inflater pick matching LayoutParams
    // and still return the layout's root for bind. Calling with attachToParent true and a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.one_resident_notfiy_min, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneResidentNotfiyMinBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can read the last id tried.
    int id;
    // Any break jumps past the return to the error path; falling through to the return means every
    // child was present.
    missingId: {
      id = R.id.compress;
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even after all
      // thirteen children were found.
      return new OneResidentNotfiyMinBinding((LinearLayout) rootView);
    }
    // Lookups run top to bottom, so when several ids are missing the message names only the
    // earliest one; if compress alone is absent, the text ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
