package imageloading

import coil.ImageLoader

/**
 * Gives callers an image loader without naming a concrete class.
 */
public interface ImageLoaderProvider {
    public fun getImageLoader(): ImageLoader
}
