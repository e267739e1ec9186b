package model

import com.belnofen.manager.data.WhatsAppType

/**
 * The folders (encrypted, relative to the storage root) that hold the messenger's files of one type.
 */
data class WhatsAppPathGroup(val paths: List<String>, val type: WhatsAppType)
