/*
 * Turns each PermissionConstEnum entry into a PermissionIntentBean carrying its icon, formatted
 * name and intent. The list is built on the IO dispatcher in enum order and posted to
 * permissionConsts for the UI.
 */
package com.belnofen.manager.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.PermissionIntentBean
import app.ui.formatString
import com.belnofen.manager.data.PermissionConstEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PermissionChildThreeViewModel:ViewModel() {

    val permissionConsts = MutableLiveData<List<PermissionIntentBean>>()


    fun loadPermissionList() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val beans = mutableListOf<PermissionIntentBean>()
                PermissionConstEnum.values().forEach {
                    beans.add(
                        PermissionIntentBean(
                            icon = it.drawable,
                            name = formatString(it.typeName),
                            intent = it.intent
                        )
                    )
                }
                // postValue is needed off the main thread; each load replaces the whole list.
                permissionConsts.postValue(beans)
            }
        }
    }


}
