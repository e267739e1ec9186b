/*
 * Sets avmSplashOnForeground to true on the splash view model; the cast throws unless activity is
 * a SplashActivity.
 */
package com.belnofen.manager.code.utils

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.belnofen.manager.ui.activity.SplashActivity

internal class SplashLogicAction(private val activity: Activity) : () -> Unit{
    override fun invoke() {
        (activity as SplashActivity).getAppViewModel().avmSplashOnForeground.value = true
    }
}
