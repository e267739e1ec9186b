package app.util

import coil.ImageLoader
import coil.decode.Decoder
import decoder.SourceDecoder
import fetch.SourceResult
import request.Options

class FetcherFactory : Decoder.Factory {
    override fun create(
        result: SourceResult,
        options: Options,
        imageLoader: ImageLoader
    ): Decoder? {
        // Never returns null, so every result is accepted whatever its content.
        return SourceDecoder(result.source, options)
    }
}
