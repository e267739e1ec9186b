/*
 * Runs a photo scan through PhotoClearViewModel, shows the found photos in a grid, and lets the
 * user select some and remove their privacy data. initView reads a stored flag that decides
 * whether initData shows a guide panel or starts scanning at once. The guide button asks for
 * storage permission, clears that flag and starts the scan. Each emission of viewModel.photos ends
 * the scan in showScanResult, sometimes after an interstitial ad. Selection changes feed
 * viewModel.selectedCount, which enables the delete button, and removeResult ends the screen; the
 * scanning field links updateScanUi, showScanResult and back handling.
 */
package com.belnofen.manager.ui.activity

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.belnofen.manager.R
import com.belnofen.manager.ads.Ad
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.code.ext.PermissionsExt
import com.belnofen.manager.code.ext.showLottie
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.code.ui.showHintDialog
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.data.AnimStyle
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.name.databinding.OneActivityPhotoClearBinding
import com.belnofen.manager.thrid.Usage
import com.belnofen.manager.ui.adapter.PhotoClearAdapter
import com.belnofen.manager.ui.model.PhotoClearViewModel
import com.tencent.mmkv.MMKV
import config.AppConfig
import analytics.LogKeys
import app.model.LocationBean
import app.ui.getGlobalString
import app.ui.setDebouncedClick
import app.ui.setDebouncedItemClick

class PhotoClearActivity : BaseActivity<OneActivityPhotoClearBinding>() {

    private val viewModel: PhotoClearViewModel by viewModels()
    private val photoAdapter by lazy { PhotoClearAdapter() }
    /**
     * Changed only by the right title button, so tapping single items leaves it as it was.
     */
    private var selectAll = false

    private var showGuide = false
    /**
     * Set when the scan starts and cleared in showScanResult; while it is true, back presses show
     * a toast instead of leaving.
     */
    private var scanning = false

    override fun getToolbar(): View {
        return bind.abTitle
    }

    override fun createBinding(): OneActivityPhotoClearBinding {
        return OneActivityPhotoClearBinding.inflate(layoutInflater)
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (scanning) {
            // The loading string carries a %s placeholder, which is replaced with nothing before
            // the toast is shown.
            ToastUtils.showShort(getGlobalString(R.string.one_loading).replace("%s", ""))
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this screen's observers from the photo list and the removal result.
        viewModel.removeResult.removeObservers(this)
        viewModel.photos.removeObservers(this)
    }

    override fun initView() {
        // Defaults to true, so the guide shows until the storage-permission button has been
        // accepted once.
        // Without the guide, initData starts the scan (updateScanUi(false)).
        showGuide = MMKV.defaultMMKV().decodeBool(KEY_PHOTO_CLEAR_GUIDE, true) ?: true
    }

    override fun initData() {
        bind.apply {
            // Shows three photos per row.
            abList.layoutManager = GridLayoutManager(this@PhotoClearActivity, 3)
            abList.adapter = photoAdapter
            abList.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                this@PhotoClearActivity, R.anim.one_layout_fall_down
            )
            (abList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            // Starts disabled; the selectedCount observer enables it once the count is above 0,
            // and its click handler ignores taps while it is disabled.
            unload.isSelected = false
            // This overlay holds both the guide and the scanning animation; showScanResult hides
            // it.
            lav.root.visibility = View.VISIBLE
            if (showGuide) {
                PushUtils.pushLog(LogKeys.guideShow, Pair(LogKeys.keyType, "2"))
                // Stores a separate key that this class never reads; the guide key itself is
                // cleared only after permission is granted.
                MMKV.defaultMMKV().encode("KEY_IS_SHOW_FUN_GUIDEPHOTO", true)
                updateScanUi(true)
            } else {
                updateScanUi(false)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserver() {
        // Every emitted list shows the bottom banner; when Usage is active, the results wait for
        // the interstitial's callback, otherwise they appear at once.
        viewModel.photos.observe(this) { items ->
            bind.apply {
                val ad = Ad.instance
                animBannerView.visibility = View.VISIBLE
                ad.showBanner(this@PhotoClearActivity, AdScene.APP_FUN_BOTTOM_BANNER, animBannerView)
                if (Usage.isUsageStateActive()) {
                    ad.showInterstitialAd(
                        this@PhotoClearActivity,
                        AdScene.APP_FUN_SCAN_INT
                    ) {
                        showScanResult(items)
                    }
                } else {
                    showScanResult(items)
                }
            }
        }

        // A full refresh is needed because select-all changes every item without notifying the
        // adapter per item.
        viewModel.selectedCount.observe(this) { count ->
            photoAdapter.notifyDataSetChanged()
            bind.unload.isSelected = count > 0
        }

        // The screen finishes after every result, whether the removal succeeded or failed.
        viewModel.removeResult.observeUntilDestroyed { result ->
            if (result == true) {
                ToastUtils.showShort(getGlobalString(R.string.one_photo_info_deleted_suc))
            } else {
                ToastUtils.showShort(getGlobalString(R.string.one_photo_info_deleted_failed))
            }
            finish()
        }
    }

    /**
     * Guide mode shows the title, image and button and hides the Lottie view; scan mode does the
     * reverse and starts the scan.
     */
    private fun updateScanUi(isGuide: Boolean) {
        bind.apply {
            lav.tvTitle.visibility = if (isGuide) View.VISIBLE else View.GONE
            lav.ivScan.visibility = if (isGuide) View.VISIBLE else View.GONE
            lav.btn.visibility = if (isGuide) View.VISIBLE else View.GONE
            lav.lav.visibility = if (isGuide) View.GONE else View.VISIBLE

            abTitle.setRightVisible(false)
            abTitle.setLeftIcon(R.drawable.one_back_witch)
            abTitle.setLeftTitleColor(R.color.white)

            val ad = Ad.instance
            if (isGuide) {
                // 引导页面UI
                lav.descText.text = getGlobalString(R.string.one_before_sharing)
                animBannerView.visibility = View.VISIBLE
                ad.showBanner(this@PhotoClearActivity, AdScene.APP_FUN_BOTTOM_BANNER, animBannerView)
            } else {
                // 扫描中
                scanning = true
                viewModel.getPhotoClearList()
                lav.descText.text = getGlobalString(R.string.one_scanning_photos)
                // Logs the scan start with AppConfig.getClearCount() as the type value.
                PushUtils.pushLog(LogKeys.scanStart, Pair(LogKeys.keyType, "${AppConfig.getClearCount()}"))
                val style = AnimStyle.ANIM_PHOTO_CLEAR
                lav.lav.showLottie(style.image, style.json, true)
                if (Usage.isUsageStateActive()) {
                    animBannerView.visibility = View.VISIBLE
                    ad.showBanner(this@PhotoClearActivity, AdScene.APP_FUN_BOTTOM_BANNER, animBannerView)
                } else {
                    animBannerView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Ends the scanning state: restores the dark back icon, shows select-all, stops the Lottie
     * animation without firing its listeners, hides the overlay and fills the grid with a new
     * mutable list.
     */
    private fun showScanResult(items: List<LocationBean>) {
        bind.apply {
            abTitle.setLeftIcon(R.drawable.one_back)
            abTitle.setLeftTitleColor(R.color.one_333333)
            scanning = false
            abTitle.setRightVisible(true)
            lav.lav.removeAllAnimatorListeners()
            lav.lav.cancelAnimation()
            lav.root.visibility = View.GONE
            // toMutableList copies only the list, so the adapter and viewModel.photos share the
            // same LocationBean objects and their isSelect flags.
            photoAdapter.setItems(items.toMutableList())
        }
    }

    override fun initListener() {
        bind.apply {
            unload.setDebouncedClick(500L) {
                // This is true only while at least one photo is selected, so with nothing selected
                // the tap does nothing.
                if (unload.isSelected) {
                    showHintDialog(this@PhotoClearActivity,
                        getGlobalString(R.string.one_erase_confirmation),
                        getGlobalString(R.string.one_record_location_tips),
                        cancelStr = getGlobalString(R.string.one_dialog_title2),
                        agreeStr = getGlobalString(R.string.one_confirm),
                        listener = {
                            agreeListener = {
                                viewModel.removePrivacyInPhoto()
                                startAnimActivity(AnimStyle.ANIM_CLEAN, FunctionEnum.PhotoClear)
                            }
                        })
                }
            }

            photoAdapter.setDebouncedItemClick(200L) { _, _, position ->
                photoAdapter.items[position].isSelect = !photoAdapter.items[position].isSelect
                photoAdapter.notifyItemChanged(position)
                viewModel.singleSelect()
            }

            lav.btn.setDebouncedClick(500L) {
                PushUtils.pushLog(LogKeys.guideButtonClick, Pair(LogKeys.keyType, "2"))

                // Inside the permission callback, the guide flag is stored as false, so later
                // visits skip the guide and the scan starts at once.
                PermissionsExt.getStoragePermissions(this@PhotoClearActivity) {
                    MMKV.defaultMMKV().encode(KEY_PHOTO_CLEAR_GUIDE, false)
                    updateScanUi(false)
                }
            }

            abTitle.setLeftClick { onBackPressed() }
            abTitle.setRightClick {
                // For example, with 12 photos loaded, the first tap selects all and posts 12, and
                // the second tap clears all and posts 0; before any list is loaded, only the
                // button state flips.
                selectAll = !selectAll
                it.isSelected = selectAll
                // Mark every loaded photo with the new selection state and publish the selected count
                val photos = viewModel.photos
                if (photos.value != null) {
                    photos.value!!.forEach { item -> item.isSelect = selectAll }
                    viewModel.selectedCount.postValue(if (selectAll) photos.value!!.size else 0)
                }
            }
        }
    }

    companion object {
        /**
         * Read in initView with a default of true, and set to false after storage permission is
         * granted.
         */
        private const val KEY_PHOTO_CLEAR_GUIDE = "KEY_PHOTO_CLEAR_GUIDE"
    }
}
