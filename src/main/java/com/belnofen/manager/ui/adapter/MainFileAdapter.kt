/*
 * Binds MainFunctionItem rows to an icon loaded by Coil and a title text. Holders are inflated by
 * calling the binding's static inflate through reflection, and any failure is rethrown as a
 * RuntimeException.
 */
package com.belnofen.manager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.belnofen.manager.code.adapter.BaseAdapter
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.name.databinding.OneItemMianFileBinding
import entry.MainFunctionItem

class MainFileAdapter : BaseAdapter<MainFunctionItem, OneItemMianFileBinding>() {

    override fun createHolder(group: ViewGroup, viewType: Int): BaseHolder<OneItemMianFileBinding> {
        val inflater = LayoutInflater.from(group.context)
        try {
            // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) of the binding
            val binding = OneItemMianFileBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, group, false) as OneItemMianFileBinding
            return BaseHolder(binding)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    /**
     * Only the icon and title are bound. Position is not used, so a row looks the same wherever it
     * appears in the list.
     */
    override fun bindItem(position: Int, mBind: OneItemMianFileBinding, item: MainFunctionItem) {
        val bean = item

        mBind.itemAbIcon.load(bean.icon)
        val title = bean.title
        mBind.mainNameText.text = title
    }
}
