/*
 * Shows the virus scan's privacy text in a BaseDialog. createBinding inflates the layout, and
 * bindView fills the title and text, then passes the confirm and cancel buttons to bindActions,
 * which fire the listeners set below.
 */
package dialog

import android.app.Activity
import android.view.LayoutInflater
import app.ui.getGlobalString
import base.BaseDialog
import com.belnofen.manager.R
import com.belnofen.manager.name.databinding.OneDialogVirusBinding

/**
 * The virus scan's privacy notice: the agree listener gets true from confirm, false from cancel.
 */
class PrivacyDialog(activity: Activity) : BaseDialog<OneDialogVirusBinding, Activity>(activity) {

    /**
     * Both listeners call the same callback, so the caller learns the choice from the Boolean
     * alone.
     */
    fun setOnAgreeListener(listener: (Boolean) -> Unit) {
        setListener {
            agreeListener = { listener(true) }
            cancelListener = { listener(false) }
        }
    }

    override fun createBinding(): OneDialogVirusBinding {
        return OneDialogVirusBinding.inflate(LayoutInflater.from(context))
    }

    override fun bindView() {
        bind.dailogTitle.text = getGlobalString(R.string.one_virus_1)
        bind.dialogDex.text = getGlobalString(R.string.one_virus_privacy)
        bindActions(bind.diglogConfig, bind.diglogCancle)
    }
}
