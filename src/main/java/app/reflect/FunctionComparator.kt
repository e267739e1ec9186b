/*
 * Adapts a two-argument comparison lambda into a `Comparator` over nullable values.
 */
package app.reflect

class FunctionComparator(
    private val compareFn: (Any?, Any?) -> Int,
) : Comparator<Any?> {
    override fun compare(left: Any?, right: Any?): Int {
        return compareFn(left, right)
    }
}
