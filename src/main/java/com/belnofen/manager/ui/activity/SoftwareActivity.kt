/*
 * Lists the device's installed apps, lets the user pick one, and asks the system to uninstall it,
 * then opens a cleaning animation screen and closes once that package's removal is broadcast.
 * initView starts the app load and registers the removal receiver. The installedApps observer
 * fills the adapter and the count text. Item clicks go through singleSelect, whose selectedSize
 * value enables the uninstall button. onDestroy unregisters the receiver registered in initView.
 */
package com.belnofen.manager.ui.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.activity.viewModels
import app.ui.formatString
import app.ui.setDebouncedClick
import app.ui.setDebouncedItemClick
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.belnofen.manager.R
import com.belnofen.manager.code.ext.setupRecycler
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.data.AnimStyle
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.name.databinding.OneActivitySoftwareBinding
import com.belnofen.manager.ui.adapter.SoftwareAdapter
import com.belnofen.manager.ui.model.SoftwareViewModel

class SoftwareActivity : BaseActivity<OneActivitySoftwareBinding>() {
    /**
     * Set only by the removal receiver; onResume checks it and takes the same animate-and-finish
     * path.
     */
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
        viewModel.getInstallApp()

        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            // Package broadcasts carry a package: URI, so the filter needs this scheme or no
            // removal broadcast will match it.
            addDataScheme("package")
        }
        registerReceiver(packageRemovedReceiver, intentFilter)
    }

    override fun initData() {
        startAnimActivity()
        bind.abList.setupRecycler(appAdapter)
        bind.unload.isSelected = false
    }

    override fun initListener() {

        bind.unload.setDebouncedClick(500L) {
            // Uninstall the first app marked as selected in the list
            val selected = appAdapter.items.firstOrNull { it.selected }
            // Only the first selected item is used; with nothing selected, the click is just
            // logged.
            if (selected != null) {
                val packageName = selected.packageName
                try {
                    LogUtils.log(3, "SoftwareViewModel", " $packageName")
                    // Any failure to start the uninstall is caught and logged, so the click
                    // handler never throws.
                    AppUtils.uninstallApp(packageName)
                } catch (e: Throwable) {
                    LogUtils.log(3, "SoftwareViewModel", "" + e.message)
                }
            } else {
                LogUtils.log(3, "SoftwareViewModel", "  mViewModel.getSelect==null")
            }
        }

        appAdapter.setDebouncedItemClick(200L) { adapter, _, position ->
            viewModel.singleSelect(adapter as SoftwareAdapter, position)
        }
    }

    override fun initObserver() {
        viewModel.installedApps.observeUntilDestroyed { apps ->
            getAppViewModel().avmDataComplete.value = true
            // apps.toMutableList() copies the observed list, so adapter edits never touch the
            // LiveData value.
            appAdapter.setItems(apps.toMutableList())
            // For 12 installed apps the hint string is filled with "12".
            bind.unloadInsNumber.text = formatString(R.string.one_unload_hint2, apps.size.toString())
        }
        viewModel.selectedSize.observe(this) { size ->
            bind.unload.isSelected = size>0L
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
                // Updates set EXTRA_REPLACING and are ignored. For "package:com.x" the
                // schemeSpecificPart is "com.x", which must equal the selected item's package.
                // With no selection the right side is null, so it never matches.
                Intent.ACTION_PACKAGE_REMOVED -> if (!intent.getBooleanExtra(Intent.EXTRA_REPLACING, false) &&
                    intent.data?.schemeSpecificPart == appAdapter.items.firstOrNull { it.selected }?.packageName
                ) {
                    LogUtils.log(3, "SoftwareViewModel", "Listen received")
                    packageRemoved = true
                    // Clears the button state before the next screen opens.
                    bind.unload.isSelected = false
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
        return bind.abTitle
    }


    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(packageRemovedReceiver)
        viewModel.installedApps.removeObservers(this)
    }
}
