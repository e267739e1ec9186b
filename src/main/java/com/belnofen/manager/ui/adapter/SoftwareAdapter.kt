/*
 * Lists software entries with an icon, a name, a last-time text, an installed size and a selection
 * mark. createHolder builds the binding by reflection, and bindItem copies the SoftWareBean fields
 * onto it, showing lastTime and insSize as given.
 */
package com.belnofen.manager.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.belnofen.manager.code.adapter.BaseAdapter
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.name.databinding.OneItemSoftwareBinding
import app.model.SoftWareBean

class SoftwareAdapter : BaseAdapter<SoftWareBean, OneItemSoftwareBinding>() {

    override fun createHolder(group: ViewGroup, viewType: Int):BaseHolder<OneItemSoftwareBinding> {
        val inflater = LayoutInflater.from(group.context)
        // Reflection failures are rethrown as a RuntimeException, so a broken binding class stops
        // row creation.
        try {
            // Inflate the binding through its static inflate(LayoutInflater, ViewGroup, boolean)
            val binding = OneItemSoftwareBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, group, false) as OneItemSoftwareBinding
            return BaseHolder(binding)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(position: Int, binding: OneItemSoftwareBinding, item: SoftWareBean) {
        binding.itemAbIcon.load(item.icon)
        binding.itemAbName.text = item.name
        binding.itemAbDex.text = item.lastTime
        binding.itemSize.text = item.insSize
        // The selected state comes from the bean on every bind, so a change to selection shows
        // only after the bean is updated and the row is bound again.
        binding.itemSelect.isSelected = item.selected
    }

}
