package imageloading

import coil.c_2

/**
 * Gives callers a c_2 image loader without naming a concrete class.
 */
public interface ImageLoaderProvider {
    public fun getImageLoader(): c_2
}
