package com.belnofen.manager.code.ui

import android.content.Context
import com.belnofen.manager.R
import dialog.HintDialog
import app.ui.ResourceUtils

/**
 * Buttons default to the global cancel and confirm strings; callbacks left unset in the listener
 * block stay no-ops.
 */
fun showHintDialog(context: Context, cancelable: Boolean= true, titleStr:String = "", contentStr:String? = "", cancelStr:String= ResourceUtils.getGlobalString(R.string.one_cancel), agreeStr:String= ResourceUtils.getGlobalString(R.string.one_confirm), listener: BaseDialogListener.()->Unit={}){
    val hintDialog = HintDialog(context,cancelable,titleStr,contentStr,cancelStr,agreeStr)
    hintDialog.setListener(listener)
    hintDialog.show()
}
