/*
 * Runs a repeating `java.util.Timer` task that shows feature notification 2 while the screen is
 * on, the keyguard is not showing and the app is in the background. The shared `timer` and
 * `intervalMillis` fields carry the schedule between runs. Each run re-reads the period from
 * config field `q4`, and a changed period cancels the timer and reschedules.
 */
package app.bootstrap

import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.belnofen.manager.appContext
import com.belnofen.manager.code.ext.showFeatureNotification
import config.AppConfig
import java.util.Timer
import java.util.TimerTask

object RefreshScheduler {
    var timer: Timer? = null
    // Starts at the 120 s fallback; the first run switches to the config's period.
    var intervalMillis: Long = 120 * 1000L

    fun schedule(delay: Long) {
        try {
            // `cancelTimer` nulls the field, and a cancelled `Timer` cannot be reused, so a fresh
            // one is created here.
            if (timer == null) {
                timer = Timer()
            }
            // A zero interval means notifications are off. It also avoids `Timer.schedule`, which
            // rejects a non-positive period.
            if (intervalMillis == 0L) {
                cancelTimer()
                return
            }
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    val configBean = AppConfig.getConfig()
                    val newInterval = if (configBean != null) {
                        // `q4` is taken as seconds, so `q4 = 60` gives 60000 ms.
                        configBean.q4 * 1000
                    } else {
                        120 * 1000L // Default to 120 seconds if config is missing
                    }

                    // For example, on the first run 120000 != 60000, so the timer is cancelled and
                    // `schedule(0)` starts a new timer with a 60 s period. That timer fires
                    // immediately and then finds the interval unchanged.
                    if (newInterval != intervalMillis) {
                        cancelTimer()
                        intervalMillis = newInterval
                        schedule(0)
                        return
                    }

                    if (intervalMillis == 0L) {
                        cancelTimer()
                        return
                    }

                    // A non-interactive power state means the screen is off.
                    val isScreenOn = appContext().getSystemService(Context.POWER_SERVICE).let {
                        (it as PowerManager).isInteractive
                    }
                    val isUnlocked = !(Utils.getApp().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager)
                        .inKeyguardRestrictedInputMode()
                    val isProhibited = AppUtils.isAppForeground()
                    // Notify only when the screen is on, the keyguard is not showing, and the
                    // app is not in the foreground.
                    if (isScreenOn && isUnlocked && !isProhibited) {
                        showFeatureNotification(2)
                    }
                }
            }, delay, intervalMillis)
        } catch (e: Throwable) {
            // Scheduling failures are only logged, for example an illegal delay or a timer that
            // was already cancelled.
            LogUtils.e(e.message)
        }
    }

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }
}
