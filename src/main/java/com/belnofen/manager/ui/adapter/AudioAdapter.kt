/*
 * Binds FileBean rows for an audio list: createHolder inflates the row binding by reflection, and
 * bindItem sets the selection mark, the size in a readable unit, the name and the useTime text as
 * given.
 */
package com.belnofen.manager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.model.FileBean
import com.blankj.utilcode.util.ConvertUtils
import com.belnofen.manager.code.adapter.BaseAdapter
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.name.databinding.OneItemAudioBinding

class AudioAdapter : BaseAdapter<FileBean, OneItemAudioBinding>() {

    override fun createHolder(group: ViewGroup, viewType: Int): BaseHolder<OneItemAudioBinding> {
        val inflater = LayoutInflater.from(group.context)
        // The binding is inflated reflectively; any failure is rethrown unchecked
        try {
            val binding = OneItemAudioBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, group, false) as OneItemAudioBinding
            return BaseHolder(binding)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun bindItem(position: Int, b: OneItemAudioBinding, bean: FileBean) {
        // Set on every bind so a recycled row shows only this bean's selection.
        b.selectIcon.isSelected = bean.isSelected
        // size is a byte count and byte2FitMemorySize picks the unit, so 2048 comes out in
        // kilobytes.
        b.sizeText.text = ConvertUtils.byte2FitMemorySize(bean.size)
        b.nameText.text = bean.name
        b.dexText.text = bean.useTime
    }
}
