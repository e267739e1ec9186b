package androidx.privacysandbox.ads.adservices.java.internal

import adsinit.AdsInitListener
import androidx.concurrent.futures.CallbackToFutureAdapter
import callbacks.ResultCallback
import com.applovin.exoplayer2.ac_2
import com.applovin.exoplayer2.ak
import com.applovin.exoplayer2.am
import com.applovin.exoplayer2.an
import com.applovin.exoplayer2.h.m_2
import com.applovin.exoplayer2.l.p
import com.applovin.exoplayer2.m.o_2
import com.applovin.impl.mediation.debugger.ui.d.d_2
import com.applovin.impl.privacy.a.c_2
import com.applovin.impl.sdk.n_2
import com.applovin.sdk.AppLovinSdk
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.f0
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.belnofen.manager.ads.Ad
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.currentApplication
import com.yandex.div.core.expression.ExpressionsRuntimeProvider
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder
import com.yandex.div.core.view2.errors.ErrorCollector
import com.yandex.div.evaluable.StoredValueProvider
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView
import app.bootstrap.ConsentPurposeHelper
import coroutines.DeferredValue
import crashshield.CrashGuard
import events.Event
import events.EventDispatcher
import logging.LogKeys
import ml.TrainedModel
import requests.PendingRequestRegistry
import sdk.SdkConfig
import sdk.UserSettings
import sync.SectionGuard
import tasks.AppIdRunnable
import tasks.SettingsFetcher
import tasks.TaskStarter
import upload.UploadScheduler
import work.WorkRunner
import java.io.File

// n selects the behaviour; t and u are the captured values.
public class a_2(
    @JvmField val n: Int,
    @JvmField val t: Any?,
    @JvmField val u: Any?
) : CallbackToFutureAdapter.Resolver<Any?>, p.a_2<Any?>, p.b_2<Any?>, d_2.a_2, c_2.a_2, SettingsFetcher.Callback,
    WorkRunner.Step, f0.a_2, SectionGuard.Section<Any?>, EventDispatcher.Listener, Continuation<Any?, Any?>,
    ConsentInformation.OnConsentInfoUpdateFailureListener, StoredValueProvider,
    TabTitlesLayoutView.OnScrollChangedListener {

    /**
     * Sets the model and file on the ModelManager.a_2 first, so its h runnable sees both; when h
     * is null nothing runs.
     */
    override fun a(file: File) {
        val slave = t as ModelManager.a_2
        val model = u as TrainedModel
        slave.g = model
        slave.f = file
        val runnable = slave.h
        runnable?.run()
    }

    /**
     * CallbackToFutureAdapter uses the returned object only as a debug label for the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return androidx.privacysandbox.ads.adservices.java.internal.a(t as DeferredValue<Any?>, u, completer)
    }

    override fun b(name: String): Any? {
        return ExpressionsRuntimeProvider.b(t as ExpressionsRuntimeProvider, u as ErrorCollector, name)
    }

    /**
     * The first listener gets the event before the second; if the first throws, the second never
     * receives it.
     */
    override fun c(event: Event) {
        val first = t as EventDispatcher.Listener
        val second = u as EventDispatcher.Listener
        first.c(event)
        second.c(event)
    }

    override fun d() {
        DivTabsBinder.b(t as DivTabsBinder, u as Div2View)
    }

    /**
     * Does nothing while TaskStarter is blocked by CrashGuard. Otherwise it starts AppIdRunnable
     * only when settings is non-null with j true and the user's logging setting is enabled.
     */
    override fun e() {
        val settings = t as com.facebook.internal.p?
        val appId = u as String
        if (CrashGuard.isBlocked(TaskStarter::class.java)) {
            return
        }
        try {
            val enabledInSettings = settings != null && settings.j
            // A throw from UserSettings is recorded against UserSettings and counts as disabled,
            // so it never starts the task.
            val enabledByUser: Boolean = if (!CrashGuard.isBlocked(UserSettings::class.java)) {
                try {
                    UserSettings.initialize()
                    UserSettings.loggingSetting.isEnabled()
                } catch (e: Throwable) {
                    CrashGuard.record(UserSettings::class.java, e)
                    false
                }
            } else {
                false
            }
            if (enabledInSettings && enabledByUser) {
                val starter = TaskStarter
                if (!CrashGuard.isBlocked(starter)) {
                    try {
                        // Start the task only once
                        if (!TaskStarter.started) {
                            // The flag is set before submitting, so even if execute throws, later
                            // calls do not submit again.
                            TaskStarter.started = true
                            SdkConfig.getExecutor().execute(AppIdRunnable(appId, 0))
                        }
                    } catch (e: Throwable) {
                        CrashGuard.record(starter, e)
                    }
                }
            }
        } catch (e: Throwable) {
            CrashGuard.record(TaskStarter::class.java, e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun execute(): Any? {
        // n equal to 14 marks the events in u as uploaded. Every other n reads u as a map from
        // String key to Int count.
        when (n) {
            14 -> {
                val scheduler = t as UploadScheduler
                scheduler.eventStore.markUploaded(u as Iterable<Nothing>)
                return null
            }
            else -> {
                val scheduler = t as UploadScheduler
                val counts = u as Map<*, *>
                for ((key, value) in counts) {
                    // A value that is not an Int throws here. For example, {"a" to 3} records 3
                    // dropped events with reason INVALID_PAYLOD under key "a".
                    val count = (value as Int).toLong()
                    scheduler.metricsStore.recordDropped(count, LogEventDropped.Reason.INVALID_PAYLOD, key as String)
                }
                return null
            }
        }
    }

    /**
     * n values 1, 2, 4, 5, 6 and 7 pick their own target and type for u; any other n goes to h0
     * with u as m_2.
     */
    override fun invoke(listener: Any?) {
        when (n) {
            1 -> com.applovin.exoplayer2.a.a_2.v(
                t as com.applovin.exoplayer2.a.b_2.a_2, u as an.a_2,
                listener as com.applovin.exoplayer2.a.b_2
            )
            2 -> com.applovin.exoplayer2.a.a_2.g0(
                t as com.applovin.exoplayer2.a.b_2.a_2, u as ak,
                listener as com.applovin.exoplayer2.a.b_2
            )
            4 -> com.applovin.exoplayer2.a.a_2.W(
                t as com.applovin.exoplayer2.a.b_2.a_2, u as ac_2,
                listener as com.applovin.exoplayer2.a.b_2
            )
            5 -> com.applovin.exoplayer2.a.a_2.d0(
                t as com.applovin.exoplayer2.a.b_2.a_2,
                u as com.applovin.exoplayer2.g.a_2, listener as com.applovin.exoplayer2.a.b_2
            )
            6 -> com.applovin.exoplayer2.a.a_2.k(
                t as com.applovin.exoplayer2.a.b_2.a_2, u as am,
                listener as com.applovin.exoplayer2.a.b_2
            )
            7 -> com.applovin.exoplayer2.a.a_2.w(
                t as com.applovin.exoplayer2.a.b_2.a_2, u as o_2,
                listener as com.applovin.exoplayer2.a.b_2
            )
            else -> com.applovin.exoplayer2.a.a_2.h0(
                t as com.applovin.exoplayer2.a.b_2.a_2, u as m_2,
                listener as com.applovin.exoplayer2.a.b_2
            )
        }
    }

    override fun onClick(
        source: com.applovin.impl.mediation.debugger.ui.d.a_2,
        item: com.applovin.impl.mediation.debugger.ui.d.c_2
    ) {
        com.applovin.impl.mediation.debugger.ui.f.a_2.a(
            t as com.applovin.impl.mediation.debugger.ui.f.a_2, u as n_2, source,
            item
        )
    }

    override fun onConsentInfoUpdateFailure(error: FormError) {
        val consentInformation = t as ConsentInformation
        val resulet = u as ResultCallback
        val status = consentInformation.consentStatus.toString()
        val purposeConsents = ConsentPurposeHelper.o_purpose_consents()
        // The ads flag is logged as "1" or "0".
        val canRequestAds = if (consentInformation.canRequestAds()) "1" else "0"
        val errorCode = error.errorCode.toString()
        val message = error.message
        PushUtils.pushLog(
            LogKeys.CONSENT_UPDATE_FAILURE,
            LogKeys.CONSENT_STATUS to status,
            LogKeys.PURPOSE_CONSENTS to purposeConsents,
            LogKeys.CAN_REQUEST_ADS to canRequestAds,
            LogKeys.ERROR_CODE to errorCode,
            LogKeys.ERROR_MESSAGE to message
        )
        // Ads still start after a consent update failure if ads may be requested. Ad.i_finished
        // limits this to once, and it is set only after initialize returns.
        if (consentInformation.canRequestAds()) {
            val application = currentApplication()
            if (!Ad.i_finished) {
                // The mediation provider is set before MobileAds.initialize runs.
                AppLovinSdk.getInstance(application).setMediationProvider("max")
                PushUtils.pushLog(LogKeys.ADS_INIT)
                MobileAds.initialize(application, AdsInitListener())
                Ad.i_finished = true
            }
        }
        // The callback runs on every path, whether or not ads were initialized.
        resulet.invoke()
    }

    override fun onFlowCompleted(result: com.applovin.impl.privacy.a.a_2) {
        c_2.e(t as c_2, u as c_2.a_2, result)
    }

    /**
     * Removes the key under the registry lock, whether the task succeeded or failed. The same task
     * is returned, so its result or error reaches the next step.
     */
    override fun then(task: Task<Any?>): Any? {
        val registry = t as PendingRequestRegistry
        val key = u as String
        synchronized(registry) {
            registry.requests.remove(key)
            return task
        }
    }

    /**
     * Unlike the one-argument invoke, this does not depend on n.
     */
    override fun invoke(listener: Any?, state: com.applovin.exoplayer2.l.m_2) {
        com.applovin.exoplayer2.a.a_2.N(
            t as com.applovin.exoplayer2.a.a_2, u as an, listener as com.applovin.exoplayer2.a.b_2,
            state
        )
    }
}
