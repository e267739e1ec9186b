package imageloading

import coil.RealImageLoader
import coroutines.ExceptionHandler
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.a_2

public class ImageLoaderExceptionHandler(@JvmField val imageLoader: RealImageLoader) :
    a_2(ExceptionHandler.Key), ExceptionHandler {

    /**
     * The empty body drops every exception passed here and never rethrows it.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Exceptions are ignored.
    }
}
