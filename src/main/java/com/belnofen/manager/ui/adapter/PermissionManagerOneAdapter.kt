/*
 * Shows one row per app with its icon, name and a count of sensitive permissions. createHolder
 * builds each row's binding by reflection, and bindItem fills it from a PermissionInfoBean,
 * looking up the icon by package name.
 */
package com.belnofen.manager.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.blankj.utilcode.util.AppUtils
import com.belnofen.manager.R
import com.belnofen.manager.bean.PermissionInfoBean
import com.belnofen.manager.code.adapter.BaseAdapter
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.name.databinding.OneItemPermissionManagerOneBinding
import app.ui.getGlobalString

class PermissionManagerOneAdapter : BaseAdapter<PermissionInfoBean, OneItemPermissionManagerOneBinding>() {

    override fun createHolder(group: ViewGroup, viewType: Int): BaseHolder<OneItemPermissionManagerOneBinding> {
        val inflater = LayoutInflater.from(group.context)
        // Boolean::class.java is the primitive boolean here, matching the static method, so invoke
        // takes a null receiver. Any failure to find or call it is rethrown unchecked, so holder
        // creation crashes instead of returning a half-built row.
        try {
            // Inflate the binding through its static inflate(LayoutInflater, ViewGroup, boolean)
            val binding = OneItemPermissionManagerOneBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, group, false) as OneItemPermissionManagerOneBinding
            return BaseHolder(binding)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(position: Int, binding: OneItemPermissionManagerOneBinding, item: PermissionInfoBean) {
        // The icon is fetched from the installed package by name each time the row binds, not read
        // from the bean.
        binding.itemAbIcon.load(AppUtils.getAppIcon(item.pckName))
        binding.abName.text = item.appName
        // The label is the count followed by a localized phrase, so a count of 3 gives "3 " plus
        // that phrase.
        binding.abDex.text = "${item.dangerousCount} ${getGlobalString(R.string.one_sensitive_permissions)}"
    }

}
