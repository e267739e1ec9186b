/*
 * Binds a two-level list in which header rows show a permission group's icon, name, count and an
 * arrow, and child rows show an app with its icon, name and sensitive-permission count.
 * createItemHolder chooses the layout from the view type. bindHolder then dispatches on the
 * binding class and casts the item to PermissionParentBean or PermissionTagBean to match. The
 * header arrow is rotated from each bean's isExpanded flag on every bind.
 */
package com.belnofen.manager.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import coil.load
import com.blankj.utilcode.util.AppUtils
import com.belnofen.manager.R
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.code.adapter.BaseNodeAdapter
import com.belnofen.manager.name.databinding.OneItemPermissionManagerSecondChildBinding
import com.belnofen.manager.name.databinding.OneItemPermissionManagerSecondParentBinding
import app.base.BaseBean
import app.model.PermissionParentBean
import app.model.PermissionTagBean
import app.ui.getGlobalString

class PermissionManagerSecondAdapter : BaseNodeAdapter<Any, ViewBinding>() {

    @SuppressLint("RestrictedApi")
    override fun bindHolder(holder: BaseHolder<ViewBinding>, position: Int, item: Any?) {
        // A null item, or one that is not a BaseBean, fails here, and the casts below also require
        // the bean type to match the row's layout.
        val bean = item as BaseBean
        when (val binding = holder.binding) {
            is OneItemPermissionManagerSecondParentBinding -> {
                val parentBean = bean as PermissionParentBean
                binding.ivIcon.load(parentBean.icon)
                binding.tvName.text = parentBean.name
                binding.tvCount.text = "${parentBean.dangerousCount}"
                // Expanded headers rest at 0 degrees and collapsed ones at -90, reached through a
                // 200 ms decelerating rotation from the view's present angle.
                binding.ivMark.let { vi ->
                    val rotation = if (parentBean.isExpanded) 0f else -90f
                    ViewCompat.animate(vi)
                        .setDuration(200)
                        .setInterpolator(DecelerateInterpolator())
                        .rotation(rotation)
                        .start()
                }
            }

            is OneItemPermissionManagerSecondChildBinding -> {
                val childBean = bean as PermissionTagBean
                // The app icon is looked up by package name each time the row binds.
                binding.itemAbIcon.load(AppUtils.getAppIcon(childBean.pckName))
                binding.itemAbName.text = childBean.appName
                binding.itemAbDex.text =
                    "${childBean.dangerousCount} ${getGlobalString(R.string.one_sensitive_permissions)}"
            }
        }
    }

    /**
     * View type 100 alone yields a header, and any other value yields a child row.
     */
    override fun createItemHolder(parent: ViewGroup, viewType: Int): BaseHolder<ViewBinding> {
        // View type 100 is the group header row
        return if (viewType == 100)
            BaseHolder(
                OneItemPermissionManagerSecondParentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        else
            BaseHolder(
                OneItemPermissionManagerSecondChildBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
    }
}
