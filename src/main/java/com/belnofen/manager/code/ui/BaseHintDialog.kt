package com.belnofen.manager.code.ui

import android.content.Context
import com.belnofen.manager.R
import dialog.HintDialog
import app.ui.getGlobalString

/**
 * Buttons default to the global cancel and confirm strings; callbacks left unset in the listener
 * block stay no-ops. A null or empty title or cancel text hides that view.
 */
fun showHintDialog(context: Context, title:String? = "", content:String? = "", cancelStr:String?= getGlobalString(R.string.one_cancel), agreeStr:String?= getGlobalString(R.string.one_confirm), listener: BaseDialogListener.()->Unit={}){
    val hintDialog = HintDialog(context,title,content,cancelStr,agreeStr)
    hintDialog.setListener(listener)
    hintDialog.show()
}
