package com.belnofen.manager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import coil.load
import app.model.FileItem
import app.model.GroupItem
import app.ui.setDebouncedClick
import com.blankj.utilcode.util.ConvertUtils
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.code.adapter.BaseNodeAdapter
import com.belnofen.manager.name.databinding.OneItemDetailHeadBinding
import com.belnofen.manager.name.databinding.OneItemDetailItemBinding

/**
 * Two-level list of GroupItem headers and FileItem children. click gets the header's
 * current expanded state and position, and the caller does the expanding.
 */
class DetailDataAdapter(val click: (expanded: Boolean, position: Int) -> Unit) : BaseNodeAdapter<Any, ViewBinding>() {

    override fun bindHolder(holder: BaseHolder<ViewBinding>, position: Int, item: Any?) {
        val binding = holder.binding

        if (binding is OneItemDetailHeadBinding) {
            val bean = item as GroupItem
            binding.loadingImage.isSelected = bean.checked
            binding.mainNameText.text = bean.name

            // The arrow sits at 0° when expanded and -90° when collapsed. Each bind animates for
            // 200 ms from the view's current angle.
            val rotation = if (bean.isExpanded) 0f else -90f
            ViewCompat.animate(binding.itemLogo)
                .setDuration(200L)
                .setInterpolator(DecelerateInterpolator())
                .rotation(rotation)
                .start()

            // The listener is replaced on every bind so it captures this bean. The position is
            // read at click time because the row may have moved since binding.
            binding.itemLogo.setDebouncedClick(500L) {
                click.invoke(bean.isExpanded, holder.adapterPosition)
            }

        } else if (binding is OneItemDetailItemBinding) {
            val bean = item as FileItem
            binding.itemAbIcon.load(bean.icon)
            binding.nameText.text = bean.name
            binding.selectIcon.isSelected = bean.checked
            binding.sizeText.text = ConvertUtils.byte2FitMemorySize(bean.size)
        }
    }

    override fun createItemHolder(parent: ViewGroup, viewType: Int): BaseHolder<ViewBinding> {
        // viewType 100 builds the header layout and any other value the child layout. The item
        // class for each view type must match the cast in bindHolder.
        val holder: BaseHolder<ViewBinding> = if (viewType == 100) {
            BaseHolder(OneItemDetailHeadBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            BaseHolder(OneItemDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        return holder
    }
}
