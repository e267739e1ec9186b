package com.belnofen.manager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import coil.load
import model.DetailHeadBean
import model.DetailItemBean
import ui.setDebouncedClick
import com.blankj.utilcode.util.e_2
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.code.adapter.BaseNodeAdapter
import com.belnofen.manager.name.databinding.OneItemDetailHeadBinding
import com.belnofen.manager.name.databinding.OneItemDetailItemBinding

/**
 * Two-level list of DetailHeadBean headers and DetailItemBean children. click gets the header's
 * current expanded state and position, and the caller does the expanding.
 */
class DetailDataAdapter(val click: (expanded: Boolean, position: Int) -> Unit) : BaseNodeAdapter<Any, ViewBinding>() {

    override fun onBindCustomViewHolder(holder: BaseHolder<ViewBinding>, position: Int, item: Any) {
        val binding = holder.binding

        if (binding is OneItemDetailHeadBinding) {
            val bean = item as DetailHeadBean
            binding.loadingImage.isSelected = bean.isSelected
            binding.mainNameText.text = bean.title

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
            val bean = item as DetailItemBean
            binding.itemAbIcon.load(bean.icon)
            binding.nameText.text = bean.name
            binding.selectIcon.isSelected = bean.isSelected
            binding.sizeText.text = e_2.a(bean.size)
        }
    }

    override fun createItemHolder(parent: ViewGroup, viewType: Int): BaseHolder<ViewBinding> {
        // viewType 100 builds the header layout and any other value the child layout. The item
        // class for each view type must match the cast in onBindCustomViewHolder.
        val holder: BaseHolder<ViewBinding> = if (viewType == 100) {
            BaseHolder(OneItemDetailHeadBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            BaseHolder(OneItemDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        return holder
    }
}
