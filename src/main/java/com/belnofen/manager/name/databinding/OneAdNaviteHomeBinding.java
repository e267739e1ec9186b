/*
 * Maps the one_ad_navite_home layout, whose root must be a NativeAdView, to typed fields for the
 * advertiser, app icon, body, call-to-action button, headline, media view, price, rating stars and
 * store. Both inflate overloads create the root and then call bind, which can also be called
 * directly on a root that is already inflated. bind walks the required IDs in a fixed order,
 * throws on the first absent one, and otherwise builds the binding through the constructor.
 * getRoot returns the stored root with its NativeAdView type.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.belnofen.manager.R;

public final class OneAdNaviteHomeBinding implements ViewBinding {
  /**
   * The root object itself, which getRoot returns with its NativeAdView type so no cast is needed.
   */
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final AppCompatTextView adAdvertiser;

  @NonNull
  public final AppCompatImageView adAppIcon;

  @NonNull
  public final AppCompatTextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final AppCompatTextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final AppCompatTextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final AppCompatTextView adStore;

  /**
   * Only assigns fields; it trusts its arguments, which bind has already checked for null.
   */
  public OneAdNaviteHomeBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatTextView adAdvertiser, @NonNull AppCompatImageView adAppIcon,
      @NonNull AppCompatTextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull AppCompatTextView adHeadline, @NonNull MediaView adMedia,
      @NonNull AppCompatTextView adPrice, @NonNull RatingBar adStars,
      @NonNull AppCompatTextView adStore) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static OneAdNaviteHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneAdNaviteHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false in the inflater call so parent only supplies layout params; attaching
    // is done separately below. If attachToParent is true and parent is null, parent.addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.one_ad_navite_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneAdNaviteHomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break from the labelled block leaves it
    // pointing at the view that could not be found.
    int id;
    missingId: {
      id = R.id.ad_advertiser;
      AppCompatTextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      AppCompatImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      AppCompatTextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      AppCompatTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      // bind fails if ad_logo is absent, yet the constructor takes no logo, so no field refers to
      // it afterwards.
      id = R.id.ad_logo;
      AppCompatImageView adLogo = ViewBindings.findChildViewById(rootView, id);
      if (adLogo == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_price;
      AppCompatTextView adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      AppCompatTextView adStore = ViewBindings.findChildViewById(rootView, id);
      if (adStore == null) {
        break missingId;
      }

      // The NativeAdView cast happens only after every child is found; a root of another type
      // throws ClassCastException here rather than the missing-view message.
      return new OneAdNaviteHomeBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, adPrice, adStars, adStore);
    }
    // Only reached by a break. The saved ID becomes a full resource name for the message. Example:
    // with ad_headline and ad_price both missing, ad_headline is checked earlier, so it is the one
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
