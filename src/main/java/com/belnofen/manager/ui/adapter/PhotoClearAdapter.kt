/*
 * Shows photo thumbnails from LocationBean paths, each with a selection mark, in a grid whose
 * column span is set per row. createHolder builds the binding by reflection, and bindItem loads
 * the picture and copies isSelect onto the check view. onAttachedToRecyclerView installs the span
 * rule.
 */
package com.belnofen.manager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import coil.load
import com.belnofen.manager.code.adapter.BaseAdapter
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.name.databinding.OneItemPhotoClearBinding
import app.model.LocationBean

class PhotoClearAdapter : BaseAdapter<LocationBean, OneItemPhotoClearBinding>() {
    override fun createHolder(group: ViewGroup, viewType: Int):BaseHolder<OneItemPhotoClearBinding> {
        val inflater = LayoutInflater.from(group.context)
        // Any reflection failure while inflating is rethrown as a RuntimeException.
        try {
            // Inflate the binding through its static inflate(LayoutInflater, ViewGroup, boolean)
            val binding = OneItemPhotoClearBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, group, false) as OneItemPhotoClearBinding
            return BaseHolder(binding)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun bindItem(position: Int, binding: OneItemPhotoClearBinding, item: LocationBean) {
        val realItem = item
        binding.ivIcon.load(realItem.path)
        // Selection is read from the bean on each bind, so a change to isSelect shows only after
        // the row is bound again.
        binding.check.isSelected = realItem.isSelect
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val lm = recyclerView.layoutManager
        // The span rule is installed only if a GridLayoutManager is already set when the adapter
        // attaches, and other layout managers keep their own sizing.
        if (lm is GridLayoutManager){
            // Rows of view type 0, or an empty list, take the full width
            lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With spanCount 4, a position of view type 0 takes all 4 columns while other
                    // positions take 1, giving four thumbnails per line. An empty list also
                    // returns the full width.
                    return if (getItemViewType(position) == 0 || items.size <= 0)  lm.spanCount else 1
                }
            }
        }
    }
}
