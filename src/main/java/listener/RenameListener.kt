package listener

import com.belnofen.manager.image.compressor.engine.CompressEngine
import java.io.File

/**
 * Names each compressed photo after its source's base name, which is how saving the results pairs
 * a cached file with its source.
 */
class RenameListener : CompressEngine.OnRenameListener {
    override fun rename(path: String): String = File(path).nameWithoutExtension
}
