package com.belnofen.manager.ui.dialog

import android.view.LayoutInflater
import base.BaseDialog
import coil.load
import com.blankj.utilcode.util.e_2
import com.belnofen.manager.R
import com.belnofen.manager.code.ext.appendColorText
import com.belnofen.manager.name.databinding.OneDialogContrastBinding
import com.belnofen.manager.ui.activity.ComPreActivity
import app.ui.ResourceUtils
import common.setDebouncedClick
import model.CompressPhoto

class CompareDialog(context: ComPreActivity, private val info : CompressPhoto) : BaseDialog<OneDialogContrastBinding, ComPreActivity>(context) {

    private var showAfter = false

    override fun createBinding(): OneDialogContrastBinding {
        return OneDialogContrastBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
    }

    override fun bindData() {
        bind.compreCheck.setDebouncedClick(100L) {
            showAfter = !showAfter
            refreshTitles()
        }
    }

    override fun bindView() {
        bind.compreIcon.load(info.path)
        bind.compreBefor.appendColorText("" + e_2.a(info.size),
            ResourceUtils.getCompatColor(R.color.one_FA5A0A))
        bind.compreAfter.appendColorText("" + e_2.a( (info.size*0.1).toLong() ),
            ResourceUtils.getCompatColor(R.color.one_24CD68))
        bindAction(bind.unloadView)
        refreshTitles()
    }

    private fun refreshTitles() {
        if (showAfter) {
            bind.cimpreHintView.text = ResourceUtils.getGlobalString(R.string.one_photo_compre3)
            bind.compreCheck.text = ResourceUtils.getGlobalString(R.string.one_photo_compre4)
        } else {
            bind.cimpreHintView.text = ResourceUtils.getGlobalString(R.string.one_photo_compre2)
            bind.compreCheck.text = ResourceUtils.getGlobalString(R.string.one_photo_compre5)
        }
    }


}
