/*
 * Binds one TopOn native ad into an already inflated view in a single pass. Each text, icon, media
 * and logo slot is either filled and registered on the prepare info, or hidden. Every filled slot
 * except the media view and the logo joins the click list, which is handed over at the end. The
 * object itself keeps no state between calls.
 */
package app.ads

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.anythink.nativead.api.ATNativeImageView
import com.anythink.nativead.api.ATNativeMaterial
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.belnofen.manager.R

/**
 * Fills the self-rendered TopOn native layout (one_ad_topon_native_self2) from the ad's material and
 * registers its views on the prepare info, so the SDK can track clicks and the close button.
 */
object NativeMaterialRenderer {

    fun bindMaterial(
        context: Context,
        material: ATNativeMaterial,
        view: View,
        prepareInfo: ATNativePrepareExInfo,
        homeStyle: Boolean
    ) {
        // Only views that are actually shown are added, so a hidden slot is never registered as
        // clickable.
        val clickViews = mutableListOf<View>()

        val title = view.findViewById<TextView>(R.id.native_ad_title)
        // A null or empty title hides the view and skips registration: title "" gives GONE and no
        // setTitleView.
        if (bindText(title, material.title)) {
            prepareInfo.setTitleView(title)
            clickViews.add(title)
        }
        val desc = view.findViewById<TextView>(R.id.native_ad_desc)
        if (bindText(desc, material.descriptionText)) {
            prepareInfo.setDescView(desc)
            clickViews.add(desc)
        }
        val cta = view.findViewById<TextView>(R.id.native_ad_install_btn)
        if (bindText(cta, material.callToActionText)) {
            prepareInfo.setCtaView(cta)
            clickViews.add(cta)
        }

        val iconArea = view.findViewById<FrameLayout>(R.id.native_ad_image)
        // Cleared first so that binding the same view again replaces the earlier icon instead of
        // adding a second one.
        iconArea.removeAllViews()
        if (material.iconImageUrl.isNullOrEmpty()) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            iconArea.visibility = View.INVISIBLE
        } else {
            val icon = ATNativeImageView(context).apply { setImage(material.iconImageUrl) }
            iconArea.addView(icon)
            iconArea.visibility = View.VISIBLE
            prepareInfo.setIconView(icon)
            clickViews.add(icon)
        }

        // The media (or main image) is sized once the layout knows its width: from the image's own
        // aspect ratio, or a fixed low height on the home card.
        val contentArea = view.findViewById<FrameLayout>(R.id.native_ad_content_image_area)
        contentArea.removeAllViews()
        val mainParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val mediaView = material.getAdMediaView(contentArea)
        // The SDK's media view is preferred. The main image URL is used only when there is no
        // media view, and an empty URL counts as none.
        val mainView = mediaView ?: material.mainImageUrl?.takeIf { it.isNotEmpty() }?.let {
            ATNativeImageView(context).apply { setImage(it) }
        }
        if (mainView == null) {
            contentArea.visibility = View.GONE
        } else {
            (mainView.parent as? ViewGroup)?.removeView(mainView)
            contentArea.addView(mainView, mainParams)
            contentArea.visibility = View.VISIBLE
            view.viewTreeObserver.addOnGlobalLayoutListener(
                AdViewLayoutListener(
                    view, context, material.mainImageWidth, material.mainImageHeight, mainParams, homeStyle
                )
            )
            // Only a plain image is registered as the main image and as a click view. A media view
            // is left unregistered here.
            if (mediaView == null) {
                prepareInfo.setMainImageView(mainView)
                clickViews.add(mainView)
            }
        }

        val logo = view.findViewById<ATNativeImageView>(R.id.native_ad_logo)
        // The ad-choice logo is registered as the logo but is not added to the click list.
        if (material.adChoiceIconUrl.isNullOrEmpty()) {
            logo.visibility = View.GONE
        } else {
            logo.setImage(material.adChoiceIconUrl)
            logo.visibility = View.VISIBLE
            prepareInfo.setAdLogoView(logo)
        }

        prepareInfo.setCloseView(view.findViewById(R.id.native_ad_close))
        // Set last, after every shown view has been added.
        prepareInfo.setClickViewList(clickViews)
    }

    /** Shows the text, or hides the view when there is none; true when shown. */
    private fun bindText(view: TextView, text: String?): Boolean {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        return !text.isNullOrEmpty()
    }
}
