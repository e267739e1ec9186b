package app.ads

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.blankj.utilcode.util.SizeUtils

/**
 * Global layout listener that sizes the given layout params
 * from the source aspect ratio once the view has been laid out.
 */
class AdViewLayoutListener(
    @JvmField val view: View,
    @JvmField val context: Context,
    @JvmField val sourceWidth: Int,
    @JvmField val sourceHeight: Int,
    @JvmField val layoutParams: FrameLayout.LayoutParams,
    @JvmField val useFixedHeight: Boolean
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // The listener is removed first so it runs only once and is not called again by the layout
        // changes it causes.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val viewWidth = view.width
        // Calculate real width (subtract a fixed 10dp margin)
        val paddingInPx = (10 * context.resources.displayMetrics.density + 0.5f).toInt()
        val actualWidth = viewWidth - paddingInPx

        // Only sources wider than tall are scaled. For example, a 320x50 source with actualWidth
        // 1050 gives 50*1050/320 = 164. Multiplying before dividing keeps integer precision.
        if (sourceWidth > 0 && sourceHeight > 0 && sourceWidth > sourceHeight) {
            // Calculate actual height based on real width
            val calculatedHeight = sourceHeight * actualWidth / sourceWidth

            // Apply real width
            layoutParams.width = actualWidth

            // Height: fixed 70dp if requested, else use calculated height
            layoutParams.height = if (useFixedHeight) {
                SizeUtils.dp2px(70.0f)
            } else {
                calculatedHeight
            }
        } else {
            // Fallback: match parent width, height from a 1024x600 ratio
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = if (useFixedHeight) {
                SizeUtils.dp2px(70.0f)
            } else {
                // With actualWidth 1050, the height is 1050*600/1024 = 615.
                actualWidth * 600 / 1024
            }
        }
    }
}
