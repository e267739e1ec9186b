package com.belnofen.manager.ui.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.activity.viewModels
import androidx.browser.trusted.e_2
import app.ui.ResourceUtils
import ui.setDebouncedClick
import ui.setDebouncedItemClick
import com.blankj.utilcode.util.h
import com.belnofen.manager.R
import com.belnofen.manager.code.ext.setupRecycler
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.data.AnimStyle
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.name.databinding.OneActivitySoftwareBinding
import com.belnofen.manager.ui.adapter.SoftwareAdapter
import com.belnofen.manager.ui.model.SoftwareViewModel

class SoftwareActivity : BaseActivity<OneActivitySoftwareBinding>() {
    private var packageRemoved = false
    private val viewModel by viewModels<SoftwareViewModel>()
    private val appAdapter by lazy {
        SoftwareAdapter()
    }

    override fun createBinding(): OneActivitySoftwareBinding {
        return OneActivitySoftwareBinding.inflate(layoutInflater)
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun initView() {
        viewModel.loadInstallApps()

        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addDataScheme("package")
        }
        registerReceiver(packageRemovedReceiver, intentFilter)
    }

    override fun initData() {
        startAnimActivity()
        binding.abList.setupRecycler(appAdapter)
        binding.unload.isSelected = false
    }

    override fun initListener() {

        binding.unload.setDebouncedClick(500L) {
            // Uninstall the first app marked as selected in the list
            val selected = appAdapter.itemsList.firstOrNull { it.isSelected }
            if (selected != null) {
                val packageName = selected.packageName
                try {
                    h.e(3, "SoftwareViewModel", " $packageName")
                    com.blankj.utilcode.util.d_2.g(packageName)
                } catch (e: Throwable) {
                    h.e(3, "SoftwareViewModel", e_2.a("", e.message))
                }
            } else {
                h.e(3, "SoftwareViewModel", "  mViewModel.getSelect==null")
            }
        }

        appAdapter.setDebouncedItemClick(200L) { adapter, _, position ->
            viewModel.singleSelect(adapter as SoftwareAdapter, position)
        }
    }

    override fun initObserver() {
        viewModel.installedApps.observeForever { apps ->
            getAppViewModel().loading().value = true
            appAdapter.setItems(apps)
            binding.unloadInsNumber.text = ResourceUtils.formatString(R.string.one_unload_hint2, apps.size.toString())
        }
        viewModel.selectedSize.observe(this) { size ->
            binding.unload.isSelected = size>0L
        }
    }

    override fun onResume() {
        super.onResume()
        if (packageRemoved) {
            startAnimActivity(
                animStyle = AnimStyle.ANIM_CLEAN,
                function = FunctionEnum.SoftWare,
                size = viewModel.selectedSize.value ?: 0L
            )
            finish()
        }
    }

    private val packageRemovedReceiver = object :BroadcastReceiver(){
        override fun onReceive(con: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_PACKAGE_REMOVED -> {
                    h.e(3, "SoftwareViewModel", "Listen received")
                    packageRemoved = true
                    binding.unload.isSelected = false
                    startAnimActivity(
                        animStyle = AnimStyle.ANIM_CLEAN,
                        function = FunctionEnum.SoftWare,
                        size = viewModel.selectedSize.value ?: 0L
                    )
                    finish()
                }
            }


        }

    }

    override fun getToolbar(): View {
        return binding.abTitle
    }


    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(packageRemovedReceiver)
        viewModel.installedApps.removeObservers(this)
    }
}
