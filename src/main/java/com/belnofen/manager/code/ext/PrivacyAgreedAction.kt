/*
 * Runs the callback first, then stores the privacy agreement flag, so nothing is stored if the
 * callback throws.
 */
package com.belnofen.manager.code.ext

import storage.KeyValueStore

class PrivacyAgreedAction(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
        // 记录已同意隐私协议
        KeyValueStore.put(true, "KEY_IS_PRIVACY_VIRUS_AGREEMENT")
    }
}
