package com.belnofen.manager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.getGlobalString
import com.belnofen.manager.code.adapter.BaseAdapter
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.data.BigType
import com.belnofen.manager.name.databinding.OneItemDialogBigtypeBinding

/**
 * Each item is the BigType value itself, not a wrapper bean. Its selection and label come straight
 * from it.
 */
class BigFileTypeAdapter : BaseAdapter<BigType, OneItemDialogBigtypeBinding>() {

    override fun createHolder(group: ViewGroup, viewType: Int): BaseHolder<OneItemDialogBigtypeBinding> {
        val inflater = LayoutInflater.from(group.context)
        // The binding is inflated reflectively; any failure is rethrown unchecked
        try {
            val binding = OneItemDialogBigtypeBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, group, false) as OneItemDialogBigtypeBinding
            return BaseHolder(binding)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun bindItem(position: Int, b: OneItemDialogBigtypeBinding, type: BigType) {
        b.selectIcon.isSelected = type.isSelect
        // desc is passed where a string resource ID is expected, as R.string IDs are in
        // AppLockAdapter.
        b.nameText.text = getGlobalString(type.desc)
    }
}
