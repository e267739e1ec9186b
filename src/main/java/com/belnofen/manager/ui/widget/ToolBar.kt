/*
 * Builds a title bar from four optional parts: a left icon, a left text, a title and a right icon.
 * At creation each part is filled from XML attributes or hidden with GONE when its attribute is
 * missing. The public setters later change the text, the icon or the visibility and show the part
 * again, and the click setters attach debounced handlers.
 */
package com.belnofen.manager.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import coil.load
import com.belnofen.manager.code.ext.setGone
import com.belnofen.manager.code.ext.setVisible
import com.belnofen.manager.R
import com.belnofen.manager.name.databinding.OneProTitleBinding
import app.ui.getCompatColor
import app.ui.setDebouncedClick

@SuppressLint("CustomViewStyleable")
class ToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding = OneProTitleBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        context.obtainStyledAttributes(attrs, R.styleable.ToolBarStyle).also {
            // -1 marks a missing icon attribute, and a missing icon hides its view instead of
            // leaving an empty slot.
            val leftIcon = it.getResourceId(R.styleable.ToolBarStyle_leftIcon, -1)
            val leftText = it.getString(R.styleable.ToolBarStyle_leftText)
            val title = it.getString(R.styleable.ToolBarStyle_title)
            val rightIcon = it.getResourceId(R.styleable.ToolBarStyle_rightIcon, -1)
            val leftTextColor = it.getColor(R.styleable.ToolBarStyle_leftTextColor, Color.WHITE)
            val titleColor = it.getColor(R.styleable.ToolBarStyle_titleColor, Color.WHITE)
            it.recycle()
            binding.lefticon.also { v ->
                if (leftIcon != -1) v.setImageResource(leftIcon) else v.setGone()
            }
            binding.leftTitle.also { v ->
                if (leftText.isNullOrEmpty()) v.setGone()
                else {
                    v.text = leftText
                    v.setTextColor(leftTextColor)
                }
            }

            binding.titleText.also { v ->
                if (title.isNullOrEmpty()) v.setGone()
                else {
                    // Shown explicitly, so a title given in XML appears even if the layout hides
                    // this view by default.
                    v.setVisible()
                    v.text = title
                    v.setTextColor(titleColor)
                }
            }
            binding.rightIcon.also { v ->
                if (rightIcon != -1) v.setImageResource(rightIcon) else v.setGone()
            }
        }
    }

    /**
     * Makes the title visible, so it can be called even when no title was given in XML and the
     * view starts hidden.
     */
    fun setTitle(string: String) {
        binding.titleText.text = string
        binding.titleText.setVisible()
    }

    fun setRightVisible(visible: Boolean) {
        // Uses GONE rather than INVISIBLE, so a hidden icon takes no space.
        binding.rightIcon.visibility = if (visible) VISIBLE else GONE
    }

    fun setLeftIcon(@DrawableRes res: Int) {
        // Loads through coil's load extension, while init sets the attribute icon directly with
        // setImageResource.
        binding.lefticon.load(res)
    }

    fun setLeftTitle(string: String) {
        binding.leftTitle.text = string
        binding.leftTitle.setVisible()
    }

    fun setLeftTitleColor(color: Int) {
        // The argument goes through getCompatColor before use, unlike the colour read from XML in
        // init.
        binding.leftTitle.setTextColor(getCompatColor(color))
    }

    fun setLeftClick(action: () -> Unit) {
        // The handler goes on leftPreant rather than on the icon itself, and taps within 500 ms of
        // each other are dropped.
        binding.leftPreant.setDebouncedClick(500L) { action() }
    }

    fun setRightClick(action: (View) -> Unit) {
        // Passes the tapped view to the action, with the same 500 ms debounce as the left side.
        binding.rightIcon.setDebouncedClick(500L) { action(it) }
    }
}
