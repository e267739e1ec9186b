package com.belnofen.manager.code.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.model.DetailParentPermissionBean
import app.model.DpBean
import multi.MultiItem
import app.model.PermissionParentBean
import app.model.PermissionTagBean

/**
 * 可以显示折叠布局的适配器
 * @param A 条目类型
 * @param VB : ViewBinding
 */
abstract class BaseNodeAdapter<A, VB : ViewBinding> : BaseAdapter<A, VB>() {

    /**
     * Only non-empty types reach here; type 0 gets the base placeholder holder.
     */
    final override fun createHolder(group: ViewGroup, viewType: Int) = createItemHolder(group, viewType)

    /**
     * 创建ItemViewHolder
     * @param parent ViewGroup
     * @param viewType Int
     * @return BaseHolder
     */
    abstract fun createItemHolder(parent: ViewGroup, viewType: Int): BaseHolder<VB>

    /**
     * Left empty because onBindViewHolder here calls bindHolder, which also gets the holder and
     * position.
     */
    final override fun bindItem(position: Int, mBind: VB, item: A) {

    }

    final override fun onBindViewHolder(holder: BaseHolder<VB>, position: Int) {
        val size = items?.size ?: 0
        // With an empty list, position 0 is the placeholder row and has no item.
        if (position == 0 && size == 0) return
        bindHolder(holder, position, items[position])
        holder.itemView.setOnClickListener(View.OnClickListener {
            listener?.onItemClick(it, position)
        })
    }

    /**
     * bindHolder抽象回调方法
     * @param holder BaseHolder<VB>
     * @param position Int
     * @param item A?
     */
    abstract fun bindHolder(holder: BaseHolder<VB>, position: Int, item: A?)

    companion object {
        // 父条目
        private const val VIEWTYPE_HEADER = 100

        // 子条目
        private const val VIEWTYPE_CHILD = 101
    }

    /**
     * 当树形结构包含多个类型时，用此方法确定item类型
     * @return Int
     */
    final override fun getItemViewType(position: Int): Int {
        // Parent beans and MultiItem headers map to 100, tag and DpBean items to 101. Any other item
        // falls back to base type 1, and an empty list to 0.
        return if (items?.size?.let { it > 0 } == true) {
            val item = items?.get(position)
            if (item is PermissionParentBean || item is DetailParentPermissionBean || (item is MultiItem && item.isHeader())) {
                VIEWTYPE_HEADER
            } else if (item is PermissionTagBean || item is DpBean) {
                VIEWTYPE_CHILD
            } else {
                super.getItemViewType(position)
            }
        } else super.getItemViewType(position)
    }
}
