package app.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.belnofen.manager.R
import com.belnofen.manager.appContext

/**
 * A clickable text span that sends clicks to the given lambda and paints its text in a fixed color
 * resource.
 */
class ColoredClickableSpan(
    private val listener: (View) -> Unit
) : ClickableSpan() {

    private val colorResId: Int = R.color.one_24CD68

    override fun onClick(widget: View) {
        listener(widget)
    }

    /**
     * Only the color is set, and super is not called, so the default link underline is not
     * applied.
     */
    override fun updateDrawState(ds: TextPaint) {
        // 设置文字颜色
        ds.color = ContextCompat.getColor(appContext(), colorResId)
    }
}
