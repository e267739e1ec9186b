/*
 * Binds rows of notification history, each showing the posting app's icon with rounded corners, a
 * title, a subtitle and the time it was posted. The icon is looked up from the installed app by
 * package name through AppUtils each time a row is bound. The title is looked up the same way when
 * the stored one is empty.
 */
package com.belnofen.manager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.belnofen.manager.code.adapter.BaseAdapter
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.name.databinding.OneItemNotfilockHomeBinding
import app.model.NotificationHistoryBean
import coil.transform.RoundedCornersTransformation

class NotfiHomeAdapter : BaseAdapter<NotificationHistoryBean, OneItemNotfilockHomeBinding>() {

    override fun createHolder(group: ViewGroup, viewType: Int): BaseHolder<OneItemNotfilockHomeBinding> {
        val inflater = LayoutInflater.from(group.context)
        try {
            // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) of the binding
            val binding = OneItemNotfilockHomeBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, group, false) as OneItemNotfilockHomeBinding
            return BaseHolder(binding)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun bindItem(position: Int, mBind: OneItemNotfilockHomeBinding, item: NotificationHistoryBean) {
        val bean = item
        val packageName = bean.packageName
        val drawable = AppUtils.getAppIcon(packageName)
        mBind.itemAbIcon.load(drawable) {
            // Each of the four corners gets the same radius of 8.
            transformations(RoundedCornersTransformation(8f, 8f, 8f, 8f))
        }
        // An empty stored title falls back to the app's name, so rows from notifications without a
        // title still show a label.
        val title = bean.title.ifEmpty { AppUtils.getAppName(packageName) }
        mBind.abName.text = title
        val subTitle = bean.subTitle
        mBind.abDex.text = subTitle

        // bean.time is read as epoch milliseconds and shown as month-day and 24-hour time, without
        // year or seconds.
        mBind.size.text = TimeUtils.millis2String(bean.time,"MM-dd HH:mm")


    }

}
