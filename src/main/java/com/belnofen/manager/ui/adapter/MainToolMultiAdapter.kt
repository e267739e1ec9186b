/*
 * Shows MainFunctionItem rows in two layouts under one adapter typed with ViewBinding: a
 * title-only header and a tool row with an icon. createItemHolder picks the binding by view type,
 * and bindHolder recovers it with type checks before filling it in.
 */
package com.belnofen.manager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import coil.load
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.code.adapter.BaseMultiAdapter
import com.belnofen.manager.name.databinding.OneItemMianTitleBinding
import com.belnofen.manager.name.databinding.OneItemMianToolBinding
import entry.MainFunctionItem

class MainToolMultiAdapter : BaseMultiAdapter<MainFunctionItem, ViewBinding>() {

    /**
     * Holders are typed as plain ViewBinding, so the concrete binding is tested with is, and a
     * binding of neither type is left unbound.
     */
    override fun bindHolder(holder: BaseHolder<ViewBinding>, item: MainFunctionItem) {
        val it = item
        val binding = holder.binding
        val title = it.title
        if (binding is OneItemMianTitleBinding) {
            binding.mainName.text = title
        } else if (binding is OneItemMianToolBinding){
            binding.let { bind->
                bind.mainName.text = title
                bind.itemAbIcon.load(it.icon)
            }
        }
    }

    // View type 100 is the section title row, any other type a tool row
    override fun createItemHolder(parent: ViewGroup, viewType: Int): BaseHolder<ViewBinding> = BaseHolder(
        if (viewType == 100) {
            // Header rows carry no icon.
            OneItemMianTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else {
            OneItemMianToolBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    )

}
