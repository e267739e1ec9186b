/*
 * Shows video files as list rows: createHolder inflates one row binding and wraps it in a
 * BaseHolder, then bindItem copies a FileBean's thumbnail, selection flag, name, time text and
 * size into that row. Any exception from the reflective inflate call is rethrown as a
 * RuntimeException, so a broken binding fails loudly when the holder is created.
 */
package com.belnofen.manager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.ConvertUtils
import com.belnofen.manager.code.adapter.BaseAdapter
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.name.databinding.OneItemVideoBinding
import app.util.FetcherFactory
import app.model.FileBean

class VideoAdapter : BaseAdapter<FileBean, OneItemVideoBinding>() {
    override fun createHolder(group: ViewGroup, viewType: Int): BaseHolder<OneItemVideoBinding> {
        val inflater = LayoutInflater.from(group.context)
        try {
            // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) reflectively
            val binding = OneItemVideoBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, group, false) as OneItemVideoBinding
            return BaseHolder(binding)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun bindItem(
        position: Int, mBind: OneItemVideoBinding, item: FileBean
    ) {
        val iconView = mBind.itemAbIcon
        // The thumbnail is loaded from the file path through a decoder from FetcherFactory, with
        // all four corners rounded by 15 and the image scaled to fill the view.
        iconView.load(item.path) {
            decoderFactory(FetcherFactory())
            transformations(RoundedCornersTransformation(15f, 15f, 15f, 15f))
            scale(Scale.FILL)
        }
        // This is set on every bind, so a reused row shows this item's selection and not the state
        // of the item it held before.
        mBind.itemSelect.isSelected = item.isSelected
        mBind.abName.text = item.name
        mBind.abDex.text = item.useTime
        // Turns the raw byte count into a size string with a fitting unit.
        mBind.itemSize.text = ConvertUtils.byte2FitMemorySize(item.size)
    }


}
