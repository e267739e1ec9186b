/*
 * Answers a dialog's agree action by requesting storage permissions, handing them a
 * PrivacyAgreedAction that wraps the callback.
 */
package com.belnofen.manager.code.ext

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity

class AgreeDialogAction(
    private val activity: AppCompatActivity,
    private val callback: () -> Unit
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        PermissionsExt.getStoragePermissions(activity, PrivacyAgreedAction(callback))
    }
}
