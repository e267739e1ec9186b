/*
 * Shows the loading layout from its binding, inflated into this view on creation. It has no
 * attributes and no methods of its own.
 */
package com.belnofen.manager.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.belnofen.manager.name.databinding.OneLoadingViewBinding

@SuppressLint("CustomViewStyleable")
class Loading @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: OneLoadingViewBinding
    init {
        binding = OneLoadingViewBinding.inflate(LayoutInflater.from(context), this, true)

    }
}
