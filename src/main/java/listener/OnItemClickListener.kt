package listener

import android.view.View

/**
 * Row click of a BaseAdapter: the clicked row view and its adapter position.
 */
interface OnItemClickListener {
    fun onItemClick(view: View, position: Int)
}
