/*
 * Specializes the base adapter for lists that mix header and child items. getItemViewType asks
 * each MultiItem whether it is a header and returns 100 or 101, and those types reach
 * createItemHolder. onBindViewHolder hands the holder and item to bindHolder instead of bindItem.
 * When attached to a grid, header rows and the empty placeholder span the full width.
 */
package com.belnofen.manager.code.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import multi.MultiItem

/**
 * 多布局适配器，需要区分holder
 * @param BH : MultiItem 返回结果类（继承MultiItem）
 * @param VB : ViewBinding  页面binding
 */
abstract class BaseMultiAdapter<BH : MultiItem, VB : ViewBinding> : BaseAdapter<BH, VB>() {

    final override fun createHolder(group: ViewGroup, viewType: Int) = createItemHolder(group, viewType)

    /**
     * 创建ItemViewHolder
     * @param parent ViewGroup
     * @param viewType Int
     * @return BaseHolder
     */
    abstract fun createItemHolder(parent: ViewGroup, viewType: Int): BaseHolder<VB>

    /**
     * Left empty because onBindViewHolder in this class calls bindHolder and not this method.
     */
    final override fun bindItem(position: Int, mBind: VB, item: BH) {

    }

    final override fun onBindViewHolder(holder: BaseHolder<VB>, position: Int) {
        val size = items?.size ?: 0
        if (position == 0 && size == 0) return
        // Indexes by the bind position rather than the holder's adapter position.
        val item = items[position]
        bindHolder(holder, item)
        holder.itemView.setOnClickListener(View.OnClickListener {
            listener?.onItemClick(it, position)
        })
    }

    /**
     * bindHolder抽象回调方法
     * @param holder BaseHolder<VB>
     * @param item BH
     */
    abstract fun bindHolder(holder: BaseHolder<VB>, item: BH)

    companion object {
        private const val VIEWTYPE_HEADER = 100
        private const val VIEWTYPE_CHILD = 101
    }

    final override fun getItemViewType(position: Int): Int {
        // Only a non-empty list is consulted; an empty one falls back to the base type 0, the
        // placeholder.
        return if (items?.size?.let { it > 0 } == true) {
            val item: BH? = items?.get(position)
            if (item?.isHeader() == true) VIEWTYPE_HEADER else VIEWTYPE_CHILD
        } else super.getItemViewType(position)
    }

    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            manager.spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Headers and the lone placeholder row take every span, and other rows
                        // take one; with spanCount 3, a header fills a whole line and children sit
                        // three across.
                        return if (VIEWTYPE_HEADER == getItemViewType(position) || items?.size?.let { it <= 0 } != false) {
                            manager.spanCount
                        } else {
                            1
                        }
                    }
                }
        }
    }
}
