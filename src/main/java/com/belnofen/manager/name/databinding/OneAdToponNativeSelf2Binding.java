/*
 * Maps the one_ad_topon_native_self2 layout, rooted in a RelativeLayout, to three FrameLayout
 * fields: the content image area, the image slot and the logo container. Either inflate overload
 * creates the root and hands it to bind; bind can also be called on an existing root. bind
 * requires thirteen child views, including text views, a close image and an ATNativeImageView, and
 * throws on the first one absent in its fixed order. Only the three frames are passed to the
 * constructor, and getRoot returns the root as a plain View.
 */
package com.belnofen.manager.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeImageView;
import com.belnofen.manager.R;

public final class OneAdToponNativeSelf2Binding implements ViewBinding {
  /**
   * Kept with its RelativeLayout type, although getRoot exposes it only as View.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout nativeAdContentImageArea;

  @NonNull
  public final FrameLayout nativeAdImage;

  @NonNull
  public final FrameLayout nativeAdLogoContainer;

  /**
   * Assigns the three frames and the root without checks; bind checks each one for null before
   * calling this.
   */
  public OneAdToponNativeSelf2Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout nativeAdContentImageArea, @NonNull FrameLayout nativeAdImage,
      @NonNull FrameLayout nativeAdLogoContainer) {
    this.rootView = rootView;
    this.nativeAdContentImageArea = nativeAdContentImageArea;
    this.nativeAdImage = nativeAdImage;
    this.nativeAdLogoContainer = nativeAdLogoContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneAdToponNativeSelf2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach off, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneAdToponNativeSelf2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and the attach step is
    // done below when asked. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.one_ad_topon_native_self2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneAdToponNativeSelf2Binding bind(@NonNull View rootView) {
    // Updated before each lookup so a null result followed by break leaves the ID of the absent
    // view in place for the error message.
    int id;
    missingId: {
      // From here to native_self_adlogo, every looked-up view must exist, but only the content
      // image area, the image and the logo container are stored; the others are checked and then
      // dropped.
      id = R.id.native_ad_close;
      ImageView nativeAdClose = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdClose == null) {
        break missingId;
      }

      id = R.id.native_ad_content_image_area;
      FrameLayout nativeAdContentImageArea = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContentImageArea == null) {
        break missingId;
      }

      id = R.id.native_ad_desc;
      TextView nativeAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdDesc == null) {
        break missingId;
      }

      id = R.id.native_ad_domain;
      TextView nativeAdDomain = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdDomain == null) {
        break missingId;
      }

      id = R.id.native_ad_from;
      TextView nativeAdFrom = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrom == null) {
        break missingId;
      }

      id = R.id.native_ad_image;
      FrameLayout nativeAdImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdImage == null) {
        break missingId;
      }

      id = R.id.native_ad_install_btn;
      TextView nativeAdInstallBtn = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInstallBtn == null) {
        break missingId;
      }

      id = R.id.native_ad_logo;
      ATNativeImageView nativeAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLogo == null) {
        break missingId;
      }

      id = R.id.native_ad_logo_container;
      FrameLayout nativeAdLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLogoContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.native_ad_warning;
      TextView nativeAdWarning = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdWarning == null) {
        break missingId;
      }

      id = R.id.native_advertiser_icon;
      TextView nativeAdvertiserIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdvertiserIcon == null) {
        break missingId;
      }

      // This cast runs before the last lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here, even when native_self_adlogo is also absent.
      RelativeLayout rootLayout = (RelativeLayout) rootView;
      id = R.id.native_self_adlogo;
      ImageView nativeSelfAdlogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfAdlogo == null) {
        break missingId;
      }

      return new OneAdToponNativeSelf2Binding(rootLayout,
          nativeAdContentImageArea, nativeAdImage, nativeAdLogoContainer);
    }
    // Only reached through a break. The message names the first absent view in lookup order; for
    // example, if native_ad_desc and native_ad_title are both missing, native_ad_desc is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
