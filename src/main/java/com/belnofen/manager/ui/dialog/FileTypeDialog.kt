/*
 * Shows a dialog that lists BigType entries and passes the one the user taps back to the caller.
 * bindData puts the types into the adapter, and bindView pins the window to the bottom of the
 * screen and attaches the list. A tap runs onTypeSelected with the chosen type and then closes the
 * dialog, so the callback runs before the dialog closes.
 */
package com.belnofen.manager.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import base.BaseDialog
import com.belnofen.manager.code.ext.setupRecycler
import com.belnofen.manager.data.BigType
import com.belnofen.manager.name.databinding.OneDialogBigtypeBinding
import com.belnofen.manager.ui.activity.BigFileActivity
import com.belnofen.manager.ui.adapter.BigFileTypeAdapter
import app.ui.setDebouncedItemClick

class FileTypeDialog(
    context: BigFileActivity,
    private val types: ArrayList<BigType>,
    private val onTypeSelected: ((BigType) -> Unit)
) : BaseDialog<OneDialogBigtypeBinding, BigFileActivity>(context) {

    /**
     * The adapter is created lazily on first use, so bindData and bindView both get the same
     * instance.
     */
    private val adaPter by lazy { BigFileTypeAdapter() }

    override fun createBinding(): OneDialogBigtypeBinding {
        return OneDialogBigtypeBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
    }

    override fun getWindowScale(): Pair<Float,Float>{
        return 1.0f to 0.0f
    }

    override fun bindData() {
        adaPter.setItems(types)
    }

    override fun bindView() {
        this.window?.attributes?.gravity = Gravity.BOTTOM
        bind.dialogTypeList.setupRecycler(adaPter)
        // Taps that come within 100 ms of the last one are dropped, so one choice cannot fire the
        // callback twice.
        adaPter.setDebouncedItemClick(100L) { adapter, _, position ->
            val type = adapter.items[position] as BigType
            onTypeSelected.invoke(type)
            this.dismiss()
        }
    }

}
