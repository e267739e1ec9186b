/*
 * Binds NotificationLockedBean rows, each with a rounded icon, a name and an on/off indicator
 * shown through the View selected state. The icon and name come from the bean's nullable info,
 * while the indicator reflects isSwitchOn.
 */
package com.belnofen.manager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.belnofen.manager.code.adapter.BaseAdapter
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.name.databinding.OneItemNotfilockSetBinding
import app.model.NotificationLockedBean
import coil.transform.RoundedCornersTransformation

class NotificationSetAdapter(

) : BaseAdapter<NotificationLockedBean, OneItemNotfilockSetBinding>() {

    override fun createHolder(group: ViewGroup, viewType: Int): BaseHolder<OneItemNotfilockSetBinding> {
        val inflater = LayoutInflater.from(group.context)
        try {
            // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) of the binding
            val binding = OneItemNotfilockSetBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, group, false) as OneItemNotfilockSetBinding
            return BaseHolder(binding)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun bindItem(position: Int, mBind: OneItemNotfilockSetBinding, item: NotificationLockedBean) {
        val bean = item
        bean.let {
            // When info is null, both the icon data and the name become null, and a null text
            // leaves the TextView empty.
            mBind.itemAbIcon.load(it.info?.icon) {
                transformations(RoundedCornersTransformation(8f, 8f, 8f, 8f))
            }
            mBind.abName.text = it.info?.name
            val isSwitchOn = it.isSwitchOn
            // Only the displayed state is set here, and nothing in this method changes isSwitchOn.
            mBind.select.isSelected = isSwitchOn
        }
    }

}
