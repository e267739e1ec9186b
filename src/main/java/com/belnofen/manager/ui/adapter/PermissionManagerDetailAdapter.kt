/*
 * Binds a two-level permission list in which header rows show a group's icon, name, count and an
 * arrow, and child rows show one permission's title, description and a badge. createItemHolder
 * picks the layout from the view type. bindHolder then tells the two kinds apart by the binding
 * class the holder carries and casts the item to the bean that layout expects. Each time a header
 * is bound, its arrow angle is set from the bean's isExpanded flag.
 */
package com.belnofen.manager.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import coil.load
import com.belnofen.manager.R
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.code.adapter.BaseNodeAdapter
import com.belnofen.manager.name.databinding.OneItemPermissionManagerDetailChildBinding
import com.belnofen.manager.name.databinding.OneItemPermissionManagerDetailParentBinding
import app.base.BaseBean
import app.model.DetailParentPermissionBean
import app.model.DpBean
import app.ui.getCompatColor

class PermissionManagerDetailAdapter : BaseNodeAdapter<Any, ViewBinding>() {

    @SuppressLint("RestrictedApi")
    override fun bindHolder(holder: BaseHolder<ViewBinding>, position: Int, item: Any?) {
        // A null item, or one that is not a BaseBean, fails this cast with an exception.
        val bean = item as BaseBean
        when (val binding = holder.binding) {
            is OneItemPermissionManagerDetailParentBinding -> {
                // Header rows must carry a DetailParentPermissionBean, so a mismatch between view
                // type and bean throws here.
                val parentBean = bean as DetailParentPermissionBean
                binding.ivIcon.load(parentBean.icon)
                binding.name.text = parentBean.name
                binding.count.text = "${parentBean.dangerousCount}"
                // The first group is highlighted and has no divider line
                if (position == 0) {
                    binding.viewLine.visibility = View.GONE
                    binding.name.setTextColor(getCompatColor(R.color.one_ff675c))
                    binding.count.setTextColor(getCompatColor(R.color.one_ff675c))
                    binding.ivMark.load(R.drawable.one_down_detail_2)
                }else  {
                    // Every other header sets its colours, arrow and divider back explicitly,
                    // because a recycled view may still hold the highlighted look from position 0.
                    binding.viewLine.visibility = View.VISIBLE
                    binding.name.setTextColor(getCompatColor(R.color.one_333333))
                    binding.count.setTextColor(getCompatColor(R.color.one_333333))
                    binding.ivMark.load(R.drawable.one_down)
                }

                binding.ivMark.let { vi ->
                    val rotation = if (parentBean.isExpanded) 0f else -90f
                    ViewCompat.animate(vi)
                        .setDuration(200)
                        .setInterpolator(DecelerateInterpolator())
                        .rotation(rotation)
                        .start()
                }
            }
            is OneItemPermissionManagerDetailChildBinding -> {
                // Child rows must carry a DpBean, otherwise this cast throws.
                val dpBean = bean as DpBean

                binding.get.apply {
                    // The badge shows only for a permission the app holds.
                    visibility = if (dpBean.isGet) View.VISIBLE else View.GONE
                    // Type 1 gets the red style, and every other type value, including 0, gets the
                    // blue one.
                    if (dpBean.type == 1) {
                        setBackgroundResource(R.drawable.one_shape_style12)
                        setTextColor(getCompatColor(R.color.one_ff675c))
                    } else {
                        setBackgroundResource(R.drawable.one_shape_style13)
                        setTextColor(getCompatColor(R.color.one_478bff))
                    }
                }

                // A blank title or the literal text "null" shows as "--", and the description
                // below follows the same rule.
                binding.title.text = if (dpBean.title.isBlank() || dpBean.title == "null") "--" else dpBean.title
                binding.subTitle.text = if (dpBean.desc.isBlank() || dpBean.desc == "null") "--" else dpBean.desc
            }
        }
    }

    /**
     * Only view type 100 builds a header, and every other value falls through to the child layout.
     */
    override fun createItemHolder(parent: ViewGroup, viewType: Int): BaseHolder<ViewBinding> {
        // View type 100 is the group header row
        return if (viewType == 100) BaseHolder(
            OneItemPermissionManagerDetailParentBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        ) else BaseHolder(
            OneItemPermissionManagerDetailChildBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

}
