/*
 * Holds a single integer page-update type, defaulting to zero.
 */
package com.belnofen.manager.bean

/**
 * 页面更新类型
 */
data class StateBean(val type: Int = 0) {
    companion object
}
