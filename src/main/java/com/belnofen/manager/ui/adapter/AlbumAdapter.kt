/*
 * Turns each ImageBean into an album row: createHolder inflates the row binding by reflection and
 * bindItem sets a rounded thumbnail, the name, the remark and a readable total size. Every bind
 * sets all four views, so a recycled row keeps nothing from its previous bean.
 */
package com.belnofen.manager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import coil.transform.RoundedCornersTransformation
import app.model.ImageBean
import com.blankj.utilcode.util.ConvertUtils
import com.belnofen.manager.code.adapter.BaseAdapter
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.name.databinding.OneItemAblumBinding

/**
 * Shows one ImageBean per row.
 */
class AlbumAdapter : BaseAdapter<ImageBean, OneItemAblumBinding>() {

    override fun createHolder(group: ViewGroup, viewType: Int): BaseHolder<OneItemAblumBinding> {
        val inflater = LayoutInflater.from(group.context)
        // The binding is inflated reflectively; any failure is rethrown unchecked
        try {
            // Looks up the binding's static inflate(LayoutInflater, ViewGroup, boolean). invoke
            // gets null as its receiver because the method is static, and false leaves attaching
            // the row to RecyclerView.
            val binding = OneItemAblumBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, group, false) as OneItemAblumBinding
            return BaseHolder(binding)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun bindItem(position: Int, b: OneItemAblumBinding, bean: ImageBean) {
        b.itemAbIcon.load(bean.icon) {
            // Each corner radius is 8 pixels.
            transformations(RoundedCornersTransformation(topLeft = 8f, topRight = 8f, bottomLeft = 8f, bottomRight = 8f))
        }
        b.itemAbName.text = bean.name
        b.itemAbNumber.text = bean.remark
        // allSize goes through byte2FitMemorySize before display rather than being shown raw.
        b.itemSize.text = ConvertUtils.byte2FitMemorySize(bean.allSize)
    }
}
