package com.belnofen.manager.code.adapter

import androidx.viewbinding.ViewBinding
import com.belnofen.manager.name.databinding.OneLayoutBaseEmptyBinding

/**
 * 空页面加载布局
 */
class EmptyViewHolder<VB : ViewBinding>(binding: OneLayoutBaseEmptyBinding) : BaseHolder<VB>(binding as VB)
