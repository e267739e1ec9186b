package app.ui

import com.belnofen.manager.ui.activity.PerGuideActivity

/**
 * Posted 500 ms after a permission settings page opens (type 0 = all-files access, 1 = usage
 * access): shows the permission guide over that page. The guide reads the same for both types.
 */
class DelayedTask(type: Int) : Runnable {
    override fun run() {
        startNewTaskActivity(PerGuideActivity::class.java)
    }
}
