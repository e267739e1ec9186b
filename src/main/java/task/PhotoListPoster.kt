package task

import app.model.LocationBean
import com.belnofen.manager.ui.model.PhotoClearViewModel

/**
 * Publishes the scanned photo list on the main thread once the scan's minimum time has passed.
 */
class PhotoListPoster(
    private val viewModel: PhotoClearViewModel,
    private val list: List<LocationBean>,
) : Runnable {
    override fun run() {
        viewModel.photos.value = list
    }
}
