/*
 * Implements the `h` visitor with a `Unit` data argument. It turns function-style descriptors into
 * `KFunctionImpl` objects and property descriptors into read-only or mutable property
 * implementations, all bound to `container`. The property kind is chosen by receiver count, and
 * every other descriptor kind yields null. Only `l` is left open, so it is the one method a
 * subclass can replace.
 */
package app.reflect

import k9.a0_2
import k9.b0_2
import k9.b_2
import k9.c0_2
import k9.h
import k9.h0_2
import k9.i0
import k9.s_2
import k9.u_2
import k9.x_2
import k9.z_2
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KMutableProperty0Impl
import kotlin.reflect.jvm.internal.KMutableProperty1Impl
import kotlin.reflect.jvm.internal.KMutableProperty2Impl
import kotlin.reflect.jvm.internal.KProperty0Impl
import kotlin.reflect.jvm.internal.KProperty1Impl
import kotlin.reflect.jvm.internal.KProperty2Impl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.c_2
import kotlin.reflect.jvm.internal.impl.descriptors.e_2

open class DescriptorVisitor(
    private val container: KDeclarationContainerImpl,
) : h<Any?, Unit> {
    final override fun k(descriptor: e_2, data: Unit): Any {
        return KFunctionImpl(container, descriptor)
    }

    final override fun a(descriptor: b_2, data: Unit): Any? = null

    /**
     * Unlike its siblings this method is not final, so subclasses may change how `c_2` descriptors
     * are turned into functions.
     */
    override fun l(descriptor: c_2, data: Unit): Any {
        return KFunctionImpl(container, descriptor)
    }

    final override fun b(descriptor: c0_2, data: Unit): Any? = null

    final override fun j(descriptor: a0_2, data: Unit): Any {
        return KFunctionImpl(container, descriptor)
    }

    final override fun f(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.h, data: Unit): Any? {
        return null
    }

    final override fun h(descriptor: h0_2, data: Unit): Any? = null

    /**
     * `g` reuses `k`, so `b0_2` descriptors get the same `KFunctionImpl` wrapping.
     */
    final override fun g(descriptor: b0_2, data: Unit): Any? {
        return k(descriptor, data)
    }

    final override fun m(descriptor: u_2, data: Unit): Any? = null

    final override fun e(descriptor: x_2, data: Unit): Any? = null

    final override fun d(descriptor: i0, data: Unit): Any? = null

    final override fun c(data: Unit, descriptor: s_2): Any? = null

    /**
     * This selects the property implementation by the number of non-null results from `J()` and
     * `G()` (0 to 2) and by `I()`. For example, a non-null `J()` with a null `G()` gives 1; if
     * `I()` is also true, the result is `KMutableProperty1Impl`.
     */
    final override fun i(descriptor: z_2, data: Unit): Any {
        val hasExtensionReceiver = descriptor.J() != null
        val hasDispatchReceiver = descriptor.G() != null
        val receivers = hasExtensionReceiver.int + hasDispatchReceiver.int
        val isVar = descriptor.I()

        // The receiver count picks the arity of the property class: 0, 1 or 2 extra receiver type
        // parameters.
        return when (receivers) {
            0 -> if (isVar) {
                KMutableProperty0Impl<Any?>(container, descriptor)
            } else {
                KProperty0Impl<Any?>(container, descriptor)
            }

            1 -> if (isVar) {
                KMutableProperty1Impl<Any?, Any?>(container, descriptor)
            } else {
                KProperty1Impl<Any?, Any?>(container, descriptor)
            }

            2 -> if (isVar) {
                KMutableProperty2Impl<Any?, Any?, Any?>(container, descriptor)
            } else {
                KProperty2Impl<Any?, Any?, Any?>(container, descriptor)
            }

            else -> throw KotlinReflectionInternalError("Unsupported property: $descriptor")
        }
    }

    /**
     * Converts each receiver flag to 0 or 1 so the two flags can be summed.
     */
    private val Boolean.int get() = if (this) 1 else 0
}
