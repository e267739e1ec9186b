package app.model

/**
 * switch starts true unless given, and info defaults to null.
 */
data class NotificationLockedBean (
    val info: AppInfo2? = null,
    var switch : Boolean = true
)
