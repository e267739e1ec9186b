package w5

import kotlin.random.Random

/**
 * Hands out the entries of one pool of string ids in random order, never the same id twice in a
 * row while the pool holds more than one.
 */
class CharList(private val list: List<*>) {

    private var last: Int? = null

    /** The next random id of the pool. */
    @Synchronized
    fun cleanArrays(): Int {
        val ids = list.filterIsInstance<Int>()
        val choices = if (ids.size > 1) ids.filter { it != last } else ids
        return choices[Random.nextInt(choices.size)].also { last = it }
    }
}
