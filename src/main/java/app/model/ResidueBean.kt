package app.model

/**
 * One entry of assets/app_residue.json: a path an uninstalled app leaves under external storage.
 */
data class ResidueBean(
    var path: String = "",
    var name: String = "",
)
