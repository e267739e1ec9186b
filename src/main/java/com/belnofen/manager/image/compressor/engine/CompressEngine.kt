package com.belnofen.manager.image.compressor.engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's photo compressor: each source is decoded with a power-of-two sample size that brings
 * its long side to at most 1280 px (when it was larger) and written again into the target folder,
 * as JPEG (PNG when alpha is kept and present). Sources under the ignore size (KB) or refused by
 * the predicate are skipped. The listener hears of every source in order.
 */
class CompressEngine(private val builder: Builder) {

    /** Whether a source path is compressed at all. */
    fun interface CompressionPredicate {
        fun apply(path: String): Boolean
    }

    /** The file name, in the target folder, of the output for a source path. */
    fun interface OnRenameListener {
        fun rename(path: String): String
    }

    /** Told of each written output, or of the failure, with the source's index. */
    interface OnCompressListener {
        fun onSuccess(index: Int, result: CompressResult)
        fun onError(index: Int, e: Throwable)
    }

    /** An output: its path and uri, and in extra the source path it was made from. */
    data class CompressResult(val path: String?, val uri: Uri?, val extra: Any?)

    class Builder(val context: Context) {
        val sources = ArrayList<String>()
        var ignoreSize = 100
        var targetDir: String? = null
        var focusAlpha = false
        var compressEnabled = true
        var compressionPredicate: CompressionPredicate? = null
        var renameListener: OnRenameListener? = null
        var compressListener: OnCompressListener? = null

        fun load(paths: List<String>) {
            sources.addAll(paths)
        }
    }

    /**
     * Compresses the sources one after another off the main thread, then calls onDone once.
     */
    suspend fun launch(sources: List<String>, onDone: () -> Unit) {
        withContext(Dispatchers.IO) {
            sources.forEachIndexed { index, path ->
                runCatching { compress(path) }
                    .onSuccess { result -> result?.let { builder.compressListener?.onSuccess(index, it) } }
                    .onFailure { builder.compressListener?.onError(index, it) }
            }
        }
        onDone()
    }

    private fun compress(path: String): CompressResult? {
        val source = File(path)
        if (builder.compressionPredicate?.apply(path) == false || source.length() < builder.ignoreSize * 1024L) {
            return null
        }
        val dir = File(builder.targetDir ?: builder.context.cacheDir.path).apply { mkdirs() }
        val output = File(dir, builder.renameListener?.rename(path) ?: "${System.currentTimeMillis()}_${source.name}")
        if (!builder.compressEnabled) {
            source.copyTo(output, overwrite = true)
        } else {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            val options = BitmapFactory.Options().apply {
                inSampleSize = sampleSize(maxOf(bounds.outWidth, bounds.outHeight))
            }
            val bitmap = BitmapFactory.decodeFile(path, options) ?: throw IOException("Cannot decode $path")
            val format = if (builder.focusAlpha && bitmap.hasAlpha()) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
            FileOutputStream(output).use { bitmap.compress(format, QUALITY, it) }
            bitmap.recycle()
        }
        return CompressResult(output.path, Uri.fromFile(output), path)
    }

    private fun sampleSize(longSide: Int): Int {
        var sample = 1
        while (longSide / sample > MAX_SIDE) sample *= 2
        return sample
    }

    private companion object {
        const val MAX_SIDE = 1280
        const val QUALITY = 60
    }
}
