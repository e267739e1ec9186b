/*
 * Holds a lazily created LiveData list of scanned apps for observers.
 */
package com.belnofen.manager.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.trustlook.sdk.data.AppInfo

class VirusResultViewModel : ViewModel() {
    val listAppInfo by lazy { MutableLiveData<List<AppInfo>>() }
}
