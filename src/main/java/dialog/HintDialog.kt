package dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import base.BaseDialog
import com.belnofen.manager.name.databinding.OneDialogBasehintBinding

/**
 * The hint dialog of showHintDialog: title, text, cancel and agree buttons. A null or empty title,
 * text or cancel label hides that view.
 */
class HintDialog(
    context: Context,
    private val title: String?,
    private val content: String?,
    private val cancelStr: String?,
    private val agreeStr: String?
) : BaseDialog<OneDialogBasehintBinding, Context>(context) {

    override fun createBinding(): OneDialogBasehintBinding {
        return OneDialogBasehintBinding.inflate(LayoutInflater.from(context))
    }

    override fun bindView() {
        bind.dailogTitle.showText(title)
        bind.dialogDex.showText(content)
        bind.diglogCancle.showText(cancelStr)
        bind.diglogConfig.text = agreeStr
        bindActions(bind.diglogConfig, bind.diglogCancle)
    }

    private fun TextView.showText(value: String?) {
        text = value
        visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
