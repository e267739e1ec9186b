/*
 * Debounces clicks on views and adapter items by keeping, in one shared LruCache of up to 64
 * entries, the last click time per receiver. Both listener helpers send every click through
 * isClickAllowed, which decides and records the time in one step.
 */
package app.ui

import android.os.SystemClock
import android.util.LruCache
import android.view.View
import listener.OnItemClickListener
import com.belnofen.manager.code.adapter.BaseAdapter

private const val MAX_CLICK_COUNT = 64
private val recentClicks = LruCache<String, Long>(MAX_CLICK_COUNT)

/**
 * 通用扩展函数：给任何 View 添加防抖点击（无定时器版本）
 */
fun View.setDebouncedClick(interval: Long = 500L, action: (View) -> Unit) {
    setOnClickListener {
        if (it.isClickAllowed(interval)) {
            action(it)
        }
    }
}

/**
 * 为适配器设置防抖的 item 点击事件（无定时器版本）
 */
fun BaseAdapter<*, *>.setDebouncedItemClick(
    interval: Long = 500L,
    action: (BaseAdapter<*, *>, View, position: Int) -> Unit
) {
    val adapter = this
    listener = object : OnItemClickListener {
        override fun onItemClick(view: View, position: Int) {
            if (view.isClickAllowed(interval)) {
                action(adapter, view, position)
            }
        }
    }
}

/**
 * 检查点击是否允许（无定时器版本）
 */
fun Any.isClickAllowed(interval: Long): Boolean {
    val currentTime = SystemClock.elapsedRealtime()

    // 手动管理缓存大小，确保不超过64条
    while (recentClicks.size() >= MAX_CLICK_COUNT) {
        // 移除时间最早的条目
        val oldestKey = recentClicks.snapshot().keys.minByOrNull {
            recentClicks.get(it) ?: Long.MAX_VALUE
        }
        oldestKey?.let { recentClicks.remove(it) }
    }

    // The key is the receiver's hash code, so objects with equal hash codes share one timestamp.
    val key = this.hashCode().toString()
    val lastTime = recentClicks.get(key)

    // With interval 500, a click at 1000 followed by one at 1400 gives 400, so the second is
    // blocked. Its time is still stored, so rapid repeated clicks keep extending the block.
    val isBlocked = lastTime != null && currentTime - lastTime <= interval

    // 更新时间（LruCache会自动处理容量限制）
    recentClicks.put(key, currentTime)

    return !isBlocked
}
