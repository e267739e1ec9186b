/*
 * Binds language rows where the country text and a select icon follow LanguageBean.isSelect.
 * Selected rows turn green, and other rows go back to the text color the layout gave the view.
 * That original color is stored in the TextView's tag on first bind. The tag stays with the
 * recycled view, so it is read back on every later bind.
 */
package com.belnofen.manager.ui.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import com.belnofen.manager.R
import com.belnofen.manager.code.adapter.BaseAdapter
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.name.databinding.OneItemLanguageSetBinding
import app.model.LanguageBean
import app.ui.getCompatColor

class LanguageAdapter : BaseAdapter<LanguageBean, OneItemLanguageSetBinding>() {

    override fun createHolder(group: ViewGroup, viewType: Int): BaseHolder<OneItemLanguageSetBinding> {
        val inflater = LayoutInflater.from(group.context)
        try {
            // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) of the binding
            val binding = OneItemLanguageSetBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, group, false) as OneItemLanguageSetBinding
            return BaseHolder(binding)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun bindItem(position: Int, mBind: OneItemLanguageSetBinding, item: LanguageBean) {
        val bean = item
        val country = bean.country
        mBind.countyText.let {
            it.text = country
            val isSelect = bean.isSelect
            // The icon's look follows its View selected state.
            mBind.selectIcon.isSelected = isSelect
            // The layout's text color is kept on first bind and restored for unselected rows.
            if (it.tag == null) it.tag = it.textColors
            if (bean.isSelect) {
                it.setTextColor(getCompatColor(R.color.one_24CD68))
            } else {
                // The cast holds because, when the tag was empty, it was set to the view's
                // ColorStateList just above.
                it.setTextColor(it.tag as ColorStateList)
            }
        }

    }

}
