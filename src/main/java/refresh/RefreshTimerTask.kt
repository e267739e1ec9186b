package refresh

import com.belnofen.manager.ui.notification.StandingNotification
import com.tencent.mmkv.MMKV
import java.util.TimerTask
import java.util.concurrent.TimeUnit

/**
 * Refreshes the standing notification. Its clean hint comes back a day after the user last tapped
 * the notification's clean button (MainViewModel stores that time), and shows while there is none.
 */
class RefreshTimerTask : TimerTask() {
    override fun run() {
        val lastClean = MMKV.defaultMMKV().decodeLong("KEY_USER_CLEANUP_NOTIFICATION", 0L)
        StandingNotification.showStanding(System.currentTimeMillis() - lastClean >= TimeUnit.DAYS.toMillis(1))
    }
}
