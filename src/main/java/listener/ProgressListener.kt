package listener

import com.belnofen.manager.image.compressor.engine.CompressEngine

/**
 * Hands each compressed photo (or null for one that failed) with its index to the caller's
 * progress callback.
 */
class ProgressListener(
    private val onProgress: (Int, CompressEngine.CompressResult?) -> Unit,
) : CompressEngine.OnCompressListener {
    override fun onSuccess(index: Int, result: CompressEngine.CompressResult) = onProgress(index, result)

    override fun onError(index: Int, e: Throwable) = onProgress(index, null)
}
