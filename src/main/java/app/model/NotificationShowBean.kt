/*
 * Links an FCMEnum and a package name to a nullable list of nullable bitmaps.
 */
package app.model

import android.graphics.Bitmap

import com.belnofen.manager.data.FCMEnum

data class NotificationShowBean (
    var fcmEnum: FCMEnum,
    val packageName: String = "",
    var notIconList: List<Bitmap?>? = null,
)
