/*
 * Pairs each feature with a unique typeId and an fcmID. fcmID is 0 for seven features and distinct
 * for the rest, so 0 cannot identify a feature.
 */
package com.belnofen.manager.data

enum class FunctionEnum(val typeId: Int, val fcmID: Int) {
    Animating(0, 0),
    DetailClean(1, 4),
    Virus(4, 8),
    Image(6, 0),
    Video(7, 0),
    Audio(8, 0),
    BigFile(9, 3),
    SoftWare(11, 0),
    SimilarPicture(14, 9),
    CompressionPicture(15, 0),
    WhatsApp(18, 0),
    AppLock(19, 1),
    Browser(20, 2),
    PhotoClear(21, 10),
    NotificationLock(22, 11),
    PermissionManager(23, 12),
}
