/*
 * Turns incoming FCM messages into local notifications and keeps the latest registration token.
 * onMessageReceived reads the payload's intent key and logs the receipt with the message id and
 * sid. It then passes the NotificationShowBean from parseIntentType to NotificationShower.
 * parseIntentType compares the key with decrypted string resources in a fixed order and sets the
 * matching FCMEnum. onNewToken stores the token and its arrival time in the default MMKV store.
 */
package com.belnofen.manager.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.belnofen.manager.R
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.data.FCMEnum
import com.belnofen.manager.ui.notification.NotificationShower
import com.tencent.mmkv.MMKV
import analytics.LogKeys
import app.model.NotificationShowBean
import app.ui.getDecryptedString

class FCMService : FirebaseMessagingService() {

    companion object {
        fun parseIntentType(intent: String): NotificationShowBean {
            // Starts as VirusScan, so a key matching none of the strings keeps that value; the
            // first branch that matches wins.
            val fcmItem = NotificationShowBean(FCMEnum.VirusScan)
            if (intent == getDecryptedString(R.string.fcm_type)) {
                fcmItem.fcmEnum = FCMEnum.VirusScan
            } else if (intent == getDecryptedString(R.string.fcm_type1)) {
                fcmItem.fcmEnum = FCMEnum.BigFile
            } else if (intent == getDecryptedString(R.string.fcm_type2)) {
                fcmItem.fcmEnum = FCMEnum.RealCleanup
            } else if (intent == getDecryptedString(R.string.fcm_type5)) {
                fcmItem.fcmEnum = FCMEnum.AppLock
            } else if (intent == getDecryptedString(R.string.fcm_type6)) {
                fcmItem.fcmEnum = FCMEnum.Browser
            } else if (intent == getDecryptedString(R.string.fcm_type7)) {
                fcmItem.fcmEnum = FCMEnum.NotLock
            } else if (intent == getDecryptedString(R.string.fcm_type3)) {
                fcmItem.fcmEnum = FCMEnum.SimPic
            } else if (intent == getDecryptedString(R.string.fcm_type4)) {
                fcmItem.fcmEnum = FCMEnum.PhotoSlimming
            }else if (intent == getDecryptedString(R.string.fcm_type8)) {
                fcmItem.fcmEnum = FCMEnum.PhotoClear
            }else if (intent == getDecryptedString(R.string.fcm_type9)) {
                fcmItem.fcmEnum = FCMEnum.PermissionManager
            }
            return fcmItem
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // The id is only logged, as "" when absent.
        val title = message.messageId
        // The payload's own String entries, without the transport keys.
        val data = message.data
        // Without an intent key, the fallback is the fcm_type string, which parses to VirusScan.
        val typeAlia = data["intent"] ?: getDecryptedString(R.string.fcm_type)
        // A missing sid is logged as an empty string.
        val sid = data.get("sid") ?: ""
        PushUtils.pushLog(
            LogKeys.FCM_RECEIVE,
            LogKeys.MESSAGE_ID to (title ?: ""),
            LogKeys.SID to sid,
        )
        NotificationShower.showFcmNotification(parseIntentType(typeAlia))
    }

    override fun onNewToken(token: String) {
        // Each new token overwrites the stored one, and the second key records when that happened,
        // in epoch milliseconds.
        MMKV.defaultMMKV().encode("KEY_FCM_TOKEN_UPDATE", token)
        MMKV.defaultMMKV().encode("KEY_FCM_TOKEN_UPDATE_TIME", System.currentTimeMillis())
    }

}
