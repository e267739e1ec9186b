/*
 * Lists the ad placements, each with a numeric id and a type code that loaders pass to the
 * trackers.
 */
package com.belnofen.manager.ads.external

/**
 * The ids are distinct but not in declaration order; type follows the section comments: 1 for
 * interstitial, 0 for banner, 2 for native.
 */
enum class AdScene(val id: Int, val type: Int) {
    // 插屏
    APP_SPLASH_INTER(1, 1),             //開屏插屏
    APP_FRIST_SCAN_INT(2, 1),
    APP_INTER(4, 1),              //普通插屏广告
    APP_ROUNDING_INT(6, 1),
    APP_SUMMONS_INT(8, 1),                   //提醒插屏广告
    APP_FUN_SCAN_INT(9, 1),
    APP_FUN_BACK_INT(14, 1),
    APP_PERMISSIONS_INT(19, 1),             //权限插屏
    APP_PERMISSIONS_SPECIAL_INT(25, 1),             //特殊权限插屏
    // Banner
    APP_FUN_BANNER(7, 0),
    APP_FUN_BOTTOM_BANNER(3, 0),
    // Native
    APP_NATIVE(5, 2),             //普通原生
    APP_HOME_NATIVE(13, 2),                 //首页原生广告
    APP_EXIT_HINT_NATIVE(18, 2),                 //退出原生广告
    APP_NOT_CLEAN_NATIVE(26, 2)
}
