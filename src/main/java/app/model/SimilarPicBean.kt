/*
 * Describes one picture: path, byte size, preformatted time and size strings, a hash value and a
 * best flag.
 */
package app.model

/**
 * best is the only var, so it can be toggled without copying.
 */
data class SimilarPicBean(
        val path: String = "",
        val size: Long = 0L,
        val lastTime: String = "",
        val sizeStr: String = "",
        var best: Boolean = false,
        val hashValue: Long = 0L) {

    override fun toString(): String {
        return "SimilarPicBean(path=$path, size=$size, lastTime=$lastTime, sizeStr=$sizeStr, isBest=$best, hashVale=$hashValue)"
    }
}
