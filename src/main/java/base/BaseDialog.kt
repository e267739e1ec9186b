package base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.belnofen.manager.R
import com.belnofen.manager.code.ui.BaseDialogListener

/**
 * Dialog in DialogTheme whose content is the ViewBinding from createBinding. The binding exists
 * from onCreate (the first show) on; bindView and then bindData run right after it is set.
 * Buttons given to bindAction/bindActions call the listener's agree or cancel, and every dismissal
 * calls its disappear callback.
 */
abstract class BaseDialog<VB : ViewBinding, A : Context>(context: A) : Dialog(context, R.style.DialogTheme) {

    protected lateinit var bind: VB

    private val listener = BaseDialogListener()

    abstract fun createBinding(): VB

    open fun bindView() {}

    open fun bindData() {}

    /**
     * Window width and height as fractions of the screen; 0 keeps the content's own size.
     */
    open fun getWindowScale(): Pair<Float, Float> = 0.85f to 0.0f

    fun setListener(block: BaseDialogListener.() -> Unit) {
        listener.block()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = createBinding()
        setContentView(bind.root)
        // Back, a touch outside and the cancel button all arrive here.
        setOnCancelListener { listener.cancelListener(this) }
        setOnDismissListener { listener.disappearListener(this) }
        bindView()
        bindData()
        window?.let {
            val metrics = context.resources.displayMetrics
            val (widthScale, heightScale) = getWindowScale()
            it.setLayout(
                if (widthScale > 0f) (metrics.widthPixels * widthScale).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT,
                if (heightScale > 0f) (metrics.heightPixels * heightScale).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * One button: agree, then the dialog closes.
     */
    fun bindAction(agree: View) {
        agree.setOnClickListener {
            listener.agreeListener(this)
            dismiss()
        }
    }

    /**
     * Confirm agrees and closes; cancel cancels the dialog like back does.
     */
    fun bindActions(confirm: View, cancel: View) {
        bindAction(confirm)
        cancel.setOnClickListener { cancel() }
    }
}
