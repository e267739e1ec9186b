package filter

import com.belnofen.manager.image.compressor.engine.CompressEngine

/**
 * Photos the compressor takes: a named file that is not a GIF (recompressing would drop its
 * animation).
 */
class CompressFilter : CompressEngine.CompressionPredicate {
    override fun apply(path: String): Boolean = path.isNotBlank() && !path.endsWith(".gif", ignoreCase = true)
}
