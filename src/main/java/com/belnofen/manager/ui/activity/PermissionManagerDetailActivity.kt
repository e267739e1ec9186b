/*
 * Shows the permissions of one installed app, given as a PackageInfo in the "pckInfo" extra, as a
 * list of permission groups that expand and collapse. initView reads the extras and asks the view
 * model to load the list. initData fills the header, creates the adapter and shows a banner.
 * initObserver pushes each loaded list into the adapter, and initListener wires the manage button
 * and group taps. Both use permissionAdapter, so they must run after initData has assigned it. On
 * resume, if the package is no longer installed, the screen reports the package name to the
 * app-wide view model and closes.
 */
package com.belnofen.manager.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import app.model.DetailParentPermissionBean
import coil.load
import com.blankj.utilcode.util.AppUtils
import com.belnofen.manager.App
import com.belnofen.manager.R
import com.belnofen.manager.ads.Ad
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.code.ext.setupRecycler
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.name.databinding.OnePermissionManagerDetailBinding
import com.belnofen.manager.ui.adapter.PermissionManagerDetailAdapter
import com.belnofen.manager.ui.model.PermissionManagerDetailViewModel
import app.ui.getGlobalString
import app.ui.setDebouncedClick
import app.ui.setDebouncedItemClick

class PermissionManagerDetailActivity : BaseActivity<OnePermissionManagerDetailBinding>() {

    /**
     * Built in init from this activity's own viewModelStore and default factory; the view model
     * itself is only created on the first getViewModel call.
     */
    private val viewModelLazy: ViewModelLazy<PermissionManagerDetailViewModel>
    /**
     * Assigned in initView from the "pckInfo" extra; while null, the header stays empty, the
     * manage button does nothing and the view model is asked for a null package.
     */
    var packageInfo: PackageInfo? = null
    /**
     * Comes from the "count" extra and is only used for the subtitle text.
     */
    private var permissionCount = 0
    /**
     * Accessing this before initData assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var permissionAdapter: PermissionManagerDetailAdapter

    init {
        viewModelLazy =
            ViewModelLazy(
                PermissionManagerDetailViewModel::class,
                { viewModelStore },
                { defaultViewModelProviderFactory }
            )
    }


    override fun initListener() {
        val binding = bind
        binding.tvManager.setDebouncedClick(500L){
            // The settings screen is opened inside the callback passed to showInterstitialAd, so
            // it follows the interstitial step rather than the tap itself.
            Ad.showInterstitialAd(this,AdScene.APP_PERMISSIONS_INT){
                packageInfo?.let {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // ACTION_APPLICATION_DETAILS_SETTINGS picks the target app from a "package:"
                    // scheme URI.
                    val uri: Uri = Uri.parse("package:${it.packageName}")
                    intent.data = uri
                    startActivity(intent)
                }
            }

        }
        // A tapped group's children are inserted right after it and removed again on the next tap.
        // Example: a group at position 2 with 3 children puts them at 3 to 5; collapsing removes
        // them, so later rows shift back by 3. Taps on child rows are ignored.
        permissionAdapter.setDebouncedItemClick(200L) { adapter, _, position ->
            val item = adapter.items[position]
            if (item is DetailParentPermissionBean) {
                // Collapse or expand the child permissions of the tapped group
                if (item.isExpanded) {
                    val bean = permissionAdapter.items[position] as DetailParentPermissionBean
                    bean.isExpanded = false
                    permissionAdapter.items.removeAll(bean.childNode)
                    // A full refresh is used because every row after the group changes position.
                    permissionAdapter.notifyDataSetChanged()
                } else {
                    val bean = permissionAdapter.items[position] as DetailParentPermissionBean
                    bean.isExpanded = true
                    permissionAdapter.items.addAll(position + 1, bean.childNode)
                    permissionAdapter.notifyDataSetChanged()
                }
            }
        }

    }

    override fun initObserver() {

        // 观察数据变化
        getViewModel().permissionList.observe(this) { permissionList ->
            permissionAdapter.setItems(permissionList.toMutableList<Any>())
        }
    }

    override fun getToolbar(): View {
        val binding = bind
        return binding.abTitle
    }


    override fun createBinding(): OnePermissionManagerDetailBinding {
        return OnePermissionManagerDetailBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        getViewModel().permissionList.removeObservers(this)

    }

    override fun onResume() {
        super.onResume()
        // The result closes this screen only when a non-blank package name is present and
        // AppUtils.isAppInstalled returns false for it. The name is posted to the app-wide view
        // model before the screen finishes.
        val b = (packageInfo?.packageName?.isNotBlank()==true && !AppUtils.isAppInstalled(packageInfo?.packageName))
        if (b){
            getAppViewModel().amPermissionRefresh.postValue(packageInfo?.packageName)
            finish()
        }
    }
    @SuppressLint("NewApi")
    override fun initView() {
        // On API 33 and above the typed getParcelable overload is used; older releases only have
        // the untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageInfo = intent?.extras?.getParcelable("pckInfo",PackageInfo::class.java)
        } else {
            packageInfo = intent?.extras?.getParcelable("pckInfo")
        }
        // packageInfo ends up holding the value from this call, which reads the same "pckInfo"
        // extra.
        packageInfo = intent.getParcelableExtra("pckInfo")
        permissionCount = intent.getIntExtra("count", DEFAULT_COUNT)
        // The result arrives asynchronously through permissionList, which is observed in
        // initObserver.
        getViewModel().getPermissionList(packageInfo)
    }


    @SuppressLint("SetTextI18n")
    override fun initData() {
        val binding = bind
        packageInfo?.let {
            val appName = it.applicationInfo.loadLabel(App.app.packageManager).toString()
            val icon = AppUtils.getAppIcon(it.packageName)
            binding.ivIcon.load(icon)
            binding.appNameText.setText(appName)
            // Example: a count of 5 gives "5 " followed by the localized sensitive-permissions
            // text.
            binding.subTitleText.setText("$permissionCount ${getGlobalString(R.string.one_sensitive_permissions)}")
        }
        permissionAdapter = PermissionManagerDetailAdapter();
        binding.abList.setupRecycler(permissionAdapter)
        Ad.showBanner(this,AdScene.APP_FUN_BOTTOM_BANNER,binding.animBannerView)


    }

    /**
     * The first call creates the view model; later calls return the same instance.
     */
    private fun getViewModel(): PermissionManagerDetailViewModel {
        return viewModelLazy.value
    }

    companion object {
        /**
         * Used when the intent has no "count" extra.
         */
        const val DEFAULT_COUNT = 0
    }

}
