/*
 * Singleton no-op function object, usable wherever a () -> Unit is expected.
 */
package com.belnofen.manager.code.ext

internal object  ShowLottieAction1 : () -> Unit {
    override fun invoke() {
    }
}
