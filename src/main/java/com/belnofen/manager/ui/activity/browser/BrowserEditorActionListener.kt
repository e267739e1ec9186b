/*
 * Handles the search action from an address field, routing the typed text by mode. With mode 0x00
 * the host must be a BrowserActivity, and the text goes to its applyTypedUrl inside a
 * lifecycle-scoped coroutine. Any other mode requires a BrowserHomeActivity, which opens
 * BrowserActivity with the address, clears the input and hides the soft keyboard. Other IME
 * actions are ignored.
 */
package com.belnofen.manager.ui.activity.browser

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.ui.getDecryptedString
import com.belnofen.manager.R
import com.belnofen.manager.code.ui.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BrowserEditorActionListener(private val activity: BaseActivity<*>, private val mode: Int): TextView.OnEditorActionListener {

    override fun onEditorAction(
        view: TextView,
        i: Int,
        event: KeyEvent?
    ): Boolean {
        when (mode) {
            0x00 -> {
                // The bare cast smart-casts activity for this branch and throws ClassCastException
                // if the mode does not match the host type.
                activity as BrowserActivity
                val addressString = view.text.toString()
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    activity.lifecycleScope.launch {
                        activity.applyTypedUrl(addressString)
                    }
                }
            }
            else -> {
                activity as BrowserHomeActivity
                val addressString = view.text.toString()
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Text starting with "http" (which also covers "https") is opened as typed;
                    // anything else, e.g. "cats", is appended to the decrypted llq9 string first.
                    if (addressString.startsWith("http")) {
                        BrowserHomeActivity.openBrowser(addressString)
                    } else {
                        BrowserHomeActivity.openBrowser(
                            getDecryptedString(R.string.llq9) + addressString
                        )
                    }

                    // The field is cleared only after its text was captured above.
                    activity.bind.input.setText("")

                    activity.lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                .hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
                        }
                    }
                }
            }
        }
        // Returning false leaves the event unconsumed, so the platform's default handling for the
        // action still runs.
        return false
    }
}
