/*
 * Lets implementers expose one descriptor value to callers.
 */
package app.reflect

import k9.d_2

interface DescriptorHolder {
    val descriptor: d_2
}
