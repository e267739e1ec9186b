/*
 * Shows a list of permission entries and opens the chosen entry's intent on tap. initData asks the
 * view model to load the list, and the LiveData observer in initObserver pushes each emission into
 * the lazily built adapter that initView attaches to the RecyclerView. Taps are debounced at 200
 * ms and logged. The intent opens either directly or after an interstitial, depending on
 * Usage.isUsageStateActive().
 */
package com.belnofen.manager.ui.fragment

import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.ui.setDebouncedItemClick
import com.belnofen.manager.ads.Ad
import com.belnofen.manager.ads.external.AdScene
import app.model.PermissionIntentBean
import com.belnofen.manager.code.ext.setupRecycler
import com.belnofen.manager.code.ui.BaseFragment
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.name.databinding.OneFragmentPermissionThreeBinding
import com.belnofen.manager.thrid.Usage
import com.belnofen.manager.ui.adapter.PermissionManagerThreeAdapter
import com.belnofen.manager.ui.model.PermissionChildThreeViewModel
import analytics.LogKeys

class PermissionFragmentThree : BaseFragment<OneFragmentPermissionThreeBinding>() {

    /**
     * The lazy instance is shared, so the observer and the RecyclerView always work on the same
     * adapter.
     */
    private val appAdapter by lazy {
        PermissionManagerThreeAdapter()
    }
    private val viewModel by viewModels<PermissionChildThreeViewModel>()

    override fun initObserver() {
        viewModel.permissionConsts.observe(this) {
            // The observer is tied to the fragment lifecycle, not the view lifecycle; updates that
            // arrive after the fragment is detached are dropped.
            if (isAdded) {
                // toMutableList gives the adapter a new list rather than the emitted one.
                appAdapter.setItems(it.toMutableList())
            }
        }
    }

    override fun createBinding(): OneFragmentPermissionThreeBinding {
        return OneFragmentPermissionThreeBinding.inflate(layoutInflater)
    }

    override fun initData() {
        viewModel.loadPermissionList()
    }

    override fun initView() {
        val rec = bind.abList
        rec.setupRecycler(appAdapter)
        appAdapter.setDebouncedItemClick(200L) { adapterRec, _, index ->
            val l = adapterRec.items[index] as PermissionIntentBean
            PushUtils.pushLog(LogKeys.ALL_PERMISSION_CLICK)
            if (!Usage.isUsageStateActive()) {
                startActivity(l.intent)
            } else {
                // Show an interstitial first, then open the permission screen from the host activity
                activity?.let { hostActivity ->
                    Ad.showInterstitialAd(hostActivity, AdScene.APP_PERMISSIONS_SPECIAL_INT) {
                        // When activity is null, the tap is still logged, but no ad shows and no
                        // screen opens.
                        hostActivity.startActivity(l.intent)
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every observer registered with this fragment as owner.
        viewModel.permissionConsts.removeObservers(this)
    }
}
