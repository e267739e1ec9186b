package com.belnofen.manager.code.utils

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.belnofen.manager.code.ui.BaseActivity

internal class PageLogicAction(private val activity: Activity) : () -> Unit{
    override fun invoke() {
        // The casts throw unless activity is a BaseActivity and the held value is a
        // MutableLiveData.
        val v = ((activity as BaseActivity).appViewModel.pageLogicLiveData.value as MutableLiveData<Boolean>)
        v.value = true
    }
}
