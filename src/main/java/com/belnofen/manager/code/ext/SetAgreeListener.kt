/*
 * Installs an AgreeDialogAction as the dialog's agree listener, so agreeing starts the storage
 * permission request that carries the callback.
 */
package com.belnofen.manager.code.ext

import androidx.appcompat.app.AppCompatActivity
import com.belnofen.manager.code.ui.BaseDialogListener

class SetAgreeListener(
    private val activity: AppCompatActivity,
    private val callback: () -> Unit
) : (BaseDialogListener) -> Unit {
    override fun invoke(dialog: BaseDialogListener) {
        dialog.agreeListener = AgreeDialogAction(activity, callback)
    }
}
