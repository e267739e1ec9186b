/*
 * Shows a list of app permission entries and opens a detail screen for the tapped one. The view
 * model loads the list, and its observer fills the adapter and removes the loading view that
 * initView put on the same recycler. A shared app-level signal carrying a package name filters
 * that app out and posts the shorter list, so both kinds of update reach the adapter through one
 * observer.
 */
package com.belnofen.manager.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.belnofen.manager.bean.PermissionInfoBean
import com.belnofen.manager.code.ext.LoadingManager
import com.belnofen.manager.code.ext.setupRecycler
import com.belnofen.manager.code.ui.BaseFragment
import com.belnofen.manager.name.databinding.OneFragmentPermissionOneBinding
import com.belnofen.manager.ui.activity.PermissionManagerDetailActivity
import com.belnofen.manager.ui.adapter.PermissionManagerOneAdapter
import com.belnofen.manager.ui.model.PermissionChildOneViewModel
import app.ui.startNewTaskActivityWithExtras
import app.ui.setDebouncedItemClick

class PermissionFragmentOne : BaseFragment<OneFragmentPermissionOneBinding>() {

    private val appAdapter: PermissionManagerOneAdapter by lazy { PermissionManagerOneAdapter() }
    private val viewModel by viewModels<PermissionChildOneViewModel>()

    override fun initObserver() {
        // This observer is bound to the fragment lifecycle; the
        // isAdded check stops updates to a detached fragment.
        viewModel.permissionList.observe(this) { apps ->
            // ViewModel 传来 null 时不更新列表
            if (apps != null && isAdded) {
                // The adapter gets a fresh mutable copy, not the list object held by the LiveData.
                appAdapter.setItems(apps.toMutableList())
                LoadingManager.removeLoadingView(bind.abList)
            }
        }

        // 收到包名后，从 UI 列表中直接移除对应应用
        getAppViewModel().amPermissionRefresh.observe(this) { pckName ->
            if (!pckName.isNullOrBlank()) {
                // Skipped while the list has not loaded yet. The filtered copy goes back through the
                // observer above, which refreshes the adapter.
                viewModel.permissionList.value?.let { apps -> viewModel.permissionList.postValue(apps.filterNot { it.pckName == pckName }.toList()) }
            }
        }
    }

    override fun createBinding(): OneFragmentPermissionOneBinding = OneFragmentPermissionOneBinding.inflate(layoutInflater)

    override fun initData() {
        viewModel.loadPermissionList()
    }

    override fun initView() {
        bind.abList.setupRecycler(appAdapter)

        LoadingManager.addLoadingView(bind.abList)

        appAdapter.setDebouncedItemClick(600L) { adapter, _,  pos ->
            val bean = adapter.items[pos] as PermissionInfoBean
            startNewTaskActivityWithExtras(
                PermissionManagerDetailActivity::class.java,
                bundleOf("pckInfo" to bean.info, "count" to bean.dangerousCount)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After the base teardown, this drops the list observers that were registered with this
        // fragment as owner.
        viewModel.permissionList.removeObservers(this)
    }
}
