/*
 * Loads the user-installed apps that appear in the launcher and lets the list UI keep at most one
 * of them selected. getInstallApp runs on the IO dispatcher, drops system apps and this app's own
 * package, and turns each entry into a SoftWareBean carrying a formatted package size and an age
 * label. It then publishes the whole list through installedApps. singleSelect works directly on
 * the adapter's items, flipping their selected flags and refreshing rows, and reports the chosen
 * package's byte size, or 0 on deselect, through selectedSize.
 */
package com.belnofen.manager.ui.model

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.SoftWareBean
import app.ui.getGlobalString
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.belnofen.manager.R
import com.belnofen.manager.code.ext.getLauncherApps
import com.belnofen.manager.ui.adapter.SoftwareAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SoftwareViewModel : ViewModel() {

    /**
     * The list is posted once per load and replaces the previous one wholesale.
     */
    val installedApps = MutableLiveData<List<SoftWareBean>>()
    val selectedSize = MutableLiveData<Long>()

    fun getInstallApp() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val appList = getLauncherApps()
                val newList = ArrayList<SoftWareBean>()
                appList.forEach {
                    if (!AppUtils.isAppSystem(it.packageName) && it.packageName != Utils.getApp().packageName) {
                        val name = it.name
                        val icon = it.icon
                        val sourceDir = it.packagePath
                        // Despite its name, this is the human-readable size of the package file at
                        // packagePath.
                        val dataDir = ConvertUtils.byte2FitMemorySize(FileUtils.getLength(sourceDir))
                        val runTime = FileUtils.getFileLastModified(it.packagePath)
                        // Hours since the package file was last modified, bucketed into day / week / month / half year / year
                        val time = ((System.currentTimeMillis() - runTime) / 3600000).toInt()
                        // Integer division truncates, so 23.9 hours counts as 23. For example, a
                        // file modified 200 hours ago fails the 168 test but passes the 744 test,
                        // so it gets one_hint_time_3.
                        val youTime = when {
                            time <= 24 -> getGlobalString(R.string.one_hint_time_1)
                            time < 168 -> getGlobalString(R.string.one_hint_time_2)
                            time < 744 -> getGlobalString(R.string.one_hint_time_3)
                            time < 4392 -> getGlobalString(R.string.one_hint_time_4)
                            time < 8760 -> getGlobalString(R.string.one_hint_time_5)
                            else -> getGlobalString(R.string.one_hint_time_6)
                        }
                        val runInfo = youTime
                        val packagePath = it.packagePath
                        newList.add(SoftWareBean(name, icon, packagePath, it.packageName, dataDir, runInfo))
                    }
                }
                // postValue is used because this runs off the main thread; if no app qualifies, an
                // empty list is posted.
                installedApps.postValue(newList)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun singleSelect(adapter: SoftwareAdapter, position: Int) {
        viewModelScope.launch {
            val item = adapter.items[position]
            if (!item.selected) {
                // Clears any other selected row first so at most one item stays selected.
                adapter.items.forEachIndexed { index, softWareBean ->
                    if (softWareBean.selected && index != position) {
                        softWareBean.selected = false
                        withContext(Dispatchers.Main) { adapter.notifyItemChanged(index) }
                    }
                }
                item.selected = true
                adapter.notifyItemChanged(position)
                // Reads the package file's length in bytes for the newly selected item.
                val size = FileUtils.getLength(item.packagePath)
                selectedSize.postValue(size)
            } else {
                item.selected = false
                withContext(Dispatchers.Main) { adapter.notifyItemChanged(position) }
                // Zero signals that nothing is selected now.
                selectedSize.postValue(0)
            }
        }
    }

}
