/*
 * Bundles a display name and an icon resource with an Intent.
 */
package app.model

import android.content.Intent

data class PermissionIntentBean (
    val name: String,
    val icon: Int,
    val intent: Intent,
)
