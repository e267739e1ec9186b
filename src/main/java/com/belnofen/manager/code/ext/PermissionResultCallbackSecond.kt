/*
 * Calls back only when isAllGranted is true and ignores any denial.
 */
package com.belnofen.manager.code.ext

class PermissionResultCallbackSecond(private val callback: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(isAllGranted: Boolean) {
        if (isAllGranted) {
            callback()
        }
    }
}
