package com.belnofen.manager.ui.model

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.SoftWareBean
import util.ResStrings
import com.blankj.utilcode.util.d_2
import com.blankj.utilcode.util.e_2
import com.blankj.utilcode.util.f_2
import com.blankj.utilcode.util.t_2
import com.belnofen.manager.R
import com.belnofen.manager.code.ext.getLauncherApps
import com.belnofen.manager.ui.adapter.SoftwareAdapter
import gb.l0_2
import jb.k_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SoftwareViewModel : ViewModel() {

    val installedApps = MutableLiveData<List<SoftWareBean>>()
    val selectedSize = MutableLiveData<Long>()

    fun getInstallApp() {
        viewModelScope.launch {
            withContext(l0_2.a) {
                val appList = getLauncherApps()
                val newList = ArrayList<SoftWareBean>()
                appList.forEach {
                    if (!d_2.f(it.packageName) && it.packageName != t_2.a().packageName) {
                        val name = it.name
                        val icon = it.icon
                        val sourceDir = it.packagePath
                        val dataDir = e_2.a(f_2.g(sourceDir))
                        val runTime = f_2.f(it.packagePath)
                        // Hours since the package file was last modified, bucketed into day / week / month / half year / year
                        val time = ((System.currentTimeMillis() - runTime) / 3600000).toInt()
                        // Thresholds are in hours: 168 = 7×24, 744 = 31×24, 4392 = 183×24, 8760 =
                        // 365×24. Only the first test is inclusive, so 24 hours still counts as
                        // the first bucket, and 200 hours falls under one_hint_time_3.
                        val youTime = when {
                            time <= 24 -> ResStrings.getGlobalString(R.string.one_hint_time_1)
                            time < 168 -> ResStrings.getGlobalString(R.string.one_hint_time_2)
                            time < 744 -> ResStrings.getGlobalString(R.string.one_hint_time_3)
                            time < 4392 -> ResStrings.getGlobalString(R.string.one_hint_time_4)
                            time < 8760 -> ResStrings.getGlobalString(R.string.one_hint_time_5)
                            else -> ResStrings.getGlobalString(R.string.one_hint_time_6)
                        }
                        val runInfo = youTime
                        val packagePath = it.packagePath
                        newList.add(SoftWareBean(name, icon, packagePath, it.packageName, dataDir, runInfo))
                    }
                }
                // postValue delivers to observers on the main thread whatever dispatcher this
                // block runs on. Each call replaces the previous list with a fresh one.
                installedApps.postValue(newList)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun singleSelect(adapter: SoftwareAdapter, position: Int) {
        viewModelScope.launch {
            val item = adapter.items[position]
            if (!item.selected) {
                // Clears every other selection before marking this one.
                adapter.items.forEachIndexed { index, softWareBean ->
                    if (softWareBean.selected && index != position) {
                        softWareBean.selected = false
                        withContext(k_2.a) { adapter.notifyItemChanged(index) }
                    }
                }
                item.selected = true
                adapter.notifyItemChanged(position)
                val size = f_2.g(item.packagePath)
                selectedSize.postValue(size)
            } else {
                item.selected = false
                withContext(k_2.a) { adapter.notifyItemChanged(position) }
                // Zero signals that nothing is selected.
                selectedSize.postValue(0)
            }
        }
    }

}
