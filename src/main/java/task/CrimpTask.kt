package task

import com.belnofen.manager.ui.widget.Crimp
import java.util.TimerTask

/**
 * Timer tick of the result page's first row: starts the next ripple on the view's thread.
 */
class CrimpTask(private val anim: Crimp) : TimerTask() {
    override fun run() {
        anim.post { anim.start() }
    }
}
