package app.model

/**
 * One entry of assets/app_cache.json: an app cache path under external storage and its name.
 */
data class CacheBean(
    var path: String = "",
    var name: String = "",
)
