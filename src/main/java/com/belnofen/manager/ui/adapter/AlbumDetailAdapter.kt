package com.belnofen.manager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import coil.load
import coil.transform.RoundedCornersTransformation
import app.model.ImageBean
import com.belnofen.manager.code.adapter.BaseAdapter
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.name.databinding.OneItemAblumDetailBinding

/**
 * Grid cell for one ImageBean showing only its thumbnail and selection mark. Non-ImageBean items
 * fail the cast at bind time.
 */
class AlbumDetailAdapter : BaseAdapter() {

    override fun createHolder(group: ViewGroup, viewType: Int): BaseHolder<OneItemAblumDetailBinding> {
        val inflater = LayoutInflater.from(group.context)
        // The binding is inflated reflectively; any failure is rethrown unchecked
        try {
            val binding = OneItemAblumDetailBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, group, false) as OneItemAblumDetailBinding
            return BaseHolder(binding)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun onBindViewHolder(position: Int, mBind: ViewBinding, item: Any) {
        val b = mBind as OneItemAblumDetailBinding
        val bean = item as ImageBean

        b.itemAbIcon.load(bean.icon) {
            transformations(RoundedCornersTransformation(topLeft = 8f, topRight = 8f, bottomLeft = 8f, bottomRight = 8f))
        }
        // Selection is read from the bean on every bind, so a change made elsewhere only shows
        // once this row is rebound.
        b.select.isSelected = bean.isSelected
    }
}
