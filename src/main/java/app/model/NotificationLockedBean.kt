package app.model

/**
 * isSwitchOn starts true unless given, and info defaults to null.
 */
data class NotificationLockedBean (
    val info: AppInfo2? = null,
    var isSwitchOn : Boolean = true
)
