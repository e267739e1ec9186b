/*
 * Opens a function screen: starts the given activity in a new task and marks the matching entries
 * in ExitHomeUtils.exitData as shown. Logs a push event only for launches not made by the user,
 * then closes the host if it is an AnimActivity.
 */
package com.belnofen.manager.code.ext

import analytics.LogKeys
import androidx.appcompat.app.AppCompatActivity
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.code.utils.ExitHomeUtils
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.ui.activity.AnimActivity
import app.ui.startNewTaskActivity

class JumpFunctionAction(
    private val activityClass: Class<out BaseActivity<*>>,
    private val functionType: FunctionEnum,
    private val fromUser: Boolean,
    private val activity: AppCompatActivity
) :
    () -> Unit {
    override fun invoke() {
        startNewTaskActivity(activityClass)
        // Every entry with the same functionType is marked, not only the first.
        ExitHomeUtils.exitData.value.forEach {
            if (it.functionType == functionType) {
                it.isShow = true
            }
        }
        if (!fromUser) {
            PushUtils.pushLog(
                LogKeys.LOG_NAME,
                LogKeys.CLEAN_TYPE to functionType.typeId.toString()
            )
        }
        // Only an AnimActivity host is finished; any other host stays on the back stack.
        if (activity is AnimActivity) activity.finish()
    }
}
