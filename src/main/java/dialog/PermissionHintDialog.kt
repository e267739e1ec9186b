package dialog

import android.app.Activity
import android.view.LayoutInflater
import app.ui.getGlobalString
import base.BaseDialog
import com.belnofen.manager.R
import com.belnofen.manager.name.databinding.OneDialogFileperBinding

/**
 * Asks before the all-files access settings page opens: confirm runs the listener's agree, cancel
 * its cancel.
 */
class PermissionHintDialog(activity: Activity) : BaseDialog<OneDialogFileperBinding, Activity>(activity) {

    override fun createBinding(): OneDialogFileperBinding {
        return OneDialogFileperBinding.inflate(LayoutInflater.from(context))
    }

    override fun bindView() {
        bind.dialogDex.text = getGlobalString(R.string.one_fileper_hint)
        bindActions(bind.diglogConfig, bind.diglogCancle)
    }
}
