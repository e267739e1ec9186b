package model

import com.belnofen.manager.data.WhatsAppType
import java.io.File

/**
 * The messenger's files of one type with their total size; selected marks the group for deletion.
 */
data class WhatsAppFileGroup(
    val size: Long,
    val type: WhatsAppType,
    val files: List<File>,
    var selected: Boolean,
)
