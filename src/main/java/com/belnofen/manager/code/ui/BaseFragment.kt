/*
 * Base for binding-backed fragments: onCreateView builds the binding, runs the four init hooks in
 * order and returns the binding's root. The shared AppViewModel is fetched lazily from the App,
 * and the App's factory is created on first use, as in BaseActivity.
 */
package com.belnofen.manager.code.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.belnofen.manager.App

abstract class BaseFragment<T : ViewBinding> : Fragment() {

    lateinit var bind: T

    @get:JvmName("lazyAppViewModel")
    private val appViewModel by lazy {
        // requireActivity throws if the fragment is not attached, so the first access must come
        // after attachment.
        val app = requireActivity().application as? App ?: throw NullPointerException("getAppViewModel Failed")
        if (app.viewModelFactory == null) {
            app.viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(app)
        }
        ViewModelProvider(app, app.viewModelFactory as ViewModelProvider.Factory).get(AppViewModel::class.java)
    }

    fun getAppViewModel(): AppViewModel = appViewModel

    open fun initView() {}
    open fun initData() {}
    open fun initObserver() {}
    open fun initListener() {}

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater and container are not passed on, so createBinding has to inflate without
        // them.
        bind = createBinding()
        initView()
        initData()
        initObserver()
        initListener()
        return bind.root
    }

    abstract fun createBinding(): T
}
