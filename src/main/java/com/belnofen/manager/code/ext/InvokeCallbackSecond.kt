/*
 * Function object that forwards each invocation to the wrapped callback unchanged.
 */
package com.belnofen.manager.code.ext

class InvokeCallbackSecond(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
