/*
 * Shows permission groups in an expandable list. initData asks the view model to load them, and
 * the observer pushes each emitted list into the adapter and sets the completion flag on the
 * shared app view model. Item taps either open or close a group, or open the detail screen for an
 * app. The adapter is lateinit, so it has to exist before the first list arrives.
 */
package com.belnofen.manager.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.model.PermissionParentBean
import app.model.PermissionTagBean
import com.belnofen.manager.code.ext.setupRecycler
import com.belnofen.manager.code.ui.BaseFragment
import com.belnofen.manager.name.databinding.OneFragmentPermissionSecondBinding
import com.belnofen.manager.ui.activity.PermissionManagerDetailActivity
import com.belnofen.manager.ui.adapter.PermissionManagerSecondAdapter
import com.belnofen.manager.ui.model.PermissionChildSecondViewModel
import app.ui.startNewTaskActivityWithExtras
import app.ui.setDebouncedItemClick

class PermissionFragmentSecond : BaseFragment<OneFragmentPermissionSecondBinding>() {

    /**
     * Created in initView; the click handler edits its items list in place, so that list holds the
     * current expanded or collapsed state.
     */
    lateinit var permissionAdapter: PermissionManagerSecondAdapter

    private val viewModel by viewModels<PermissionChildSecondViewModel>()

    override fun initObserver() {
        viewModel.permissionGroups.observe(this, FunctionObserver {
            // The observer is bound to the fragment's lifecycle; updates that arrive while the
            // fragment is not added are skipped.
            if (isAdded) {
                getAppViewModel().amPermissionComplete.value = true
                // Copies into a mutable list because the click handler later inserts children into
                // it and removes them from it.
                permissionAdapter.setItems(it.toMutableList<Any>())
            }
        })

    }

    override fun createBinding() = OneFragmentPermissionSecondBinding.inflate(layoutInflater)
    override fun initData() {
        viewModel.loadPermissionList()
    }

    override fun initView() {
        permissionAdapter = PermissionManagerSecondAdapter()
        bind.abList.setupRecycler(permissionAdapter)

        permissionAdapter.setDebouncedItemClick(200L) { adapter, _, pos ->
            val data = adapter.items[pos]
            // Tapping a group collapses or expands it: its children are removed or inserted right after it.
            if (data is PermissionParentBean) {
                if (data.isExpanded) {
                    val bean = permissionAdapter.items[pos] as PermissionParentBean
                    bean.isExpanded = false
                    permissionAdapter.items.removeAll(bean.childNode)
                    permissionAdapter.notifyDataSetChanged()
                } else {
                    val bean = permissionAdapter.items[pos] as PermissionParentBean
                    bean.isExpanded = true
                    // Children go in at pos + 1, for example a group at index 3 with two children
                    // puts them at 4 and 5 and shifts later rows down.
                    permissionAdapter.items.addAll(pos + 1, bean.childNode)
                    permissionAdapter.notifyDataSetChanged()
                }
            }
            if (data is PermissionTagBean) {
                // Opens the detail screen in a new task, passing the tapped item's package info
                // and its dangerous permission count.
                startNewTaskActivityWithExtras(
                    PermissionManagerDetailActivity::class.java,
                    bundleOf(
                        "pckInfo" to data.packageInfo,
                        "count" to data.dangerousCount,
                    )
                )
            }
        }

    }
    override fun onDestroy() {
        super.onDestroy()
        // Detaches every observer this fragment registered on the group list.
        viewModel.permissionGroups.removeObservers(this)
    }
}
