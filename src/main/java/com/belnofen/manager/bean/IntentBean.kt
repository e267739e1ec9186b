/*
 * Holds an AnimStyle, a FunctionEnum, a clean size and a lock flag as one Serializable value.
 */
package com.belnofen.manager.bean

import com.belnofen.manager.data.AnimStyle
import com.belnofen.manager.data.FunctionEnum
import java.io.Serializable

data class IntentBean(
    val animStyle: AnimStyle,
    val functionEnum: FunctionEnum,
    val cleanSize: Long = 0, // 清理大小
    val isLock: Boolean = false
) : Serializable
