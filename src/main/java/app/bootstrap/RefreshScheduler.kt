package app.bootstrap

import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager
import com.blankj.utilcode.util.h
import com.blankj.utilcode.util.t_2
import com.blankj.utilcode.util.x_2
import com.belnofen.manager.appContext
import com.belnofen.manager.code.ext.showFeatureNotification
import config.AppConfig
import java.util.Timer
import java.util.TimerTask

object RefreshScheduler {
    var timer: Timer? = null
    var intervalMillis: Long = 0L

    /**
     * Timer.schedule rejects a non-positive period, so a zero interval cancels the timer and
     * schedules nothing.
     */
    fun schedule(delay: Long) {
        try {
            if (timer == null) {
                timer = Timer()
            }
            if (intervalMillis == 0L) {
                cancelTimer()
                return
            }
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    val configBean = AppConfig.getConfigBean()
                    val newInterval = if (configBean != null) {
                        // Config value times 1000, so 120 becomes 120000 ms, the same as the
                        // fallback.
                        configBean.q4 * 1000
                    } else {
                        120 * 1000L // Default to 120 seconds if config is missing
                    }

                    // A changed interval cannot be applied to a running timer, so it is cancelled
                    // and rescheduled at once with the new period.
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

                    val isScreenOn = appContext().getSystemService(Context.POWER_SERVICE).let {
                        (it as PowerManager).isInteractive
                    }
                    val isUnlocked = !(t_2.a().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager)
                        .inKeyguardRestrictedInputMode()
                    val isProhibited = x_2.c()
                    // Notify only when the screen is on, the keyguard is not showing, and x_2.c()
                    // is false.
                    if (isScreenOn && isUnlocked && !isProhibited) {
                        showFeatureNotification(2)
                    }
                }
            }, delay, intervalMillis)
        } catch (e: Throwable) {
            h.a(e.message)
        }
    }

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }
}
