package com.applovin.exoplayer2.a

import actions.Action
import adinit.AdsInitListener
import analytics.LogKeys
import android.app.Activity
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import com.applovin.exoplayer2.h.ad
import com.applovin.sdk.AppLovinSdk
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.belnofen.manager.ads.Ad
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.ads.platform.AdmobNative
import com.belnofen.manager.appContext
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.thrid.AdjustHelper
import app.bootstrap.ConsentDismissListener
import app.bootstrap.ConsentPurposeHelper
import encoding.PayloadEncoding
import eventstore.PersistedEvent
import eventstore.SQLiteEventStore
import eventstore.StoreConfig
import eventstore.StoreFunction
import eventstore.TimeWindowFunction
import logging.Logging
import metrics.ClientMetrics
import metrics.GlobalMetrics
import metrics.LogSourceMetrics
import metrics.StorageMetrics
import metrics.TimeWindow
import priority.PriorityMapping
import scheduling.EventScheduler
import sync.Guard
import transport.EventData
import transport.EventRecord
import transport.Payload
import transport.TransportContext
import java.util.Collections

/**
 * kind picks the branch in each callback and fixes what owner, data and extra must hold; a
 * mismatched value fails with ClassCastException at its cast.
 */
class v_2(
    val kind: Int,
    val owner: Any?,
    val data: Any?,
    val extra: Any?
) : com.applovin.exoplayer2.l.p.a_2<Any?>, com.applovin.impl.mediation.debugger.ui.d.d_2.a_2, Guard.Section<Any?>,
    SQLiteEventStore.Function<Any?, Any?>, OnPaidEventListener, NativeAd.OnNativeAdLoadedListener,
    ConsentInformation.OnConsentInfoUpdateSuccessListener {

    override fun apply(input: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            // Kind 4 runs sql, hands the rows of sql2 to StoreFunction(store, 2), then deletes
            // events with 16 or more attempts. The delete runs last, so sql2 still sees those
            // events.
            4 -> {
                val store = owner as SQLiteEventStore
                val sql = data as String
                val sql2 = extra as String
                val db = input as SQLiteDatabase
                db.compileStatement(sql).execute()
                SQLiteEventStore.tryWithCursor(db.rawQuery(sql2, null), StoreFunction(store, 2))
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
                return null
            }
            5 -> {
                val store = owner as SQLiteEventStore
                val eventData = data as EventData
                val contextToId = extra as TransportContext
                val db = input as SQLiteDatabase
                // Database size is page_count times page_size, for example 1000 pages of 4096
                // bytes is 4,096,000 bytes. At or above the limit the event is counted as one
                // CACHE_FULL drop and -1 is returned instead of a row id.
                val byteCount = store.database().compileStatement(PRAGMA_PAGE_COUNT).simpleQueryForLong() *
                        store.database().compileStatement(PRAGMA_PAGE_SIZE).simpleQueryForLong()
                val maxByteSize = store.config.maxStorageSizeInBytes()
                if (byteCount >= maxByteSize) {
                    store.recordLogEventDropped(1L, LogEventDropped.Reason.CACHE_FULL, eventData.transportName())
                    return -1L
                }
                // An existing context row is reused; otherwise one is inserted with
                // next_request_ms 0, and extras are stored as Base64 only when present.
                val contextId = SQLiteEventStore.getTransportContextId(db, contextToId) ?: run {
                    val values = ContentValues()
                    values.put("backend_name", contextToId.backendName())
                    values.put("priority", PriorityMapping.toInt(contextToId.priority()))
                    values.put("next_request_ms", 0)
                    if (contextToId.extras() != null) {
                        values.put("extras", Base64.encodeToString(contextToId.extras(), 0))
                    }
                    db.insert("transport_contexts", null, values)
                }
                val maxBlobByteSize = store.config.maxBlobByteSize()
                val payload = eventData.payload().bytes
                // A payload exactly maxBlobByteSize long still counts as inline.
                val isInline = payload.size <= maxBlobByteSize
                val values = ContentValues()
                values.put("context_id", contextId)
                values.put("transport_name", eventData.transportName())
                values.put("timestamp_ms", eventData.eventMillis())
                values.put("uptime_ms", eventData.uptimeMillis())
                values.put("payload_encoding", eventData.payload().encoding.name)
                values.put("code", eventData.code())
                values.put("num_attempts", 0)
                values.put("inline", isInline)
                values.put("payload", if (isInline) payload else ByteArray(0))
                // This row id keys the payload blocks and metadata rows below.
                val eventId = db.insert("events", null, values)
                // Payloads that don't fit inline are split into numbered blocks.
                if (!isInline) {
                    // For 2500 bytes with a 1000 byte limit this gives 3 blocks: 0 to 1000, 1000
                    // to 2000 and 2000 to 2500. sequence_num starts at 1, and kind 6 reads blocks
                    // back in that order.
                    val numBlocks = Math.ceil(payload.size.toDouble() / maxBlobByteSize).toInt()
                    for (i in 1..numBlocks) {
                        val start = (i - 1) * maxBlobByteSize
                        val end = minOf(payload.size, i * maxBlobByteSize)
                        val slice = payload.copyOfRange(start, end)
                        val values = ContentValues()
                        values.put("event_id", eventId)
                        values.put("sequence_num", i)
                        values.put("bytes", slice)
                        db.insert("event_payloads", null, values)
                    }
                }
                // Each metadata entry becomes one row.
                for ((key, value) in Collections.unmodifiableMap(eventData.metadata()).entries) {
                    val values = ContentValues()
                    values.put("event_id", eventId)
                    values.put("name", key)
                    values.put("value", value)
                    db.insert("event_metadata", null, values)
                }
                return eventId
            }
            // Kind 6 reads columns by position: 0 id, 1 transport name, 2 event time, 3 uptime, 4
            // encoding, 5 inline payload, 6 code, 7 inline flag. Reordering the query's columns
            // breaks this.
            6 -> {
                val store = owner as SQLiteEventStore
                val events = data as MutableList<PersistedEvent?>
                val contextToId = extra as TransportContext
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    val inline = cursor.getInt(7) != 0
                    val builder = EventRecord.Builder()
                    builder.metadata = HashMap()
                    builder.setTransportName(cursor.getString(1))
                    builder.eventMillis = cursor.getLong(2)
                    builder.uptimeMillis = cursor.getLong(3)
                    if (inline) {
                        val encodingString = cursor.getString(4)
                        // A NULL encoding falls back to DEFAULT_ENCODING.
                        val encoding = if (encodingString == null) SQLiteEventStore.DEFAULT_ENCODING
                            else PayloadEncoding(encodingString)
                        builder.setPayload(Payload(encoding, cursor.getBlob(5)))
                    } else {
                        val encodingString = cursor.getString(4)
                        val encoding = if (encodingString == null) SQLiteEventStore.DEFAULT_ENCODING else PayloadEncoding(encodingString)
                        // Stored blocks are read in sequence_num order, and the result of f_2(25)
                        // must be a ByteArray.
                        builder.setPayload(Payload(encoding, SQLiteEventStore.tryWithCursor(
                            store.database().query(
                                "event_payloads",
                                arrayOf("bytes"),
                                "event_id = ?",
                                arrayOf(id.toString()),
                                null,
                                null,
                                "sequence_num"
                            ),
                            com.facebook.appevents.f_2(25)
                        ) as ByteArray))
                    }
                    // A NULL code is left unset on the builder.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6)
                    }
                    events.add(PersistedEvent(id, contextToId, builder.build()))
                }
                return null
            }
            else -> {
                // This branch reads column 0 as backend name, 1 as reason number and 2 as drop
                // count.
                val store = owner as SQLiteEventStore
                val dropCounts = data as MutableMap<String, MutableList<LogEventDropped?>?>
                val builder = extra as ClientMetrics.Builder
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    val backendName = cursor.getString(0)
                    val reasonInt = cursor.getInt(1)
                    // A number that matches no listed reason is logged and treated as
                    // REASON_UNKNOWN, so reason is never null at the !! below.
                    var reason: LogEventDropped.Reason? = LogEventDropped.Reason.REASON_UNKNOWN
                    if (reasonInt != reason?.getNumber()) {
                        reason = listOf(
                            LogEventDropped.Reason.MESSAGE_TOO_OLD,
                            LogEventDropped.Reason.CACHE_FULL,
                            LogEventDropped.Reason.PAYLOAD_TOO_BIG,
                            LogEventDropped.Reason.MAX_RETRIES_REACHED,
                            LogEventDropped.Reason.INVALID_PAYLOD,
                            LogEventDropped.Reason.SERVER_ERROR
                        ).firstOrNull { anEnum -> reasonInt == anEnum.getNumber() }
                        if (reason == null) {
                            Logging.log(
                                "SQLiteEventStore",
                                "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                reasonInt
                            )
                            reason = LogEventDropped.Reason.REASON_UNKNOWN
                        }
                    }
                    val count = cursor.getLong(2)
                    // Counts are grouped per backend name and kept in cursor order.
                    val dropped = dropCounts.getOrPut(backendName) { ArrayList() }!!
                    dropped.add(com.google.android.datatransport.runtime.firebase.transport.LogEventDropped(count, reason!!))
                }
                // Each backend becomes one LogSourceMetrics holding a read-only view of its list.
                for ((key, value) in dropCounts.entries) {
                    val list = java.util.Collections.unmodifiableList(value!!)
                    val entry = LogSourceMetrics(key, list)
                    builder.logSourceMetrics.add(entry)
                }
                val timeInMs = store.wallClock.getTime()
                // The time window comes from its own transaction, based on the current wall clock
                // time.
                builder.window = store.inTransaction(
                    TimeWindowFunction(timeInMs, 0)
                ) as TimeWindow

                val pageCount = store.database().compileStatement(PRAGMA_PAGE_COUNT).simpleQueryForLong()
                val pageSize = store.database().compileStatement(PRAGMA_PAGE_SIZE).simpleQueryForLong()
                val totalStorageSize = pageCount * pageSize
                // The reported limit comes from StoreConfig.DEFAULT, not store.config, so it can
                // differ from the limit kind 5 checks.
                val totalFramework = StoreConfig.DEFAULT
                builder.globalMetrics = GlobalMetrics(
                    StorageMetrics(totalStorageSize, totalFramework.storageLimitBytes)
                )
                builder.appNamespace = store.packageNameProvider.get()
                return ClientMetrics(
                    builder.window,
                    java.util.Collections.unmodifiableList(builder.logSourceMetrics),
                    builder.globalMetrics,
                    builder.appNamespace
                )
            }
        }
    }

    /**
     * The event is stored before work is scheduled, so the scheduled run can find it.
     */
    override fun execute(): Any? {
        val store = owner as EventScheduler
        val context = data as TransportContext
        val eventData = extra as EventData
        store.eventStore.persist(context, eventData)
        store.workScheduler.schedule(context, 1)
        return null
    }

    override fun invoke(listener: Any?) {
        a_2.O(owner as b_2.a_2, data as ad, extra as com.applovin.exoplayer2.j.h, listener as b_2)
    }

    override fun onClick(
        parentView: com.applovin.impl.mediation.debugger.ui.d.a_2,
        view: com.applovin.impl.mediation.debugger.ui.d.c_2?
    ) {
        when (kind) {
            1 -> com.applovin.impl.mediation.debugger.ui.a.c_2.d(
                owner as com.applovin.impl.mediation.debugger.ui.a.c_2,
                data as com.applovin.impl.sdk.n_2,
                extra as com.applovin.impl.mediation.debugger.b.a.a_2,
                parentView,
                view
            )
            else -> com.applovin.impl.mediation.debugger.ui.a.d_2.a(
                owner as com.applovin.impl.mediation.debugger.ui.a.d_2,
                data as List<Nothing>,
                extra as com.applovin.impl.sdk.n_2,
                parentView,
                view
            )
        }
    }

    /**
     * Both branches log the consent status, purpose consent and "1" or "0" for whether ads can be
     * requested. When a form is available, ConsentDismissListener receives the callback. Otherwise
     * the callback runs here, after ads are set up when allowed.
     */
    override fun onConsentInfoUpdateSuccess() {
        val consentInfo = owner as ConsentInformation
        val activity = data as Activity
        val callback = extra as Action
        com.blankj.utilcode.util.h.e(3, "Europe", "agree")
        // This starting value is always replaced before it is logged.
        var consentStatusString = "0"
        if (consentInfo.isConsentFormAvailable()) {
            consentStatusString =  consentInfo.getConsentStatus().toString()
            var purposeConsent = ConsentPurposeHelper.getPurposeConsent()
            var userCanPersonalizeAds = "1"
            if (!consentInfo.canRequestAds()) {
                userCanPersonalizeAds = "0"
            }
            PushUtils.pushLog(
                LogKeys.CONSENT_FORM_AVAILABLE_EVENT,
                Pair(LogKeys.KEY_STATUS, consentStatusString),
                Pair(LogKeys.KEY_PURPOSE_CONSENT, purposeConsent),
                Pair(LogKeys.KEY_CAN_REQUEST_ADS, userCanPersonalizeAds)
            )
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity,
                ConsentDismissListener(consentInfo, callback)
            )
        } else {
            consentStatusString =  consentInfo.getConsentStatus().toString()
            var purposeConsent = ConsentPurposeHelper.getPurposeConsent()
            var userCanPersonalizeAds = "1"
            if (!consentInfo.canRequestAds()) {
                userCanPersonalizeAds = "0"
            }
            PushUtils.pushLog(
                LogKeys.CONSENT_FORM_UNAVAILABLE_EVENT,
                Pair(LogKeys.KEY_STATUS, consentStatusString),
                Pair(LogKeys.KEY_PURPOSE_CONSENT, purposeConsent),
                Pair(LogKeys.KEY_CAN_REQUEST_ADS, userCanPersonalizeAds)
            )
            if (consentInfo.canRequestAds()) {
                val g = appContext()
                // Ad.pending keeps ads from being set up twice through this path. It is set only
                // after initialize has been called.
                if (!Ad.pending) {
                    AppLovinSdk.getInstance(g).setMediationProvider("max")
                    PushUtils.pushLog(
                        LogKeys.ADS_INIT_EVENT,
                    )
                    MobileAds.initialize(g, AdsInitListener())
                    Ad.pending = true
                }
            }
            callback.invoke()
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val mActivity = owner as Activity?
        val place = data as String
        val adNetwork = extra as AdScene
        // A null owner throws here. An ad that loads after its activity is gone or being recreated
        // is destroyed instead of kept.
        if (mActivity!!.isDestroyed || mActivity.isFinishing || mActivity.isChangingConfigurations) nativeAd.destroy()
        else {
            // A newer ad for the same place replaces the old one. Its paid events go through kind
            // 11, with the ad as owner.
            AdmobNative.loadedAds[place] = nativeAd
            nativeAd.setOnPaidEventListener(v_2(11, nativeAd, place, adNetwork))
        }
    }

    override fun onPaidEvent(adValue: AdValue) {
        // Kinds 8, 9 and the rest take a place string as owner and the ad as extra; kind 11 takes
        // the NativeAd as owner. Every kind reports the value to f_2.n0 and to AdjustHelper.
        when (kind) {
            8 -> {
                val str = owner as String
                val adNetwork = data as AdScene
                val ad = extra as AdView
                kotlin.jvm.internal.f_2.n0(
                    str,
                    adNetwork,
                    ad,
                    adValue,
                    adValue.valueMicros,
                    adValue.currencyCode
                )
                AdjustHelper.trackAdRevenue(ad, adValue)
            }
            9 -> {
                val str = owner as String
                val adNetwork = data as AdScene
                val ad = extra as InterstitialAd
                kotlin.jvm.internal.f_2.n0(
                    str,
                    adNetwork,
                    ad,
                    adValue,
                    adValue.valueMicros,
                    adValue.currencyCode
                )
                AdjustHelper.trackAdRevenue(ad, adValue)
            }
            11 -> {
                val ad = owner as NativeAd
                val str = data as String
                val adNetwork = extra as AdScene
                com.blankj.utilcode.util.h.e(3, "AD_LOADER", "admob native setOnPaidEventListener==false")
                kotlin.jvm.internal.f_2.n0(
                    str,
                    adNetwork,
                    ad,
                    adValue,
                    adValue.valueMicros,
                    adValue.currencyCode
                )
                AdjustHelper.trackAdRevenue(ad, adValue)
            }
            else -> {
                val str = owner as String
                val adNetwork = data as AdScene
                val ad = extra as AppOpenAd
                kotlin.jvm.internal.f_2.n0(
                    str,
                    adNetwork,
                    ad,
                    adValue,
                    adValue.valueMicros,
                    adValue.currencyCode
                )
                AdjustHelper.trackAdRevenue(ad, adValue)
            }
        }
    }

    companion object {
        /**
         * Kind 5 and the metrics branch multiply these two results to get the database size in
         * bytes.
         */
        private const val PRAGMA_PAGE_COUNT = "PRAGMA page_count"
        private const val PRAGMA_PAGE_SIZE = "PRAGMA page_size"
    }
}
