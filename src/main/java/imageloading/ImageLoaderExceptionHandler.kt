/*
 * Swallows every exception reaching it in a coroutine context, so failures there are neither
 * rethrown nor logged; the imageLoader field is not read.
 */
package imageloading

import coil.ImageLoader
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

public class ImageLoaderExceptionHandler(@JvmField val imageLoader: ImageLoader) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Exceptions are ignored.
    }
}
