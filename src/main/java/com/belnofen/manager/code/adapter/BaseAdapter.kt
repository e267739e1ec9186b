/*
 * Adapts a mutable list to RecyclerView rows through ViewBinding holders, and reserves view type 0
 * for a single placeholder row when the list is empty. Subclasses supply createHolder for real
 * rows and bindItem to fill them. onBindViewHolder passes each row's binding and item to bindItem,
 * then attaches a click handler that forwards to listener.
 */
package com.belnofen.manager.code.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.belnofen.manager.name.databinding.OneLayoutBaseEmptyBinding
import listener.OnItemClickListener

/**
 * 接口适配器
 * @param bean 返回结果类
 * @param VB : ViewBinding 页面binding
 */
abstract class BaseAdapter<bean, VB : ViewBinding> : RecyclerView.Adapter<BaseHolder<VB>>() {

    @JvmField
    var items: MutableList<bean> = arrayListOf<bean>()

    /**
     * 点击事件
     */
    var listener: OnItemClickListener? = null

    /**
     * 设置数据
     * @param value MutableList<bean>
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(value: MutableList<bean>) {
        items = value
        notifyDataSetChanged()
    }

    /**
     * An empty list still reports one row so the placeholder shows; for example, zero items gives
     * a count of 1, and three items gives 3.
     */
    final override fun getItemCount(): Int = if (items?.size?.let { it <= 0 } != false) 1 else items.size

    /**
     * Type 0 marks the placeholder row, which onCreateViewHolder builds from the empty layout;
     * every data row gets type 1.
     */
    override fun getItemViewType(position: Int): Int = if (items?.size?.let { it <= 0 } != false) 0 else 1

    final override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): BaseHolder<VB> {
        return when (viewtype) {
            0 -> {
                val emptyViewBinding = OneLayoutBaseEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder<VB>(emptyViewBinding)
            }

            else -> createHolder(parent, viewtype)
        }
    }

    /**
     * 创建ItemViewHolder
     * @param parent ViewGroup
     * @param viewType Int
     * @return BaseHolder
     */
    abstract fun createHolder(parent: ViewGroup, viewType: Int): BaseHolder<VB>

    override fun onBindViewHolder(holder: BaseHolder<VB>, position: Int) {
        val size = items?.size ?: 0
        // The placeholder row has no item behind it, so binding stops here.
        if (position == 0 && size == 0) return
        val mPosition = holder.adapterPosition
        // Indexes items by the holder's adapter position, while the click handler below reports
        // the position passed to this call.
        val item = items[holder.adapterPosition]
        bindItem(mPosition, holder.binding, item)
        holder.itemView.setOnClickListener(View.OnClickListener {
            listener?.onItemClick(it, position)
        })
    }

    /**
     * bindItem抽象回调方法
     * @param position Int
     * @param binding VB
     * @param item bean
     */
    abstract fun bindItem(position: Int, binding: VB, item: bean)
}
