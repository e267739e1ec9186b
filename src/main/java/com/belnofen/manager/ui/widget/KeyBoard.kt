/*
 * Provides a numeric PIN pad. Taps on the keyboard's text children add digits to pwdList and mark
 * the next free slot image in psAll as selected. When the last free slot is filled, the digits are
 * joined into one string and passed to the listener set by setPwdEndListener. Reset clears every
 * slot, and back removes the last digit.
 */
package com.belnofen.manager.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.belnofen.manager.R
import com.belnofen.manager.name.databinding.OneViewApplockpwdBinding
import app.ui.setDebouncedClick

@SuppressLint("CustomViewStyleable")
class KeyBoard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    val binding: OneViewApplockpwdBinding
    private var pwdEndListener: (String) -> Unit = { }

    val keyViews = ArrayList<AppCompatImageView>()
    private val pwdList = ArrayList<Int>()

    init {
        binding = OneViewApplockpwdBinding.inflate(LayoutInflater.from(context), this, true)
        context.obtainStyledAttributes(attrs, R.styleable.InputViewStyle).also {
            // The value 1 is used as the "attribute not set" mark for both values, so the layout's
            // own colour and background stay in place.
            val textColor = it.getColor(R.styleable.InputViewStyle_textColor, 1)
            val pwdBg = it.getResourceId(R.styleable.InputViewStyle_pwdBg, 1)
            it.recycle()
            for (i in 0 until binding.keyboard.childCount) {
                binding.keyboard.getChildAt(i).run {
                    if (this is AppCompatTextView) {
                        if (textColor != 1) setTextColor(textColor)
                        // Children 0 to 8 enter digits 1 to 9 and child 10 enters 0. Child 9 and
                        // any child after 10 get no digit handler here.
                        if (i <= 8) setDebouncedClick { setPwdState(i + 1) }
                        if (i == 10) setDebouncedClick { setPwdState(0) }
                    }
                }
            }
            for (i in 0 until binding.psAll.childCount) {
                binding.psAll.getChildAt(i).run {
                    if (this is AppCompatImageView) {
                        if (pwdBg != 1) setBackgroundResource(pwdBg)
                        isSelected = false
                        keyViews.add(this)
                    }
                }
            }
            binding.botReset.setDebouncedClick(500L) { clearPwd() }
            // This unselects the last selected slot and drops the last digit, so slots and digits
            // stay in step. It does nothing when no slot is selected.
            binding.botBack.setDebouncedClick(500L) { keyViews.findLast { it.isSelected }?.run { isSelected = false;pwdList.removeLast() } }
        }
    }

    private fun setPwdState(data: Int) {
        val res = keyViews.filter { !it.isSelected }
        // Once every slot is filled, further taps are ignored until clearPwd() runs, because
        // completion does not clear anything.
        if (res.isEmpty()) return
        res.first().isSelected = true
        pwdList.add(data)
        // Size 1 means the slot just filled was the last free one.
        if (res.size == 1) {
            // The list's text form "[1, 2, 3, 4]" is cut to "1, 2, 3, 4", and its commas and
            // spaces are removed to give "1234".
            val value = pwdList.toString().run { substring(1, lastIndex).replace(",", "").replace(" ", "") }
            pwdEndListener(value)
        }
    }

    fun clearPwd() {
        pwdList.clear()
        keyViews.forEach { k -> k.isSelected = false }
    }

    fun setPwdEndListener(onEnd: (String) -> Unit) {
        pwdEndListener = onEnd
    }
}
