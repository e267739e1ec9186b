package com.belnofen.manager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import model.BigFileBean
import com.blankj.utilcode.util.e_2
import com.belnofen.manager.code.adapter.BaseAdapter
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.name.databinding.OneItemBigfileBinding

/**
 * Binds BigFileBean rows. The icon comes from the bean's type, not from the file's contents.
 */
class BigFileAdapter : BaseAdapter() {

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

    override fun onBindViewHolder(position: Int, mBind: ViewBinding, item: Any) {
        val b = mBind as OneItemBigfileBinding
        val bean = item as BigFileBean

        b.nameText.text = bean.name
        b.selectIcon.isSelected = bean.isSelected
        b.sizeText.text = e_2.a(bean.size)
        // setImageResource needs a valid drawable ID, so every type value must map to an existing
        // drawable.
        b.iconImage.setImageResource(bean.type.getDrawable())
    }
}
