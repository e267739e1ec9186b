package com.belnofen.manager.code.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 自定义holder
 * @param binding VB
 * @param VB : ViewBinding
 */
open class BaseHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
