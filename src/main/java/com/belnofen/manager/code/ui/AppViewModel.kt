/*
 * Holds app-wide LiveData flags and a permission refresh string in one ViewModel; BaseActivity and
 * BaseFragment fetch it with the App as the owner, so screens using them share one instance.
 */
package com.belnofen.manager.code.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AppViewModel : ViewModel() {
    val avmWebShowing by lazy { MutableLiveData<Boolean>() }
    val avmFinishTop by lazy { MutableLiveData<Boolean>() }
    val avmDataComplete by lazy { MutableLiveData<Boolean>() }
    val avmSplashOnForeground by lazy { MutableLiveData<Boolean>() }
    val avmAppBackListener by lazy { MutableLiveData<Boolean>() }
    val avmCloseSummons by lazy { MutableLiveData<Boolean>() }

    val amPermissionComplete by lazy { MutableLiveData<Boolean>() }
    val amPermissionRefresh by lazy { MutableLiveData<String>() }
}
