/*
 * Holds three dialog callbacks; each one is a no-op until it is replaced.
 */
package com.belnofen.manager.code.ui

import android.app.Dialog

class BaseDialogListener {
    var agreeListener: (Dialog) -> Unit = {}
    var cancelListener: (Dialog) -> Unit = {}
    var disappearListener: (Dialog) -> Unit = {}
}
