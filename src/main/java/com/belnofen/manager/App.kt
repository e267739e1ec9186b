package com.belnofen.manager

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.bootstrap.RefreshScheduler
import com.belnofen.manager.code.utils.LifecycleUtils
import com.belnofen.manager.http.ConfigRequest
import com.belnofen.manager.thrid.AdjustHelper
import com.belnofen.manager.thrid.GaIdHelper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import config.AppConfig
import locale.LanguageUtils

/**
 * The application. It also owns the ViewModelStore that BaseActivity and BaseFragment share for
 * AppViewModel, so every screen sees the same instance.
 */
class App : Application(), ViewModelStoreOwner {

    private val appViewModelStore = ViewModelStore()

    /** Created by the first screen that asks for AppViewModel, then reused. */
    var viewModelFactory: ViewModelProvider.Factory? = null

    override fun getViewModelStore(): ViewModelStore = appViewModelStore

    /** Texts read through the application's context follow the chosen language too. */
    override fun attachBaseContext(base: Context) {
        MMKV.initialize(base)
        super.attachBaseContext(LanguageUtils.attachBaseContext(base))
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        // Storage first: everything below may read or write MMKV.
        MMKV.initialize(this)
        Utils.init(this)
        // utilcode keeps its listeners for the process, which a test host shares between App objects.
        AppUtils.unregisterAppStatusChangedListener(LifecycleUtils)
        AppUtils.registerAppStatusChangedListener(LifecycleUtils)
        AppConfig.countLaunch()
        AdjustHelper.init(this)
        GaIdHelper.init(this)
        ConfigRequest.fetchConfig(false)
        RefreshScheduler.schedule(0L)
    }

    companion object {
        /** Set in onCreate, before any screen, service or receiver runs. */
        lateinit var app: App
            private set

        /** Time of the last feature notification, used to space them at least 2 s apart. */
        var lastNotificationTime = 0L
    }
}

private val mainLooperHandler by lazy { Handler(Looper.getMainLooper()) }

/** The application, for code that has no Context of its own. */
fun appContext(): Application = App.app

/** A Handler on the main looper. */
fun mainHandler(): Handler = mainLooperHandler
