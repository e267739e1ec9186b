package app.model

import android.graphics.drawable.Drawable

/**
 * One launcher app as getLauncherApps reads it: label, package, APK path (sourceDir) and icon.
 */
data class AppInfo2(
    val name: String,
    val packageName: String,
    val packagePath: String,
    val icon: Drawable
)
