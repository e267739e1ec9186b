/*
 * Shows the apps a scan flagged, passed in as a list extra, and lets the user remove one. After a
 * removal it opens the clean animation screen with the freed size and closes. The list goes from
 * the intent into the view model, and the view model's observer fills the adapter and the count
 * text. Tapping an item opens a confirm dialog. An installed app is handed to the system
 * uninstaller, and the screen waits for a removal broadcast matching pendingPackage; for an app
 * that is no longer installed, its apk file is deleted at once.
 */
package com.belnofen.manager.ui.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.belnofen.manager.R
import com.belnofen.manager.code.ext.setupRecycler
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.code.ui.showHintDialog
import com.belnofen.manager.data.AnimStyle
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.name.databinding.OneActivityVriusResuletBinding
import com.belnofen.manager.ui.adapter.VirusAdapter
import com.belnofen.manager.ui.model.VirusResultViewModel
import com.trustlook.sdk.data.AppInfo
import app.ui.getGlobalString
import app.ui.formatString
import app.ui.setDebouncedItemClick

class VirusResultActivity : BaseActivity<OneActivityVriusResuletBinding>() {

    private val viewModel: VirusResultViewModel by viewModels()
    /**
     * Set by the receiver once the chosen package is gone; onResume clears it before acting, so
     * the animation screen starts once per removal.
     */
    private var packageRemoved = false
    private var cleanedSize = 0L
    /**
     * Package handed to the uninstaller; the receiver ignores removals of any other package, and
     * while this is null it ignores them all.
     */
    private var pendingPackage: String? = null

    override fun getToolbar(): View =
        bind.titleBar

    override fun createBinding(): OneActivityVriusResuletBinding {
        return OneActivityVriusResuletBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initData.
        unregisterReceiver(packageReceiver)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        if (packageRemoved) {
            packageRemoved = false
            startAnimActivity(AnimStyle.ANIM_CLEAN, FunctionEnum.Virus, cleanedSize)
            finish()
        }
    }

    override fun initView() {
        viewModel.run {
            intent?.let {
                // The extra must hold a list of AppInfo; postValue hands it to the observer in
                // initObserver asynchronously.
                listAppInfo.postValue(it.getSerializableExtra("KEY_VIRUS_OUTCOME") as MutableList<AppInfo>)
            }
        }
    }

    override fun initData() {
        bind.run {
            virusList.setupRecycler(adapter)
        }
        //app 卸载后发送的广播
        IntentFilter().run {
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            // Removal broadcasts carry a package: URI, so without this scheme the filter would
            // match none of them.
            addDataScheme("package")
            registerReceiver(packageReceiver, this)
        }
    }

    override fun initObserver() {
        viewModel.listAppInfo.observe(this) { list ->
            bind.run {
                resultHintText.text = formatString(R.string.one_virus_6, list.size)
            }
            adapter.setItems(list.toMutableList())
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initListener() {
        adapter.setDebouncedItemClick(200L) { adapter, _, position ->
            (adapter.items[position] as AppInfo).apply {
                // True while the app is still installed, which picks the uninstall path and its
                // message; false means only the apk file is left.
                val hasUninstall = AppUtils.isAppInstalled(packageName)
                val message = if (hasUninstall) getGlobalString(R.string.one_virus_24) else getGlobalString(R.string.one_virus_21)
                showHintDialog(this@VirusResultActivity, appName ?: "", message) {
                    // The size is read before anything is removed, since the file cannot be
                    // measured once it is deleted or uninstalled.
                    agreeListener = {
                        cleanedSize = FileUtils.getLength(apkPath)
                        if (hasUninstall) {
                            pendingPackage = packageName
                            AppUtils.uninstallApp(packageName)
                        } else {
                            FileUtils.delete(apkPath)
                            startAnimActivity(AnimStyle.ANIM_CLEAN, FunctionEnum.Virus, cleanedSize)
                            finish()
                        }
                    }
                }
            }
        }
    }

    private val adapter by lazy {
        VirusAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    private val packageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Skips removals that are part of an update (EXTRA_REPLACING) and any package other
            // than the pending one; schemeSpecificPart of the data URI is the package name.
            if (intent.action == Intent.ACTION_PACKAGE_REMOVED &&
                !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false) &&
                pendingPackage != null && intent.data?.schemeSpecificPart == pendingPackage
            ) {
                packageRemoved = true
                startAnimActivity(AnimStyle.ANIM_CLEAN, FunctionEnum.Virus, cleanedSize)
                finish()
            }
        }
    }
}
