package app.ui

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity

/**
 * Set status bar color with optional font color adjustment
 *
 * @param activity AppCompatActivity instance
 * @param color Status bar color (ColorInt)
 * @param fontDark true for dark font, false for light font, null to skip font color setting
 */
@SuppressLint("ObsoleteSdkInt")
fun setStatusBarColor(
    activity: AppCompatActivity,
    @ColorInt color: Int,
    fontDark: Boolean? = null
) {
    // The translucent flag is cleared and the draw flag set before the color is applied, or
    // statusBarColor has no effect. The visibility flags are overwritten, so with fontDark null
    // the light-status-bar bit is dropped, not left unchanged.
    val window = activity.window
    // Clear translucent status bar flags
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    // Add flag to draw status bars
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // Set status bar color
    window.statusBarColor = color

    // Set status bar visibility flags
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

    // Update font color if specified
    fontDark?.let { dark ->
        val newUiFlags = if (dark) {
            // Builds on the flags just written: layout-fullscreen and stable, with the
            // light-status-bar bit added.
            activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        activity.window.decorView.systemUiVisibility = newUiFlags
    }
}

/**
 * Update status bar theme based on background color
 *
 * @param activity AppCompatActivity instance
 * @param backgroundLayout View with ColorDrawable background
 * @param fontDark true for dark font, false for light font, null to skip font color setting
 */
fun setStatusBarColorFromBackground(
    activity: AppCompatActivity,
    backgroundLayout: View,
    fontDark: Boolean? = null
) {
    val background = backgroundLayout.background
    // Only a ColorDrawable gives a single color; any other background leaves the status bar
    // untouched.
    if (background is ColorDrawable) {
        setStatusBarColor(activity, background.color, fontDark)
    }
}
