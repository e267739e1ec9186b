/*
 * Shows a dialog with a file's current size next to an estimated size after compression. The
 * showAfter flag holds which of two hint and button texts are shown; each debounced click on the
 * check view flips it and calls refreshTitles. bindView fills the icon and both sizes, then calls
 * refreshTitles once, so the dialog opens with the showAfter == false texts.
 */
package com.belnofen.manager.ui.dialog

import android.view.LayoutInflater
import base.BaseDialog
import coil.load
import com.blankj.utilcode.util.ConvertUtils
import com.belnofen.manager.R
import com.belnofen.manager.code.ext.appendColorText
import com.belnofen.manager.name.databinding.OneDialogContrastBinding
import com.belnofen.manager.ui.activity.ComPreActivity
import app.ui.getGlobalString
import app.ui.getCompatColor
import app.ui.setDebouncedClick
import model.FileInfo

class CompareDialog(context: ComPreActivity, private val info : FileInfo) : BaseDialog<OneDialogContrastBinding, ComPreActivity>(context) {

    /**
     * This starts as false; only the check view's click handler changes it.
     */
    private var showAfter = false

    override fun createBinding(): OneDialogContrastBinding {
        return OneDialogContrastBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
    }

    override fun bindData() {
        // Clicks that come within 100 ms of the last one are dropped, so a double tap does not
        // flip the flag twice.
        bind.compreCheck.setDebouncedClick(100L) {
            showAfter = !showAfter
            refreshTitles()
        }
    }

    override fun bindView() {
        bind.compreIcon.load(info.path)
        bind.compreBefor.appendColorText("" + ConvertUtils.byte2FitMemorySize(info.size),
            getCompatColor(R.color.one_FA5A0A))
        // The "after" size is a flat 10% of the real size: 5,000,000 bytes is shown as the size of
        // 500,000 bytes, with the fraction cut off by toLong.
        bind.compreAfter.appendColorText("" + ConvertUtils.byte2FitMemorySize( (info.size*0.1).toLong() ),
            getCompatColor(R.color.one_24CD68))
        bindAction(bind.unload)
        refreshTitles()
    }

    /**
     * Both text views are always set as a pair, so the hint and the button label stay in step with
     * showAfter.
     */
    private fun refreshTitles() {
        if (showAfter) {
            bind.cimpreHint.text = getGlobalString(R.string.one_photo_compre3)
            bind.compreCheck.text = getGlobalString(R.string.one_photo_compre4)
        } else {
            bind.cimpreHint.text = getGlobalString(R.string.one_photo_compre2)
            bind.compreCheck.text = getGlobalString(R.string.one_photo_compre5)
        }
    }


}
