/*
 * Decoder factory that hands every source result, whatever its content, to Coil's
 * VideoFrameDecoder with the request options.
 */
package app.util

import coil.ImageLoader
import coil.decode.Decoder
import coil.decode.VideoFrameDecoder
import coil.fetch.SourceResult
import coil.request.Options

class FetcherFactory : Decoder.Factory {
    override fun create(
        result: SourceResult,
        options: Options,
        imageLoader: ImageLoader
    ): Decoder? {
        return VideoFrameDecoder(result.source, options)
    }
}
