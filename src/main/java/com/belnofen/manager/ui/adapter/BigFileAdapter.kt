/*
 * Binds FileItem rows for a large-file list: createHolder inflates the row binding by reflection,
 * and bindItem sets the name, the selection mark, the size in a readable unit and an icon picked
 * by the item's type.
 */
package com.belnofen.manager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import model.FileItem
import com.blankj.utilcode.util.ConvertUtils
import com.belnofen.manager.code.adapter.BaseAdapter
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.name.databinding.OneItemBigfileBinding

/**
 * Binds FileItem rows. The icon comes from the bean's type, not from the file's contents.
 */
class BigFileAdapter : BaseAdapter<FileItem, OneItemBigfileBinding>() {

    override fun createHolder(group: ViewGroup, viewType: Int): BaseHolder<OneItemBigfileBinding> {
        val inflater = LayoutInflater.from(group.context)
        // The binding is inflated reflectively; any failure is rethrown unchecked
        try {
            val binding = OneItemBigfileBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, group, false) as OneItemBigfileBinding
            return BaseHolder(binding)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun bindItem(position: Int, b: OneItemBigfileBinding, bean: FileItem) {
        b.nameText.text = bean.name
        b.selectIcon.isSelected = bean.selected
        // A 5242880-byte file shows in megabytes.
        b.sizeText.text = ConvertUtils.byte2FitMemorySize(bean.size)
        // type.drawable is a resource ID; setImageResource decodes it at once on the UI thread,
        // unlike the coil loads in the other adapters.
        b.iconImage.setImageResource(bean.type.drawable)
    }
}
