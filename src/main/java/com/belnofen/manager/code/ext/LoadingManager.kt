/*
 * Shows and hides one shared Loading view, created lazily from the application context. It is
 * inserted into a RecyclerView's parent with the list's layout params and later removed from
 * there. Because the instance is shared, it can sit in only one parent at a time.
 */
package com.belnofen.manager.code.ext

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.belnofen.manager.appContext
import com.belnofen.manager.ui.widget.Loading

object LoadingManager {
    private val loadingView by lazy { Loading(appContext()) }

    /**
     * 移除loading
     */
    fun removeLoadingView(view: RecyclerView) {
        val parentImpl = view.parent
        if (parentImpl !is ViewGroup) return
        val count = parentImpl.childCount
        if (count > 0) {
            // Scans from the last child down, removes only the first match, then makes the list
            // visible.
            for (i in count - 1 downTo 0) {
                val child = parentImpl.getChildAt(i)
                if (child == loadingView) {
                    parentImpl.removeViewAt(i)
                    break
                }
            }
            view.visibility = View.VISIBLE
        }
    }

    /**
     * 添加loading
     */
    fun addLoadingView(view: RecyclerView) {
        // If the shared view is still attached elsewhere, addView throws; the error is logged and
        // nothing is added.
        runCatching {
            val parentImpl = view.parent
            if (parentImpl !is ViewGroup) return
            val layoutParams = view.layoutParams
            parentImpl.addView(loadingView, layoutParams)
        }.onFailure {
            LogUtils.a(it.message.toString())
        }
    }
}
