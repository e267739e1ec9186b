/*
 * Shows WhatsApp file groups as list rows. createHolder inflates one row binding by reflection and
 * wraps it in a BaseHolder, and any failure is rethrown as a RuntimeException. bindItem then takes
 * each row's icon and label from the group's type and also shows its total size and selection
 * flag.
 */
package com.belnofen.manager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.blankj.utilcode.util.ConvertUtils
import com.belnofen.manager.code.adapter.BaseAdapter
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.name.databinding.OneItemWhatsappBinding
import app.ui.getGlobalString
import model.WhatsAppFileGroup

class WhatsAppAdapter : BaseAdapter<WhatsAppFileGroup,OneItemWhatsappBinding>() {
    override fun createHolder(group: ViewGroup, viewType: Int): BaseHolder<OneItemWhatsappBinding> {
        val inflater = LayoutInflater.from(group.context)
        try {
            // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) reflectively
            val binding = OneItemWhatsappBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, group, false) as OneItemWhatsappBinding
            return BaseHolder(binding)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun bindItem(
        position: Int, mBind: OneItemWhatsappBinding, item: WhatsAppFileGroup
    ) {
        // The group's type supplies both the drawable resource for the icon and the string
        // resource id for the label.
        mBind.itemAbIcon.load(item.type.res)
        mBind.typeText.text = getGlobalString(item.type.typeName)
        mBind.sizeText.text = ConvertUtils.byte2FitMemorySize(item.size)
        // This is set on every bind, so a reused row never keeps another group's selection state.
        mBind.itemSelect.isSelected = item.selected
    }
}
