package com.belnofen.manager.bean.base

/**
 * 返回包装类
 */
data class BaseResponse<T>(
    var data: T,
    var errorCode: Int = -1,
    var errorMsg: String = ""
)
