package com.belnofen.manager.code.utils

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.belnofen.manager.code.ui.BaseActivity

internal class PageLogicAction(private val activity: Activity) : () -> Unit{
    override fun invoke() {
        // The cast throws unless activity is a BaseActivity.
        val v = (activity as BaseActivity<*>).getAppViewModel().avmAppBackListener
        v.value = true
    }
}
