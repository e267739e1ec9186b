/*
 * Shows groups of similar pictures. A header row gives the group's path and selection state, and
 * each picture row shows a rounded thumbnail, its size, a selection mark and a best marker.
 * createItemHolder picks the header layout for view type 100 and the picture layout otherwise.
 * bindHolder then dispatches on the binding class and reads from the same SimPicItem type in both
 * cases.
 */
package com.belnofen.manager.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import coil.imageLoader
import coil.request.ImageRequest
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.code.adapter.BaseMultiAdapter
import com.belnofen.manager.name.databinding.OneItemSimBinding
import com.belnofen.manager.name.databinding.OneItemSimHeadBinding
import app.model.SimPicItem
import coil.transform.RoundedCornersTransformation

class SimPicMultiAdapter : BaseMultiAdapter<SimPicItem, ViewBinding>() {

    @SuppressLint("SetTextI18n")
    override fun bindHolder(holder: BaseHolder<ViewBinding>, item: SimPicItem) {
        // Header and picture rows are both SimPicItem.
        val realItem = item
        // A binding of any other class is left untouched.
        when (holder.binding) {
            is OneItemSimBinding -> {
                holder.binding.itemAbIcon.apply {
                    // Each bind queues a new request through the context's shared image loader,
                    // rounding all four corners by 8, with this image view as the target.
                    context.imageLoader.enqueue(realItem.bean.path.let {
                        ImageRequest.Builder(context)
                            .data(it).target(this)
                            .transformations(RoundedCornersTransformation(8f, 8f, 8f, 8f))
                            .build()
                    })
                }
                // Selection is copied from the item on every bind, so a recycled row never keeps
                // the previous item's mark.
                holder.binding.itemSelect.isSelected = realItem.selected
                holder.binding.itemComSize.apply {
                    text = realItem.bean.sizeStr
                }
                holder.binding.itemSimBest.apply {
                    // The best marker shows only when the picture's bean is flagged best.
                    visibility = if (!realItem.bean.best) View.GONE else View.VISIBLE
                }
            }

            is OneItemSimHeadBinding -> {
                holder.binding.itemSelect.isSelected = realItem.selected
                // The header shows the item's own path, not the path of its bean.
                holder.binding.itemAbName.text = realItem.path
            }
        }
    }

    /**
     * Only view type 100 yields a header, and every other value gets a picture row.
     */
    override fun createItemHolder(parent: ViewGroup, viewType: Int): BaseHolder<ViewBinding> {
        // View type 100 is the group header row
        return if (viewType == 100)
            BaseHolder(
                OneItemSimHeadBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        else
            BaseHolder(
                OneItemSimBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
    }
}
