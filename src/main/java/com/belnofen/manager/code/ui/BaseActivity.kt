/*
 * Base for binding-backed screens: onCreate builds the binding with createBinding, sets it as the
 * content, wires a ToolBar's back click, then runs the init hooks in a fixed order (view, data,
 * observer, listener) before colouring the status bar. The shared AppViewModel is fetched lazily
 * from the App's ViewModelStore, and the App's factory is created on first use. The lifecycle
 * callbacks track isStarted, which turns false once state is saved or the screen stops. onResume
 * moves the toolbar below the status bar.
 */
package com.belnofen.manager.code.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.belnofen.manager.App
import com.belnofen.manager.bean.IntentBean
import com.belnofen.manager.data.AnimStyle
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.ui.activity.AnimActivity
import com.belnofen.manager.ui.widget.ToolBar
import locale.LanguageUtils
import app.ui.setStatusBarColorFromBackground
import app.ui.startNewTaskActivityWithExtras

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {
    /**
     * Set in onCreate before any init hook runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bind: T
    private var toolbar: View? = null
    /**
     * Subclasses return their toolbar view; null skips the back wiring, the status bar colouring
     * and the top-margin offset.
     */
    open fun getToolbar(): View? = null
    @get:JvmName("lazyAppViewModel")
    private val appViewModel by lazy {
        // Throws if the Application is not an App, so every subclass must run under App.
        val app = application as? App ?: throw NullPointerException("getAppViewModel Failed")
        if (app.viewModelFactory == null) {
            // Created once and stored on App, so later activities and fragments reuse the same
            // factory.
            app.viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(app)
        }
        ViewModelProvider(app, app.viewModelFactory as ViewModelProvider.Factory).get(AppViewModel::class.java)
    }
    private var isStarted = true
    fun isStarted():Boolean= isStarted
    fun getAppViewModel(): AppViewModel = appViewModel

    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase))
    }

    open fun initView() {}
    open fun initData() {}
    open fun initObserver() {}
    open fun initListener() {}
    open fun onResultOk() {}
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 86868 with RESULT_OK reaches onResultOk; any other code or result
            // goes only to super.
            86868 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        onResultOk()
                    }
                }
            }
        }
    }
    abstract fun createBinding(): T
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = createBinding()
        setContentView(bind.root)
        toolbar = getToolbar()
        // The default back click is set before the hooks, so a screen's own left click replaces it.
        toolbar?.let { if (it is ToolBar){
            // The left button of a ToolBar finishes this activity unless the screen sets its own.
            it.setLeftClick { finish() }
        } }
        initView()
        initData()
        initObserver()
        initListener()
        // The status bar colour is applied after all init hooks have run.
        toolbar?.let { setStatusBarColorFromBackground(this,it,true) }
    }


    /**
     * Observes while this activity lives, also while another screen covers it (the scan animation
     * waits for avmDataComplete, which the covered screen's list observer sets). Unlike
     * observeForever alone, the observer is removed when this activity is destroyed.
     */
    fun <V> LiveData<V>.observeUntilDestroyed(observer: Observer<V>) {
        observeForever(observer)
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) removeObserver(observer)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every observer that this activity registered, with itself as the owner, on these
        // four flags.
        appViewModel.avmWebShowing.removeObservers(this)
        appViewModel.avmFinishTop.removeObservers(this)
        appViewModel.avmAppBackListener.removeObservers(this)
        appViewModel.avmCloseSummons.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        // Push the toolbar below the status bar if it is not already offset
        getToolbar()?.let {
            val context = it.context
            var statusBarHeight = 0
            if (context != null) {
                // Looks up the platform status_bar_height dimension; if it is absent the height
                // stays 0, and the margin check below changes nothing.
                val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                if (resourceId > 0) {
                    statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
                }
            }
            // The cast throws if the toolbar's layout params are not MarginLayoutParams.
            val layoutMargin = it.layoutParams as ViewGroup.MarginLayoutParams
            // Example: a topMargin of 0 and a height of 72 give 72; on the next resume 72 is not
            // below 72, so the offset is not added twice. A topMargin of 10 becomes 82, because it
            // is still below the height.
            if (layoutMargin.topMargin<statusBarHeight){
                layoutMargin.topMargin = layoutMargin.topMargin + statusBarHeight
                it.layoutParams = layoutMargin
            }
        }
    }

    fun startAnimActivity(animStyle: AnimStyle = AnimStyle.ANIM_SCAN,
                          function:FunctionEnum=FunctionEnum.Animating,
                          size:Long=0L,
                          showLock:Boolean=false
                          ){
        // All four arguments are packed into one Serializable IntentBean under KEY_ANIM_STYLE and
        // passed as extras to startNewTaskActivityWithExtras.
        val bea=IntentBean(animStyle,function,size,showLock)
        val intent = Bundle().apply {
            putSerializable("KEY_ANIM_STYLE",bea)
        }
        startNewTaskActivityWithExtras(AnimActivity::class.java,intent)
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        // Cleared before super saves state, so isStarted() stays false from state saving until the
        // next onStart.
        isStarted=false
        super.onSaveInstanceState(outState)
    }

    final override fun onStart() {
        super.onStart()
        isStarted = true
    }

    final override fun onStop() {
        // Cleared before super.onStop, which mirrors the set that follows super.onStart.
        isStarted = false
        super.onStop()

    }

}
