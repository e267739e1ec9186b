/*
 * Maps each entry to a numeric typeId, the FunctionEnum feature it opens, and three LogKeys event
 * names: one for when its condition is met, one for when it is shown and one for when it is
 * clicked. The typeIds run from 1012 to 1027 and each is used once, but not in declaration order.
 * VirusScanTimeOut is 1027 yet sits before RealCleanupTimeOut at 1019, so look entries up by
 * typeId, not by ordinal.
 */
package com.belnofen.manager.data

import analytics.LogKeys

enum class FCMEnum(
    val typeId: Int,
    val funType: FunctionEnum,
    val condId:String,
    val showId:String,
    val clickId:String
) {
    RealCleanup(1012, FunctionEnum.DetailClean,LogKeys.REAL_CLEANUP_COND,LogKeys.REAL_CLEANUP_SHOW,LogKeys.REAL_CLEANUP_CLICK),

    //大文件清理
    BigFile(1013, FunctionEnum.BigFile,LogKeys.BIG_FILE_COND,LogKeys.BIG_FILE_SHOW,LogKeys.BIG_FILE_CLICK),

    //病毒扫描
    VirusScan(1014, FunctionEnum.Virus,LogKeys.VIRUS_SCAN_COND,LogKeys.VIRUS_SCAN_SHOW,LogKeys.VIRUS_SCAN_CLICK),

    /**
     * Install, UnInstall, RealCleanup and RealCleanupTimeOut all open DetailClean. VirusScan and
     * VirusScanTimeOut share a target, as do NotLock and NotLockIcon, so a FunctionEnum value
     * alone cannot identify the FCMEnum entry.
     */
    Install(1015, FunctionEnum.DetailClean,LogKeys.INSTALL_COND,LogKeys.INSTALL_SHOW,LogKeys.INSTALL_CLICK),

    UnInstall(1016, FunctionEnum.DetailClean,LogKeys.UNINSTALL_COND,LogKeys.UNINSTALL_SHOW,LogKeys.UNINSTALL_CLICK),

    SimPic(1017, FunctionEnum.SimilarPicture,LogKeys.SIM_PIC_COND,LogKeys.SIM_PIC_SHOW,LogKeys.SIM_PIC_CLICK),

    /**
     * PhotoSlimming targets CompressionPicture, whose fcmID in FunctionEnum is 0.
     */
    PhotoSlimming(1018, FunctionEnum.CompressionPicture,LogKeys.PHOTO_SLIMMING_COND,LogKeys.PHOTO_SLIMMING_SHOW,LogKeys.PHOTO_SLIMMING_CLICK),

    //病毒扫描超时
    VirusScanTimeOut(1027, FunctionEnum.Virus,LogKeys.VIRUS_SCAN_TIMEOUT_COND,LogKeys.VIRUS_SCAN_TIMEOUT_SHOW,LogKeys.VIRUS_SCAN_TIMEOUT_CLICK),

    //详情清理超时
    RealCleanupTimeOut(1019, FunctionEnum.DetailClean,LogKeys.REAL_CLEANUP_TIMEOUT_COND,LogKeys.REAL_CLEANUP_TIMEOUT_SHOW,LogKeys.REAL_CLEANUP_TIMEOUT_CLICK),


    //浏览器
    Browser(1020, FunctionEnum.Browser,LogKeys.BROWSER_COND,LogKeys.BROWSER_SHOW,LogKeys.BROWSER_CLICK),
    //软件锁
    AppLock(1021, FunctionEnum.AppLock,LogKeys.APP_LOCK_COND,LogKeys.APP_LOCK_SHOW,LogKeys.APP_LOCK_CLICK),

    //通知栏锁
    NotLock(1022, FunctionEnum.NotificationLock,LogKeys.NOT_LOCK_COND,LogKeys.NOT_LOCK_SHOW,LogKeys.NOT_LOCK_CLICK),

    //通知栏锁ICON卡片
    NotLockIcon(1023, FunctionEnum.NotificationLock,LogKeys.NOT_LOCK_ICON_COND,LogKeys.NOT_LOCK_ICON_SHOW,LogKeys.NOT_LOCK_ICON_CLICK),


    //照片清理
    PhotoClear(1024, FunctionEnum.PhotoClear,LogKeys.PHOTO_CLEAR_COND,LogKeys.PHOTO_CLEAR_SHOW,LogKeys.PHOTO_CLEAR_CLICK),

    //权限管理
    PermissionManager(1025, FunctionEnum.PermissionManager,LogKeys.PERMISSION_MANAGER_COND,LogKeys.PERMISSION_MANAGER_SHOW,LogKeys.PERMISSION_MANAGER_CLICK),


    //whatsapp清理
    WhatsApp(1026, FunctionEnum.WhatsApp,LogKeys.WHATSAPP_COND,LogKeys.WHATSAPP_SHOW,LogKeys.WHATSAPP_CLICK)
}
