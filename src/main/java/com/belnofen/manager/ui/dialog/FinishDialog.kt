/*
 * Shows the app's exit prompt: its title, text and image come from an ExitHintBean. bindData loads
 * a native ad for the exit scene, and once it loads, shows it in the dialog's banner view.
 * bindView fills the texts and image and hooks up the confirm and cancel views through
 * bindActions.
 */
package com.belnofen.manager.ui.dialog

import android.view.LayoutInflater
import base.BaseDialog
import coil.load
import com.belnofen.manager.ads.Ad
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.name.databinding.OneDialogExitBinding
import com.belnofen.manager.ui.activity.MainActivity
import app.model.ExitHintBean

class FinishDialog(private val info: ExitHintBean,
                   private val activity: MainActivity) : BaseDialog<OneDialogExitBinding,MainActivity>(activity) {

    override fun createBinding(): OneDialogExitBinding {
        return OneDialogExitBinding.inflate(
            LayoutInflater.from(
                this.activity
            )
        )
    }

    override fun bindData() {
        // The ad is shown only inside the load callback, so nothing goes into the banner view
        // until the ad has loaded.
        Ad.loadNativeAd(activity, AdScene.APP_EXIT_HINT_NATIVE) {
            Ad.showNativeAd(activity, AdScene.APP_EXIT_HINT_NATIVE, bind.exitBannerView, false)
        }
    }

    override fun bindView() {
        bind.apply {
            bindActions(diglogConfig,diglogCancle)
            dailogTitle.text = info.title
            dailogDes.text = info.sumTitle
            exitImage.load(info.backIcon)
        }

    }

}
