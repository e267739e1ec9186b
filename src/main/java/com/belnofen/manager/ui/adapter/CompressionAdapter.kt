/*
 * Shows FileInfo photos as grid cells with a rounded image loaded from the file path, a
 * preformatted size text and a selection mark. When the adapter is attached to a RecyclerView
 * whose layout manager is a GridLayoutManager, it installs a span lookup that widens some
 * positions to the whole row.
 */
package com.belnofen.manager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import coil.load
import coil.transform.RoundedCornersTransformation
import model.FileInfo
import com.belnofen.manager.code.adapter.BaseAdapter
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.name.databinding.OneItemCompreisBinding

/**
 * Grid of photo cells. When attached to a GridLayoutManager, header rows get their own
 * span rule.
 */
class CompressionAdapter : BaseAdapter<FileInfo, OneItemCompreisBinding>() {

    override fun createHolder(group: ViewGroup, viewType: Int): BaseHolder<OneItemCompreisBinding> {
        val inflater = LayoutInflater.from(group.context)
        // The binding is inflated reflectively; any failure is rethrown unchecked
        try {
            val binding = OneItemCompreisBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, group, false) as OneItemCompreisBinding
            return BaseHolder(binding)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun bindItem(position: Int, mBind: OneItemCompreisBinding, item: FileInfo) {
        val b = mBind
        val bean = item

        b.itemAbIcon.load(bean.path) {
            transformations(RoundedCornersTransformation(topLeft = 8f, topRight = 8f, bottomLeft = 8f, bottomRight = 8f))
        }
        // sizeText is shown as already formatted, unlike the byte counts the other adapters
        // convert.
        b.sizeText.text = bean.sizeText
        b.selectIcon.isSelected = bean.selected
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        // The lookup is set only on the manager present at attach time; a manager set later gets
        // none.
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Positions whose view type is 0, and every position while items is empty,
                    // take the full spanCount; all others take one span. With spanCount 3, a view
                    // type 0 row fills the width and cells sit three across.
                    return if (getItemViewType(position) == 0 || items.size <= 0) {
                        layoutManager.spanCount
                    } else {
                        1
                    }
                }
            }
        }
    }
}
