/*
 * Builds or wraps the one_activity_brhome view tree and exposes its required child views as final,
 * non-null fields. Both inflate overloads create the tree and pass its root to bind, which can
 * also be called on a tree that already exists. bind resolves each required id in a fixed order
 * and constructs the binding only when all of them are found. The first absent id ends the search
 * and is reported by resource name in a NullPointerException.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belnofen.manager.R;
import com.belnofen.manager.ui.widget.ToolBar;

public final class OneActivityBrhomeBinding implements ViewBinding {
  /**
   * Holds the same object as rootLayout: bind casts the root it is given to ConstraintLayout and
   * passes that one reference for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView anim;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final AppCompatTextView facebook;

  @NonNull
  public final AppCompatTextView google;

  @NonNull
  public final AppCompatTextView instagram;

  @NonNull
  public final AppCompatTextView mazon;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final AppCompatTextView reddit;

  @NonNull
  public final AppCompatTextView snapchat;

  @NonNull
  public final ToolBar title;

  @NonNull
  public final AppCompatTextView wiki;

  @NonNull
  public final AppCompatTextView youtube;

  /**
   * Arguments are positional, with rootLayout last after youtube, so the call in bind must follow
   * this exact order. Swapping two parameters of the same type, such as two AppCompatTextView
   * views, would still compile but store the wrong views.
   */
  public OneActivityBrhomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView anim,
      @NonNull AppCompatImageView back, @NonNull FrameLayout banner,
      @NonNull ConstraintLayout bottom, @NonNull AppCompatImageView exit,
      @NonNull AppCompatTextView facebook, @NonNull AppCompatTextView google,
      @NonNull AppCompatTextView instagram, @NonNull AppCompatTextView mazon,
      @NonNull AppCompatEditText input, @NonNull AppCompatTextView reddit,
      @NonNull AppCompatTextView snapchat, @NonNull ToolBar title, @NonNull AppCompatTextView wiki,
      @NonNull AppCompatTextView youtube, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.anim = anim;
    this.back = back;
    this.banner = banner;
    this.bottom = bottom;
    this.exit = exit;
    this.facebook = facebook;
    this.google = google;
    this.instagram = instagram;
    this.mazon = mazon;
    this.input = input;
    this.reddit = reddit;
    this.snapchat = snapchat;
    this.title = title;
    this.wiki = wiki;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneActivityBrhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneActivityBrhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout parameters. Attaching is done separately, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.one_activity_brhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneActivityBrhomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, leaving id holding the
    // resource that was not found. Because the block ends in a return, the code after it runs only
    // through such a break.
    missingId: {
      id = R.id.br_anim;
      // findChildViewById searches the root's descendants and yields null, not an exception, when
      // no view has the id.
      LottieAnimationView anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.br_back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.br_banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.br_bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.br_exit;
      AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.br_facebook;
      AppCompatTextView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.br_forward;
      AppCompatImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.br_google;
      AppCompatTextView google = ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }

      id = R.id.br_instagram;
      AppCompatTextView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.br_mazon;
      AppCompatTextView mazon = ViewBindings.findChildViewById(rootView, id);
      if (mazon == null) {
        break missingId;
      }

      id = R.id.br_nput;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.br_reddit;
      AppCompatTextView reddit = ViewBindings.findChildViewById(rootView, id);
      if (reddit == null) {
        break missingId;
      }

      id = R.id.br_snapchat;
      AppCompatTextView snapchat = ViewBindings.findChildViewById(rootView, id);
      if (snapchat == null) {
        break missingId;
      }

      id = R.id.br_title;
      ToolBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.br_topiv;
      AppCompatImageView topiv = ViewBindings.findChildViewById(rootView, id);
      if (topiv == null) {
        break missingId;
      }

      id = R.id.br_toptv;
      AppCompatTextView toptv = ViewBindings.findChildViewById(rootView, id);
      if (toptv == null) {
        break missingId;
      }

      id = R.id.br_wiki;
      AppCompatTextView wiki = ViewBindings.findChildViewById(rootView, id);
      if (wiki == null) {
        break missingId;
      }

      id = R.id.br_youtube;
      AppCompatTextView youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout makes
      // bind throw ClassCastException instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The order of the checks decides which id is reported when several are absent. For example,
      // if both br_back and item2 are missing, the break at br_back fires first and the message
      // names br_back.
      id = R.id.item1;
      LinearLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      LinearLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      return new OneActivityBrhomeBinding(rootLayout, anim, back,
          banner, bottom, exit, facebook, google, instagram, mazon, input, reddit, snapchat, title,
          wiki, youtube, rootLayout);
    }
    // getResourceName turns the id into its package:type/entry name, so a missing br_wiki gives a
    // message ending in id/br_wiki.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
