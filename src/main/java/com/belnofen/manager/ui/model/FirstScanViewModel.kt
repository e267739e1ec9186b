/*
 * Builds six device facts (model, OS release, screen size, density, memory use and a fixed result
 * string) and reveals them one at a time as a timed scan. startLoading posts the list to
 * scanItems, whose observer is expected to fill the adapter. It then clears the next row's loading
 * flag every 1300 ms on the main thread and calls onFinished after the last row.
 */
package com.belnofen.manager.ui.model

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ScreenUtils
import com.belnofen.manager.R
import com.belnofen.manager.appContext
import com.belnofen.manager.ui.adapter.FirstScanAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.ScanBean
import app.ui.getGlobalString

class FirstScanViewModel : ViewModel() {
    val scanItems = MutableLiveData<List<ScanBean>>()

    private val loadingList by lazy {
        // The model text loses all whitespace, so "Pixel 7" becomes "Pixel7". Memory use is the
        // used share of total RAM: a total of 8000 with 2000 available gives "75.00%".
        listOf( ScanBean(R.drawable.one_scan_1, getGlobalString(R.string.one_scan),
                Build.MODEL?.trim()?.replace("\\s*".toRegex(), "") ?: ""),
            ScanBean(R.drawable.one_scan_2, getGlobalString(R.string.one_scan1), Build.VERSION.RELEASE),
            ScanBean(R.drawable.one_scan_3, getGlobalString(R.string.one_scan2),
                "${ScreenUtils.getScreenWidth()}*${ScreenUtils.getScreenHeight()}"),
            ScanBean(R.drawable.one_scan_4, getGlobalString(R.string.one_scan3),
                Resources.getSystem().displayMetrics.densityDpi.toString()),
            ScanBean(R.drawable.one_scan_5, getGlobalString(R.string.one_scan4),
                "${appContext().let { context ->
                    val memInfo = ActivityManager.MemoryInfo()
                    (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.getMemoryInfo(memInfo)
                    val total = memInfo.totalMem
                    "%.2f%%".format((total - memInfo.availMem).toFloat() / total * 100)
                }}"),
            ScanBean(R.drawable.one_scan_6, getGlobalString(R.string.one_scan5),
                getGlobalString(R.string.one_outcome_16)
            ))
    }

    fun startLoading(scanAdapter: FirstScanAdapter, onFinished: () -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Wrapping the single list in listOf makes this loop run once, with index 0, so
                // the 500 ms pause never applies here.
                listOf(loadingList).forEachIndexed { index, list ->
                    if (index != 0) {
                        delay(500)
                    }
                    // postValue is needed off the main thread, and observers receive the copy
                    // later.
                    scanItems.postValue(list.toMutableList())

                    // 逐项延时后结束该项的加载状态
                    list.forEachIndexed { position, _ ->
                        delay(1300)

                        if (position < list.size) {
                            withContext(Dispatchers.Main) {
                                // Skips rows the adapter does not hold yet, since delivery of the
                                // posted list can lag behind this loop.
                                if (position < scanAdapter.items.size) {
                                    scanAdapter.items[position].loading = false
                                    scanAdapter.notifyItemChanged(position)
                                }
                            }
                        }
                    }
                }
            }

            // Runs only after the IO block returns, once every row's flag is cleared, on the
            // scope's main dispatcher.
            onFinished()
        }
    }
}
