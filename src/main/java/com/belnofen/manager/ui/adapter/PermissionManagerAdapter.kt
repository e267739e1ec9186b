/*
 * Supplies three pages to a ViewPager2: PermissionFragmentOne, PermissionFragmentSecond and
 * PermissionFragmentThree at positions 0, 1 and 2.
 */
package com.belnofen.manager.ui.adapter

import android.util.SparseArray
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belnofen.manager.ui.fragment.PermissionFragmentOne
import com.belnofen.manager.ui.fragment.PermissionFragmentSecond
import com.belnofen.manager.ui.fragment.PermissionFragmentThree

class PermissionManagerAdapter(activity: AppCompatActivity): FragmentStateAdapter(activity) {
    /**
     * Keyed by page position, and its size is the page count.
     */
    val fragments = SparseArray<Fragment>()

    /**
     * The fragments are created up front. createFragment builds a fresh instance and stores it here.
     */
    init {
        fragments.put(0, PermissionFragmentOne())
        fragments.put(1, PermissionFragmentSecond())
        fragments.put(2, PermissionFragmentThree())
    }

    /**
     * Positions above 1 all map to the third page. For positions 0 to 2, the put replaces an
     * existing key, so the count stays three.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment = when (position) {
            0 -> PermissionFragmentOne()
            1 -> PermissionFragmentSecond()
            else -> PermissionFragmentThree()
        }
        fragments.put(position, fragment)
        return fragment
    }

    override fun getItemCount(): Int = fragments.size()
}
