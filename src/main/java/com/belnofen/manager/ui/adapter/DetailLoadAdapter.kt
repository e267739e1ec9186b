/*
 * Shows LoadingBean rows whose status icon either spins while loading or shows a finished mark.
 * The running animator is kept on the bean in anim, so the next bind of that bean can cancel it
 * before changing the icon or starting another.
 */
package com.belnofen.manager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import app.model.LoadingBean
import com.belnofen.manager.R
import com.belnofen.manager.code.adapter.BaseAdapter
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.code.ext.createRotateAnimator
import com.belnofen.manager.name.databinding.OneItemDetailLoadingBinding

class DetailLoadAdapter : BaseAdapter<LoadingBean, OneItemDetailLoadingBinding>() {

    override fun createHolder(group: ViewGroup, viewType: Int): BaseHolder<OneItemDetailLoadingBinding> {
        val inflater = LayoutInflater.from(group.context)
        // The binding is inflated reflectively; any failure is rethrown unchecked
        try {
            val binding = OneItemDetailLoadingBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, group, false) as OneItemDetailLoadingBinding
            return BaseHolder(binding)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun bindItem(position: Int, b: OneItemDetailLoadingBinding, bean: LoadingBean) {
        b.itemAbIcon.load(bean.icon)
        b.mainNameText.text = bean.name

        if (bean.loadComplete) {
            // Stopping the spin can leave the view at any angle, so rotation goes back to 0 before
            // the done icon is shown.
            bean.anim?.cancel()
            b.loadingImage.rotation = 0f
            b.loadingImage.load(R.drawable.one_select)
        } else {
            b.loadingImage.load(R.drawable.one_clean_laoding)
            // Cancelled before the new start so a rebind of the same bean doesn't run a second
            // animator on top of the first.
            bean.anim?.cancel()
            b.loadingImage.createRotateAnimator().also { bean.anim = it }.start()
        }
    }
}
