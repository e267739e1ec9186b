/*
 * Binds LockedBean rows for the app lock list, showing the icon, the name and a lock state that
 * switches the status text, its color and the trailing icon. createHolder records the status
 * text's original colors once, and bindItem restores them for unlocked rows, because a recycled
 * row may still hold the green set for a locked bean.
 */
package com.belnofen.manager.ui.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import coil.transform.RoundedCornersTransformation
import app.model.LockedBean
import app.ui.getGlobalString
import app.ui.getCompatColor
import com.belnofen.manager.R
import com.belnofen.manager.code.adapter.BaseAdapter
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.name.databinding.OneItemApplockBinding

class AppLockAdapter : BaseAdapter<LockedBean, OneItemApplockBinding>() {

    /**
     * Colors of itemAbDex as inflated, taken from the first holder built; null until createHolder
     * runs.
     */
    private var defaultDexColors: ColorStateList? = null

    override fun createHolder(group: ViewGroup, viewType: Int): BaseHolder<OneItemApplockBinding> {
        val inflater = LayoutInflater.from(group.context)
        // The binding is inflated reflectively; any failure is rethrown unchecked
        try {
            val binding = OneItemApplockBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, group, false) as OneItemApplockBinding
            // Read before any bind has recolored this view, so it holds the layout's own colors.
            if (defaultDexColors == null) defaultDexColors = binding.itemAbDex.textColors
            return BaseHolder(binding)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun bindItem(position: Int, b: OneItemApplockBinding, item: LockedBean) {
        val bean = item

        b.itemAbIcon.load(bean.icon) {
            transformations(RoundedCornersTransformation(topLeft = 8f, topRight = 8f, bottomLeft = 8f, bottomRight = 8f))
        }
        
        val isLock = bean.isLock
        if (isLock) {
            b.itemAbDex.text = getGlobalString(R.string.one_applock27)
            b.itemAbDex.setTextColor(getCompatColor(R.color.one_24CD68))
            b.itemSelect.load(R.drawable.one_app_lock_3)
        } else {
            b.itemAbDex.text = getGlobalString(R.string.one_applock26)
            defaultDexColors?.let { b.itemAbDex.setTextColor(it) }
            b.itemSelect.load(R.drawable.one_app_lock_9)
        }
        b.itemAbName.text = bean.name
    }
}
