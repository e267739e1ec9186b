/*
 * Lists PermissionIntentBean items as an icon and a title. createHolder builds each row's binding
 * by reflection, and bindItem fills it.
 */
package com.belnofen.manager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.belnofen.manager.code.adapter.BaseAdapter
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.name.databinding.OneItemPermissionManagerThreeBinding
import app.model.PermissionIntentBean

class PermissionManagerThreeAdapter : BaseAdapter<PermissionIntentBean, OneItemPermissionManagerThreeBinding>() {

    override fun createHolder(group: ViewGroup, viewType: Int): BaseHolder<OneItemPermissionManagerThreeBinding> {
        val inflater = LayoutInflater.from(group.context)
        // The lookup targets the static inflate that takes a primitive boolean, hence the null
        // receiver. Any reflection failure surfaces as a RuntimeException when the list creates a
        // row.
        try {
            // Inflate the binding through its static inflate(LayoutInflater, ViewGroup, boolean)
            val binding = OneItemPermissionManagerThreeBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, group, false) as OneItemPermissionManagerThreeBinding
            return BaseHolder(binding)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun bindItem(position: Int, binding: OneItemPermissionManagerThreeBinding, item: PermissionIntentBean) {
        // The icon value goes straight to the image loader, so the bean must hold something that
        // loader accepts.
        binding.ivIcon.load(item.icon)
        binding.tvTitle.text = item.name
    }

}
