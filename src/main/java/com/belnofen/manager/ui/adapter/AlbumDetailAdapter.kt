/*
 * Fills grid cells for ImageBean items: createHolder inflates the cell binding by reflection, and
 * bindItem loads the rounded thumbnail and copies bean.isSelected onto the selection mark. Each
 * bind writes the selected flag, so a recycled cell never shows an earlier bean's mark. A change
 * to a bean's flag only appears once that position is bound again.
 */
package com.belnofen.manager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import coil.transform.RoundedCornersTransformation
import app.model.ImageBean
import com.belnofen.manager.code.adapter.BaseAdapter
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.name.databinding.OneItemAblumDetailBinding

/**
 * Grid cell for one ImageBean showing only its thumbnail and selection mark.
 */
class AlbumDetailAdapter : BaseAdapter<ImageBean, OneItemAblumDetailBinding>() {

    override fun createHolder(group: ViewGroup, viewType: Int): BaseHolder<OneItemAblumDetailBinding> {
        val inflater = LayoutInflater.from(group.context)
        // The binding is inflated reflectively; any failure is rethrown unchecked
        try {
            // Passing false as attachToParent leaves adding the cell to RecyclerView.
            val binding = OneItemAblumDetailBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, group, false) as OneItemAblumDetailBinding
            return BaseHolder(binding)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun bindItem(position: Int, b: OneItemAblumDetailBinding, bean: ImageBean) {
        b.itemAbIcon.load(bean.icon) {
            transformations(RoundedCornersTransformation(topLeft = 8f, topRight = 8f, bottomLeft = 8f, bottomRight = 8f))
        }
        b.itemSelect.isSelected = bean.isSelected
    }
}
