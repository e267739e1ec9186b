package com.belnofen.manager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.model.FileBean
import com.blankj.utilcode.util.e_2
import com.belnofen.manager.code.adapter.BaseAdapter
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.name.databinding.OneItemAudioBinding

/**
 * Audio rows load no image. Each bind sets selection, size, name and useTime from the FileBean.
 */
class AudioAdapter : BaseAdapter() {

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

    /**
     * Unchecked casts: any binding other than OneItemAudioBinding or any item other than FileBean
     * throws at bind time.
     */
    override fun onBindViewHolder(position: Int, mBind: ViewBinding, item: Any) {
        val b = mBind as OneItemAudioBinding
        val bean = item as FileBean

        b.selectIcon.isSelected = bean.isSelected
        b.sizeText.text = e_2.a(bean.size)
        b.nameText.text = bean.name
        // useTime is displayed exactly as stored on the bean.
        b.dexText.text = bean.useTime
    }
}
